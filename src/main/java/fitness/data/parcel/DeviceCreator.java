/*
 * Serializes Device as four strings (ids 1 to 4), the getType int (id 5), a second int (id 6) and
 * a version (id 1000), and rebuilds the object from the same ids. Locals are matched to ids in the
 * reader's switch, and their order in the constructor call determines which field each one fills.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.Device;

import app.payload.Validation.SafeParcelWriter;

public class DeviceCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(Device paramDevice, Parcel paramParcel, int paramInt)
  {
    // paramInt is reused for the header position; no nested object here needs the write flags.
    paramInt = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeString(paramParcel, 1, paramDevice.b(), false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDevice.g());
    SafeParcelWriter.writeString(paramParcel, 2, paramDevice.c(), false);
    SafeParcelWriter.writeString(paramParcel, 3, paramDevice.f(), false);
    SafeParcelWriter.writeString(paramParcel, 4, paramDevice.i(), false);
    // Ids 5 and 6 are both ints, so swapping their ids on one side only would silently exchange
    // the two values.
    SafeParcelWriter.writeInt(paramParcel, 5, paramDevice.getType());
    SafeParcelWriter.writeInt(paramParcel, 6, paramDevice.h());
    SafeParcelWriter.finishObjectHeader(paramParcel, paramInt);
  }
  
  public Device[] createArray(int paramInt)
  {
    return new Device[paramInt];
  }
  
  public Device readFromParcel(Parcel paramParcel)
  {
    String str1 = null;
    // n is this object's end position and stops the loop.
    int n = zza.b(paramParcel);
    String str2 = null;
    String str3 = null;
    String str4 = null;
    int i = 0;
    int k = 0;
    int m = 0;
    while (paramParcel.dataPosition() < n)
    {
      int j = zza.a(paramParcel);
      switch (zza.a(j))
      {
      default: 
        // An id with no case is handed to zza.g, and all locals keep their defaults.
        zza.g(paramParcel, j);
        break;
      case 1: 
        str1 = zza.t(paramParcel, j);
        break;
      case 2: 
        str2 = zza.t(paramParcel, j);
        break;
      case 3: 
        str3 = zza.t(paramParcel, j);
        break;
      case 4: 
        str4 = zza.t(paramParcel, j);
        break;
      case 5: 
        i = zza.l(paramParcel, j);
        break;
      case 6: 
        k = zza.l(paramParcel, j);
        break;
      case 1000: 
        m = zza.l(paramParcel, j);
      }
    }
    // A position beyond n means the final field overran, so reading fails with an exception.
    if (paramParcel.dataPosition() != n) {
      throw new zza.zza_2("Overread allowed size end=" + n, paramParcel);
    }
    // Arguments are m (version), str1 through str4 (ids 1 to 4), i (id 5) and k (id 6). The local
    // names do not follow the id order.
    return new Device(m, str1, str2, str3, str4, i, k);
  }
  
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }
  
  @Override
  public Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}

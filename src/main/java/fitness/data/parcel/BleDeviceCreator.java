/*
 * Serializes BleDevice as two strings (ids 1 and 2), a string list (id 3), a typed list (id 4) and
 * a version int (id 1000), and rebuilds it from those same ids. The reader decodes id 4 with
 * DataType.CREATOR, so the writer's list at id 4 must hold DataType elements for the two sides to
 * match.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

import app.payload.Validation.SafeParcelWriter;

public class BleDeviceCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(BleDevice paramBleDevice, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeString(paramParcel, 1, paramBleDevice.b(), false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramBleDevice.f());
    SafeParcelWriter.writeString(paramParcel, 2, paramBleDevice.d(), false);
    // Ids 3 and 4 are both lists, but only id 4 goes through writeTypedList; the reader uses a
    // matching CREATOR for id 4 alone.
    SafeParcelWriter.writeStringList(paramParcel, 3, paramBleDevice.e(), false);
    SafeParcelWriter.writeTypedList(paramParcel, 4, paramBleDevice.c(), false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public BleDevice[] createArray(int paramInt)
  {
    return new BleDevice[paramInt];
  }
  
  public BleDevice readFromParcel(Parcel paramParcel)
  {
    int i = 0;
    // k bounds the loop; reads stop once the parcel position reaches this object's end.
    int k = zza.b(paramParcel);
    String str1 = null;
    String str2 = null;
    ArrayList<String> stringList = null;
    ArrayList dataTypes = null;
    while (paramParcel.dataPosition() < k)
    {
      int j = zza.a(paramParcel);
      switch (zza.a(j))
      {
      default: 
        zza.g(paramParcel, j);
        break;
      case 1: 
        str1 = zza.t(paramParcel, j);
        break;
      case 2: 
        str2 = zza.t(paramParcel, j);
        break;
      case 3: 
        stringList = zza.c(paramParcel, j);
        break;
      case 4: 
        // Each element of id 4 is built through DataType.CREATOR, which ties this reader to the
        // format that DataTypeCreator defines.
        dataTypes = zza.c(paramParcel, j, DataType.CREATOR);
        break;
      case 1000: 
        i = zza.l(paramParcel, j);
      }
    }
    // A position past k means the final field overran the object's end, so an exception is thrown
    // instead of returning.
    if (paramParcel.dataPosition() != k) {
      throw new zza.zza_2("Overread allowed size end=" + k, paramParcel);
    }
    // Arguments are the version, id 1, id 2, then the lists from ids 3 and 4. A list id missing
    // from the parcel arrives here as null, not as an empty list.
    return new BleDevice(i, str1, str2, stringList, dataTypes);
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

/*
 * Serializes Field as a string (id 1), an int (id 2) and a version (id 1000), and reads them back
 * by id into the Field constructor. Fields absent from the parcel default to null or 0.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.Field;

import app.payload.Validation.SafeParcelWriter;

public class FieldCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(Field paramField, Parcel paramParcel, int paramInt)
  {
    // paramInt is reused to hold the header position, since nothing here uses the write flags.
    paramInt = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeString(paramParcel, 1, paramField.c(), false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramField.d());
    SafeParcelWriter.writeInt(paramParcel, 2, paramField.b());
    SafeParcelWriter.finishObjectHeader(paramParcel, paramInt);
  }
  
  public Field[] createArray(int paramInt)
  {
    return new Field[paramInt];
  }
  
  public Field readFromParcel(Parcel paramParcel)
  {
    int i = 0;
    // k is the end of this object's data and bounds the loop.
    int k = zza.b(paramParcel);
    String str = null;
    int j = 0;
    while (paramParcel.dataPosition() < k)
    {
      int m = zza.a(paramParcel);
      switch (zza.a(m))
      {
      default: 
        zza.g(paramParcel, m);
        break;
      case 1: 
        str = zza.t(paramParcel, m);
        break;
      case 2: 
        // j takes the int from id 2, while i holds the version from id 1000.
        j = zza.l(paramParcel, m);
        break;
      case 1000: 
        i = zza.l(paramParcel, m);
      }
    }
    // Any position other than k means the read went past this object's end.
    if (paramParcel.dataPosition() != k) {
      throw new zza.zza_2("Overread allowed size end=" + k, paramParcel);
    }
    // Arguments are i (version), str (id 1) and j (id 2).
    return new Field(i, str, j);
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

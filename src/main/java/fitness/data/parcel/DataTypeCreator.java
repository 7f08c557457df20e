/*
 * Serializes DataType as a string (id 1), a typed list of Field objects (id 2) and a version (id
 * 1000). readFromParcel reads those ids back and passes them to the DataType constructor. The list
 * is decoded through Field.CREATOR, so this format is bound to the one that FieldCreator defines.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;

import java.util.ArrayList;

import app.payload.Validation.SafeParcelWriter;

public class DataTypeCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(DataType paramDataType, Parcel paramParcel, int paramInt)
  {
    // paramInt is reused to hold the header position. The incoming flags are no longer needed
    // because no field here is written with writeParcelable.
    paramInt = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeString(paramParcel, 1, paramDataType.c(), false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataType.d());
    // The list at id 2 is written typed, matching the reader's Field.CREATOR decoding.
    SafeParcelWriter.writeTypedList(paramParcel, 2, paramDataType.b(), false);
    SafeParcelWriter.finishObjectHeader(paramParcel, paramInt);
  }
  
  public DataType[] createArray(int paramInt)
  {
    return new DataType[paramInt];
  }
  
  public DataType readFromParcel(Parcel paramParcel)
  {
    int i = 0;
    // k bounds the loop at this object's end.
    int k = zza.b(paramParcel);
    String str = null;
    ArrayList fields = null;
    while (paramParcel.dataPosition() < k)
    {
      int j = zza.a(paramParcel);
      switch (zza.a(j))
      {
      default: 
        zza.g(paramParcel, j);
        break;
      case 1: 
        str = zza.t(paramParcel, j);
        break;
      case 2: 
        // A parcel without id 2 leaves fields null, and that null is passed to the constructor.
        fields = zza.c(paramParcel, j, Field.CREATOR);
        break;
      case 1000: 
        i = zza.l(paramParcel, j);
      }
    }
    // The loop exits at k or beyond it, so any other position means a field overran.
    if (paramParcel.dataPosition() != k) {
      throw new zza.zza_2("Overread allowed size end=" + k, paramParcel);
    }
    // Arguments are i (version), str (id 1) and fields (id 2).
    return new DataType(i, str, fields);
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

/*
 * Converts zza objects to and from the safe-parcel layout. writeToParcel emits a header, three
 * string fields and a version int, then closes the header. readFromParcel walks the tagged fields
 * back into constructor arguments. Both methods must agree on the ids 1, 2, 3 and 1000, because
 * the reader picks each value by its id, not by its position.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcelWriter;
import com.google.android.gms.fitness.data.zza;

public class ApplicationCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(zza paramParcel1, Parcel paramParcel2, int paramInt)
  {
    // The position returned here must be passed to finishObjectHeader at the end, so that every
    // field written in between falls inside this object's bounds.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel2);
    SafeParcelWriter.writeString(paramParcel2, 1, paramParcel1.b(), false);
    // Id 1000 is written second, but the reader matches fields by id, so the order of writes does
    // not change what is read back.
    SafeParcelWriter.writeInt(paramParcel2, 1000, paramParcel1.d());
    SafeParcelWriter.writeString(paramParcel2, 2, paramParcel1.c(), false);
    SafeParcelWriter.writeString(paramParcel2, 3, paramParcel1.e(), false);
    SafeParcelWriter.finishObjectHeader(paramParcel2, i);
  }
  
  public zza[] createArray(int paramInt)
  {
    return new zza[paramInt];
  }
  
  public zza readFromParcel(Parcel paramParcel)
  {
    // j is the end position of this object's data. The loop stops there, leaving any later data in
    // the same parcel unread.
    int j = com.google.android.gms.common.internal.safeparcel.zza.b(paramParcel);
    String str3 = null;
    String str2 = null;
    String str1 = null;
    int i = 0;
    while (paramParcel.dataPosition() < j)
    {
      int k = com.google.android.gms.common.internal.safeparcel.zza.a(paramParcel);
      switch (com.google.android.gms.common.internal.safeparcel.zza.a(k))
      {
      default: 
        // An id with no case here is handed to zza.g along with its header, and no local is
        // assigned.
        com.google.android.gms.common.internal.safeparcel.zza.g(paramParcel, k);
        break;
      case 1: 
        str3 = com.google.android.gms.common.internal.safeparcel.zza.t(paramParcel, k);
        break;
      case 2: 
        str2 = com.google.android.gms.common.internal.safeparcel.zza.t(paramParcel, k);
        break;
      case 3: 
        str1 = com.google.android.gms.common.internal.safeparcel.zza.t(paramParcel, k);
        break;
      case 1000: 
        i = com.google.android.gms.common.internal.safeparcel.zza.l(paramParcel, k);
      }
    }
    // The loop only exits once the position reaches j or beyond it, so any value other than j
    // means the last field ran past the end. Reading is aborted rather than returning a partly
    // built object.
    if (paramParcel.dataPosition() != j) {
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + j, paramParcel);
    }
    // Ids absent from the parcel keep their defaults. For example, a parcel holding only ids 1 and
    // 1000 gives null for ids 2 and 3. The version from id 1000 is the first argument, followed by
    // ids 1, 2 and 3.
    return new zza(i, str3, str2, str1);
  }
  
  /**
   * The raw Parcelable.Creator must return Object, so this delegates to the typed reader.
   */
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

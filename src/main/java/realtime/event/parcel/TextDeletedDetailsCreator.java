/*
 * Converts TextDeletedDetails to and from a Parcel as three integer fields with ids 1 to 3.
 * writeToParcel emits them, and readFromParcel, via createFromParcel, restores them by id. A
 * reordered or extra field in the parcel is tolerated, but a renumbered one is not.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.TextDeletedDetails;

import app.parcel.a_2;

public class TextDeletedDetailsCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(TextDeletedDetails paramTextDeletedDetails, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramTextDeletedDetails.a);
    a_2.b(paramParcel, 2, paramTextDeletedDetails.b);
    a_2.b(paramParcel, 3, paramTextDeletedDetails.c);
    a_2.c(paramParcel, i);
  }

  public TextDeletedDetails readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    int k = 0;
    int m = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      // Ids 1, 2 and 3 land in m, k and j and reach the constructor as (m, k, j). A missing id
      // leaves 0; for example, only id 2 = 5 gives TextDeletedDetails(0, 5, 0).
      switch (SafeParcelReader.getFieldId(n))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, n);
        break;
      case 1:
        m = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 2:
        k = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 3:
        j = SafeParcelReader.readInt(paramParcel, n);
      }
    }
    // Ending beyond the object end means a field consumed more than the object header allowed, so
    // parsing fails.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    return new TextDeletedDetails(m, k, j);
  }

  public TextDeletedDetails[] newTypedArray(int paramInt)
  {
    return new TextDeletedDetails[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newTypedArray(paramInt);
  }
}

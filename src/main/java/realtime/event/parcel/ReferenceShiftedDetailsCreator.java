/*
 * Converts ReferenceShiftedDetails to and from a Parcel as a tagged object of five fields: ints at
 * ids 1, 4 and 5 and strings at ids 2 and 3. readFromParcel, reached through createFromParcel,
 * decodes by id, so this mixed int and string layout must stay identical on both sides.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ReferenceShiftedDetails;

import app.parcel.a_2;

public class ReferenceShiftedDetailsCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(ReferenceShiftedDetails paramReferenceShiftedDetails, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramReferenceShiftedDetails.a);
    a_2.a(paramParcel, 2, paramReferenceShiftedDetails.b, false);
    a_2.a(paramParcel, 3, paramReferenceShiftedDetails.c, false);
    a_2.b(paramParcel, 4, paramReferenceShiftedDetails.d_4);
    a_2.b(paramParcel, 5, paramReferenceShiftedDetails.e);
    a_2.c(paramParcel, i);
  }

  public ReferenceShiftedDetails readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    String str1 = null;
    String str2 = null;
    int j = 0;
    int k = 0;
    int m = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      // Ids map 1 to m, 2 to str1, 3 to str2, 4 to k and 5 to j, and the constructor receives them
      // in id order. Missing strings stay null and missing ints stay 0, so a parcel with only id 2
      // yields (0, str1, null, 0, 0).
      switch (SafeParcelReader.getFieldId(n))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, n);
        break;
      case 1:
        m = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 2:
        str1 = SafeParcelReader.createString(paramParcel, n);
        break;
      case 3:
        str2 = SafeParcelReader.createString(paramParcel, n);
        break;
      case 4:
        k = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 5:
        j = SafeParcelReader.readInt(paramParcel, n);
      }
    }
    // If the loop ends past the object end, a field overran the size in the object header and the
    // read fails.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    return new ReferenceShiftedDetails(m, str1, str2, k, j);
  }

  public ReferenceShiftedDetails[] newTypedArray(int paramInt)
  {
    return new ReferenceShiftedDetails[paramInt];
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

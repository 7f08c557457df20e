/*
 * Converts FieldChangedDetails to and from an Android Parcel as a tagged object with two integer
 * fields, ids 1 and 2. The static writeToParcel emits them, and readFromParcel, reached through
 * createFromParcel, reads them back by id, so both sides must agree on the ids and on the
 * constructor argument order.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.FieldChangedDetails;

import app.parcel.a_2;

public class FieldChangedDetailsCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(FieldChangedDetails paramFieldChangedDetails, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramFieldChangedDetails.a);
    a_2.b(paramParcel, 2, paramFieldChangedDetails.b);
    a_2.c(paramParcel, i);
  }

  public FieldChangedDetails readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    int k = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int m = SafeParcelReader.readHeader(paramParcel);
      // Field 1 goes into k and field 2 into j, and k is passed first to the constructor. A
      // missing field stays 0 and a repeated id keeps its last value, so a parcel holding only
      // field 2 = 7 yields FieldChangedDetails(0, 7).
      switch (SafeParcelReader.getFieldId(m))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, m);
        break;
      case 1:
        k = SafeParcelReader.readInt(paramParcel, m);
        break;
      case 2:
        j = SafeParcelReader.readInt(paramParcel, m);
      }
    }
    // After the loop the position is at or past the object end, so a mismatch means a field
    // overran the size given in the object header, and the read fails instead of returning.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    return new FieldChangedDetails(k, j);
  }

  public FieldChangedDetails[] newTypedArray(int paramInt)
  {
    return new FieldChangedDetails[paramInt];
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

/*
 * Converts ValueChangedDetails to and from a Parcel as two integer fields, ids 1 and 2. The static
 * writeToParcel and readFromParcel must keep the same ids, since the reader places values by id
 * rather than by position.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValueChangedDetails;

import app.parcel.a_2;

public class ValueChangedDetailsCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(ValueChangedDetails paramValueChangedDetails, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramValueChangedDetails.a);
    a_2.b(paramParcel, 2, paramValueChangedDetails.b);
    a_2.c(paramParcel, i);
  }

  public ValueChangedDetails readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    int k = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int m = SafeParcelReader.readHeader(paramParcel);
      // Id 1 fills k and id 2 fills j, which are passed as (k, j). With both ids missing, the
      // result is ValueChangedDetails(0, 0).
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
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    return new ValueChangedDetails(k, j);
  }

  public ValueChangedDetails[] newTypedArray(int paramInt)
  {
    return new ValueChangedDetails[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    // Forwards to readFromParcel, so a ParseException from an overread reaches the Parcelable
    // caller.
    return readFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newTypedArray(paramInt);
  }
}

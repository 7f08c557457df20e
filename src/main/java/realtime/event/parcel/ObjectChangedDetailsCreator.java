/*
 * Converts ObjectChangedDetails to and from a Parcel as a tagged object of three integer fields
 * with ids 1 to 3. writeToParcel emits them in id order. readFromParcel, which createFromParcel
 * calls, matches each field by id rather than by position, so the writing order may change but the
 * ids may not.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ObjectChangedDetails;

import app.parcel.a_2;

public class ObjectChangedDetailsCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(ObjectChangedDetails paramObjectChangedDetails, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramObjectChangedDetails.a);
    a_2.b(paramParcel, 2, paramObjectChangedDetails.b);
    a_2.b(paramParcel, 3, paramObjectChangedDetails.c);
    a_2.c(paramParcel, i);
  }

  public ObjectChangedDetails readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    int k = 0;
    int m = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      // Ids map 1 to m, 2 to k and 3 to j, and the constructor takes them as (m, k, j), which is
      // id order. Absent fields are 0, so a parcel with only field 3 = 4 gives
      // ObjectChangedDetails(0, 0, 4).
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
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    return new ObjectChangedDetails(m, k, j);
  }

  public ObjectChangedDetails[] newTypedArray(int paramInt)
  {
    return new ObjectChangedDetails[paramInt];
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

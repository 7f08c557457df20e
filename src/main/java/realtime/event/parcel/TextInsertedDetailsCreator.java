/*
 * Converts TextInsertedDetails to and from a Parcel using three integer fields numbered 1 to 3.
 * writeToParcel emits them in id order. readFromParcel, the decoder behind createFromParcel,
 * matches each field by id and skips ids it does not know.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails;

import app.parcel.a_2;

public class TextInsertedDetailsCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(TextInsertedDetails paramTextInsertedDetails, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramTextInsertedDetails.a);
    a_2.b(paramParcel, 2, paramTextInsertedDetails.b);
    a_2.b(paramParcel, 3, paramTextInsertedDetails.c);
    a_2.c(paramParcel, i);
  }

  public TextInsertedDetails readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    int k = 0;
    int m = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      // Field 1 goes to m, 2 to k and 3 to j, and the constructor takes (m, k, j), which is id
      // order. Absent ids default to 0, and a repeated id keeps its last value.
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
    return new TextInsertedDetails(m, k, j);
  }

  public TextInsertedDetails[] newTypedArray(int paramInt)
  {
    // Returns an array of nulls of the requested length, as Parcelable.Creator.newArray requires;
    // newArray forwards here.
    return new TextInsertedDetails[paramInt];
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

/*
 * Converts ValuesAddedDetails to and from a Parcel as six fields: integers at ids 1 to 4 and 6,
 * and a string at id 5. writeToParcel emits them in id order. readFromParcel restores them by id
 * and calls the constructor with the values in id order.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails;

import app.parcel.a_2;

public class ValuesAddedDetailsCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(ValuesAddedDetails paramValuesAddedDetails, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramValuesAddedDetails.a);
    a_2.b(paramParcel, 2, paramValuesAddedDetails.b);
    a_2.b(paramParcel, 3, paramValuesAddedDetails.c);
    a_2.b(paramParcel, 4, paramValuesAddedDetails.d_4);
    a_2.a(paramParcel, 5, paramValuesAddedDetails.e, false);
    a_2.b(paramParcel, 6, paramValuesAddedDetails.f);
    a_2.c(paramParcel, i);
  }

  public ValuesAddedDetails readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    String str = null;
    int k = 0;
    int m = 0;
    int n = 0;
    int i1 = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int i2 = SafeParcelReader.readHeader(paramParcel);
      // Ids map 1 to n, 2 to m, 3 to k, 4 to j, 5 to str and 6 to i1. The string is the only field
      // that can stay null, so an object with only id 6 = 2 decodes to (0, 0, 0, 0, null, 2).
      switch (SafeParcelReader.getFieldId(i2))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, i2);
        break;
      case 1:
        n = SafeParcelReader.readInt(paramParcel, i2);
        break;
      case 2:
        m = SafeParcelReader.readInt(paramParcel, i2);
        break;
      case 3:
        k = SafeParcelReader.readInt(paramParcel, i2);
        break;
      case 4:
        j = SafeParcelReader.readInt(paramParcel, i2);
        break;
      case 5:
        str = SafeParcelReader.createString(paramParcel, i2);
        break;
      case 6:
        i1 = SafeParcelReader.readInt(paramParcel, i2);
      }
    }
    // A position beyond the header's end means a field overran the object, so the read fails
    // rather than returning partial data.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    return new ValuesAddedDetails(n, m, k, j, str, i1);
  }

  public ValuesAddedDetails[] newTypedArray(int paramInt)
  {
    return new ValuesAddedDetails[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    // This is the Parcelable entry point; it adds nothing beyond readFromParcel.
    return readFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newTypedArray(paramInt);
  }
}

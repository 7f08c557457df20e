/*
 * Reads and writes a FieldWithSortOrder as tagged Parcel fields: a string under field 1, a boolean
 * under field 2, and the value in c under field 1000, which the reader treats as the version code.
 * Write and read use the same numbers, so changing one side alone breaks round trips.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

public class FieldWithSortOrderCreator implements Parcelable.Creator<FieldWithSortOrder> {
  @Override
  public FieldWithSortOrder createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    String string = null;
    // Absent fields keep these defaults: a missing field 1 gives a null string and a missing field
    // 2 gives false.
    boolean descending = false;
    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(tag)) {
        case 1:
          string = SafeParcelReader.t(parcel, tag);
          break;
        case 2:
          descending = SafeParcelReader.h(parcel, tag);
          break;
        case 1000:
          versionCode = SafeParcelReader.l(parcel, tag);
          break;
        default:
          SafeParcelReader.g(parcel, tag);
      }
    }
    // The read has to land exactly on size; overshooting it throws ParseException.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    return new FieldWithSortOrder(versionCode, string, descending);
  }

  @Override
  public FieldWithSortOrder[] newArray(int size) {
    return new FieldWithSortOrder[size];
  }

  public static void write(FieldWithSortOrder order, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, order.c);
    SafeParcelWriter.writeString(parcel, 1, order.a, false);
    SafeParcelWriter.writeBoolean(parcel, 2, order.b);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

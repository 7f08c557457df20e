/*
 * Reads and writes a LogicalFilter as tagged Parcel fields: an operator under field 1, a list of
 * FilterHolder children under field 2, and the value in d under field 1000, which is read back as
 * the version code. Each child is a FilterHolder, so parsing a logical filter re-enters
 * FilterHolder parsing once per child.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.Operator;

import java.util.List;

public class LogicalFilterCreator implements Parcelable.Creator<LogicalFilter> {
  @Override
  public LogicalFilter createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    Operator op = null;
    List<FilterHolder> filters = null;

    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(tag)) {
        case 1:
          op = SafeParcelReader.a(parcel, tag, Operator.CREATOR);
          break;
        case 2:
          // The list is read with the FilterHolder CREATOR and written by writeTypedList, so both
          // sides must agree on that element type.
          filters = SafeParcelReader.c(parcel, tag, FilterHolder.CREATOR);
          break;
        case 1000:
          versionCode = SafeParcelReader.l(parcel, tag);
          break;
        default:
          SafeParcelReader.g(parcel, tag);
      }
    }
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    // Without field 2 the filter gets a null list, not an empty one.
    return new LogicalFilter(versionCode, op, filters);
  }

  @Override
  public LogicalFilter[] newArray(int size) {
    return new LogicalFilter[size];
  }

  public static void write(LogicalFilter filter, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, filter.d);
    SafeParcelWriter.writeParcelable(parcel, 1, filter.a, flags, false);
    SafeParcelWriter.writeTypedList(parcel, 2, filter.b, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

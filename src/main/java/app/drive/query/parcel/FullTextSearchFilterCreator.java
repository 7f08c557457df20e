/*
 * Reads and writes a FullTextSearchFilter as tagged Parcel fields: the string in a under field 1
 * and the value in b under field 1000, which the reader takes as the version code. The two methods
 * must keep the same numbering for a filter to survive a round trip.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FullTextSearchFilter;

public class FullTextSearchFilterCreator implements Parcelable.Creator<FullTextSearchFilter> {
  public static void write(FullTextSearchFilter filter, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, filter.b);
    SafeParcelWriter.writeString(parcel, 1, filter.a, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }

  @Override
  public FullTextSearchFilter createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    // Absent fields leave version 0 and a null string, and these go to the constructor unchanged.
    int versionCode = 0;
    String string = null;
    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(tag)) {
        case 1:
          string = SafeParcelReader.t(parcel, tag);
          break;
        case 1000:
          versionCode = SafeParcelReader.l(parcel, tag);
          break;
        default:
          SafeParcelReader.g(parcel, tag);
      }
    }
    // Stopping anywhere other than size throws ParseException.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    return new FullTextSearchFilter(versionCode, string);
  }

  @Override
  public FullTextSearchFilter[] newArray(int size) {
    return new FullTextSearchFilter[size];
  }
}

/*
 * Reads and writes a MatchAllFilter, whose only field is the value in a, written under field 1000
 * and read back as the version code.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.MatchAllFilter;

public class MatchAllFilterCreator implements Parcelable.Creator<MatchAllFilter> {
  @Override
  public MatchAllFilter createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    // Any field other than 1000 goes to g with its tag rather than being stored.
    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(tag)) {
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

    // An empty field region still yields a filter, with version 0.
    return new MatchAllFilter(versionCode);
  }

  @Override
  public MatchAllFilter[] newArray(int size) {
    return new MatchAllFilter[size];
  }

  public static void write(MatchAllFilter filter, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, filter.a);
    // finishHeader closes the object at pos even though only one field was written.
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

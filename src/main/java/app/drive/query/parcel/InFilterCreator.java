/*
 * Reads and writes an InFilter with the same two-field layout as HasFilter: the bundle in a under
 * field 1 and the value in b under field 1000, which the reader stores as the version code.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.InFilter;

public class InFilterCreator implements Parcelable.Creator<InFilter> {
  @Override
  public InFilter createFromParcel(Parcel parcel) {
    // size is the position where this object's fields end, and it is compared with dataPosition on
    // each pass.
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    MetadataBundle bundle = null;
    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(tag)) {
        case 1:
          bundle = SafeParcelReader.a(parcel, tag, MetadataBundle.CREATOR);
          break;
        case 1000:
          versionCode = SafeParcelReader.l(parcel, tag);
          break;
        default:
          SafeParcelReader.g(parcel, tag);
      }
    }
    // If the last field carried the position past size, the data is rejected with ParseException
    // rather than returned.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    return new InFilter(versionCode, bundle);
  }

  @Override
  public InFilter[] newArray(int size) {
    return new InFilter[size];
  }

  public static void write(InFilter filter, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, filter.b);
    SafeParcelWriter.writeParcelable(parcel, 1, filter.a, flags, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

/*
 * Reads and writes a FieldOnlyFilter as tagged Parcel fields. The value in b goes out under field
 * 1000 and is read back as the version code, and the bundle in a goes out under field 1;
 * createFromParcel accepts the two fields in any order.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;

public class FieldOnlyFilterCreator implements Parcelable.Creator<FieldOnlyFilter> {
  @Override
  public FieldOnlyFilter createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    MetadataBundle bundle = null;
    // size is the absolute end of this object's data, so the loop reads fields only up to it.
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
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    // A parcel without field 1 yields a filter with a null bundle and version 0.
    return new FieldOnlyFilter(versionCode, bundle);
  }

  @Override
  public FieldOnlyFilter[] newArray(int size) {
    return new FieldOnlyFilter[size];
  }

  public static void write(FieldOnlyFilter filter, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, filter.b);
    SafeParcelWriter.writeParcelable(parcel, 1, filter.a, flags, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

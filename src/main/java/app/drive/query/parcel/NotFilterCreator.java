/*
 * Reads and writes a NotFilter as tagged Parcel fields: the wrapped FilterHolder in a under field
 * 1 and the value in b under field 1000, which is read back as the version code. The wrapped
 * holder is parsed by FilterHolder's CREATOR, so a NotFilter can contain any filter kind that a
 * holder can.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.NotFilter;

public class NotFilterCreator implements Parcelable.Creator<NotFilter> {
  @Override
  public NotFilter createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    FilterHolder filter = null;

    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(tag)) {
        case 1:
          filter = SafeParcelReader.a(parcel, tag, FilterHolder.CREATOR);
          break;
        case 1000:
          versionCode = SafeParcelReader.l(parcel, tag);
          break;
        default:
          SafeParcelReader.g(parcel, tag);
      }
    }
    // An over-read past size throws instead of returning a partly built filter.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    // A parcel without field 1 produces a NotFilter around null.
    return new NotFilter(versionCode, filter);
  }

  @Override
  public NotFilter[] newArray(int size) {
    return new NotFilter[size];
  }

  public static void write(NotFilter filter, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, filter.b);
    SafeParcelWriter.writeParcelable(parcel, 1, filter.a, flags, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

/*
 * Reads and writes a ComparisonFilter as tagged fields in a Parcel. write puts the value in c
 * under field 1000, the operator in a under field 1 and the bundle in b under field 2.
 * createFromParcel reads those same numbers back, in any order, up to the end position it gets at
 * the start.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.Operator;

public class ComparisonFilterCreator implements Parcelable.Creator<ComparisonFilter> {
  @Override
  public ComparisonFilter createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    Operator op = null;
    MetadataBundle bundle = null;
    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(tag)) {
        case 1:
          op = SafeParcelReader.a(parcel, tag, Operator.CREATOR);
          break;
        case 2:
          bundle = SafeParcelReader.a(parcel, tag, MetadataBundle.CREATOR);
          break;
        case 1000:
          versionCode = SafeParcelReader.l(parcel, tag);
          break;
        default:
          // Field numbers other than 1, 2 and 1000 go to g with their tag instead of failing the
          // read.
          SafeParcelReader.g(parcel, tag);
      }
    }
    // A read that ends anywhere but exactly at size means a field ran past the object's end, so
    // the read is rejected.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    return new ComparisonFilter(versionCode, op, bundle);
  }

  @Override
  public ComparisonFilter[] newArray(int size) {
    return new ComparisonFilter[size];
  }

  public static void write(ComparisonFilter filter, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, filter.c);
    SafeParcelWriter.writeParcelable(parcel, 1, filter.a, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 2, filter.b, flags, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

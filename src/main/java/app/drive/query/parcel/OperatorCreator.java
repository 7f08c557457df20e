/*
 * Reads and writes an Operator as tagged Parcel fields: the string in j under field 1 and the
 * value in k under field 1000, which is read back as the version code. ComparisonFilter and
 * LogicalFilter parsing reads their field 1 through Operator.CREATOR.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.Operator;

public class OperatorCreator implements Parcelable.Creator<Operator> {
  @Override
  public Operator createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    String string = null;
    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      // Only field numbers 1 and 1000 are stored; the others go to g with their tag.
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
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    // The operator is built from whatever string arrived, or from null if field 1 was absent.
    return new Operator(versionCode, string);
  }

  @Override
  public Operator[] newArray(int size) {
    return new Operator[size];
  }

  public static void write(Operator operator, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1000, operator.k);
    SafeParcelWriter.writeString(parcel, 1, operator.j, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}

/*
 * Writes PartialDriveId objects to a Parcel and reads them back with four numbered fields: 1 is a,
 * 2 is b, 3 is c and 4 is d_4. The reader maps 1 to versionCode, 2 to resourceId, 3 to
 * resourceType and 4 to uniquifier, skipping other numbers with zza.g.
 */
package drive.metadata.field.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.metadata.internal.PartialDriveId;

import app.parcel.a_2;

public class PartialDriveIdCreator implements Parcelable.Creator<PartialDriveId> {
  public static void writeToParcel(PartialDriveId obj, Parcel dest, int flags) {
    int n = a_2.a(dest);
    a_2.b(dest, 1, obj.a);
    a_2.a(dest, 2, obj.b, false);
    a_2.a(dest, 3, obj.c);
    a_2.b(dest, 4, obj.d_4);
    a_2.c(dest, n);
  }

  public PartialDriveId createFromParcel(Parcel in) {
    int size = zza.b(in);
    int versionCode = 0;
    String resourceId = null;
    long resourceType = 0L;
    // Unlike the other defaults, uniquifier starts at -1, so a parcel without field 4 yields -1
    // rather than 0.
    int uniquifier = -1;
    while (in.dataPosition() < size) {
      int header = zza.a(in);
      switch (zza.a(header)) {
        default:
          zza.g(in, header);
          break;
        case 1:
          versionCode = zza.l(in, header);
          break;
        case 2:
          resourceId = zza.t(in, header);
          break;
        case 3:
          resourceType = zza.n(in, header);
          break;
        case 4:
          uniquifier = zza.l(in, header);
          break;
      }

    }

    // An exact stop at size is required; otherwise zza.zza_2 is thrown.
    if (in.dataPosition() == size) {
      return new PartialDriveId(versionCode, resourceId, resourceType, uniquifier);
    }
    throw new zza.zza_2("Overread allowed size end=" + size, in);
  }

  public PartialDriveId[] newArray(int size) {
    return new PartialDriveId[size];
  }
}

/*
 * Writes ParentDriveIdSet objects to a Parcel and reads them back, with member a as field 1 and
 * member b as field 2. createFromParcel reads field 1 into versionCode and field 2 through zza.c
 * with PartialDriveId.CREATOR into an ArrayList. It hands unknown numbers to zza.g.
 */
package drive.metadata.field.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.metadata.internal.ParentDriveIdSet;
import com.google.android.gms.drive.metadata.internal.PartialDriveId;

import app.parcel.a_2;

import java.util.ArrayList;

public class ParentDriveIdSetCreator implements Parcelable.Creator<ParentDriveIdSet> {
  public static void writeToParcel(ParentDriveIdSet obj, Parcel dest, int flags) {
    int n = a_2.a(dest);
    a_2.b(dest, 1, obj.a);
    a_2.c(dest, 2, obj.b, false);
    a_2.c(dest, n);
  }

  public ParentDriveIdSet createFromParcel(Parcel in) {
    int size = zza.b(in);
    int versionCode = 0;
    ArrayList parentDriveIds = null;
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
          parentDriveIds = zza.c(in, header, PartialDriveId.CREATOR);
          break;
      }
    }


    // Only reading exactly to size builds the set. Absent fields give version 0 and a null list,
    // and overshooting throws zza.zza_2.
    if (in.dataPosition() == size) {
      return new ParentDriveIdSet(versionCode, parentDriveIds);
    }
    throw new zza.zza_2("Overread allowed size end=" + size, in);
  }

  public ParentDriveIdSet[] newArray(int size) {
    return new ParentDriveIdSet[size];
  }
}

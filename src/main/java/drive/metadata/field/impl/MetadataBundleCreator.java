/*
 * Writes MetadataBundle objects to a Parcel and reads them back, with member a as field 1 and
 * member b as field 2. createFromParcel keeps field 1 as versionCode and reads field 2 with zza.v
 * into a Bundle, skipping other numbers through zza.g.
 */
package drive.metadata.field.impl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import app.parcel.a_2;

public class MetadataBundleCreator implements Parcelable.Creator<MetadataBundle> {
  public static void writeToParcel(MetadataBundle obj, Parcel dest, int flags) {
    int n = a_2.a(dest);
    a_2.b(dest, 1, obj.a);
    a_2.a(dest, 2, obj.b, false);
    a_2.c(dest, n);
  }

  public MetadataBundle createFromParcel(Parcel in) {
    int size = zza.b(in);
    int versionCode = 0;
    Bundle valueBundle = null;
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
          valueBundle = zza.v(in, header);
          break;
      }
    }


    // Anything but an exact stop at size throws. Absent fields leave version 0 and a null bundle.
    if (in.dataPosition() == size) {
      return new MetadataBundle(versionCode, valueBundle);
    }
    throw new zza.zza_2("Overread allowed size end=" + size, in);
  }

  public MetadataBundle[] newArray(int size) {
    return new MetadataBundle[size];
  }
}

/*
 * Writes CustomPropertyKey objects to a Parcel and rebuilds them from one. writeToParcel writes
 * three numbered fields between paired opening and closing a_2 calls. createFromParcel reads
 * headers until the read position reaches size, keeping values for numbers 1 to 3 and handing any
 * other header to zza.g.
 */
package drive.metadata.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.metadata.CustomPropertyKey;

import app.parcel.a_2;

public class CustomPropertyKeyCreator implements Parcelable.Creator<CustomPropertyKey> {
  public static void writeToParcel(CustomPropertyKey obj, Parcel dest, int flags) {
    int n = a_2.a(dest);
    a_2.b(dest, 1, obj.d_4);
    a_2.a(dest, 2, obj.e, false);
    a_2.b(dest, 3, obj.f);
    a_2.c(dest, n);
  }

  public CustomPropertyKey createFromParcel(Parcel in) {
    int size = zza.b(in);
    // Numbers missing from the parcel leave these defaults: version 0, a null key and visibility
    // 0.
    int versionCode = 0;
    String key = null;
    int visibility = 0;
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
          key = zza.t(in, header);
          break;
        case 3:
          visibility = zza.l(in, header);
          break;
      }
    }

    // The loop exits once the position reaches or passes size. Only an exact match builds the key;
    // a position past it throws zza.zza_2.
    if (in.dataPosition() == size) {
      return new CustomPropertyKey(versionCode, key, visibility);
    }
    throw new zza.zza_2("Overread allowed size end=" + size, in);
  }

  public CustomPropertyKey[] newArray(int size) {
    return new CustomPropertyKey[size];
  }
}

/*
 * Writes AppVisibleCustomProperties to a Parcel and reads them back. The writer stores member b as
 * field 1 and member c as field 2. The reader loops over headers until the position reaches size,
 * reading field 1 into versionCode and field 2 through zza.c with CustomProperty.CREATOR into an
 * ArrayList. It passes any other header to zza.g.
 */
package drive.metadata.field.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.google.android.gms.drive.metadata.internal.CustomProperty;

import app.parcel.a_2;

import java.util.ArrayList;

public class AppVisibleCustomPropertiesCreator implements Parcelable.Creator<AppVisibleCustomProperties> {
  public static void writeToParcel(AppVisibleCustomProperties obj, Parcel dest, int flags) {
    int n = a_2.a(dest);
    a_2.b(dest, 1, obj.b);
    a_2.c(dest, 2, obj.c, false);
    a_2.c(dest, n);
  }

  public AppVisibleCustomProperties createFromParcel(Parcel in) {
    int size = zza.b(in);
    int versionCode = 0;
    ArrayList customProperties = null;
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
          customProperties = zza.c(in, header, CustomProperty.CREATOR);
          break;
      }
    }

    // Only a read that stops exactly at size builds the object. A position past size throws
    // zza.zza_2 with size and the parcel, and absent fields leave version 0 and a null list.
    if (in.dataPosition() == size) {
      return new AppVisibleCustomProperties(versionCode, customProperties);
    }
    throw new zza.zza_2("Overread allowed size end=" + size, in);
  }

  public AppVisibleCustomProperties[] newArray(int size) {
    return new AppVisibleCustomProperties[size];
  }
}

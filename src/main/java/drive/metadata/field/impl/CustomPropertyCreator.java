/*
 * Writes CustomProperty objects to a Parcel and rebuilds them. Field 1 holds member a, field 2 the
 * CustomPropertyKey in member b, written with the caller's flags, and field 3 member c.
 * createFromParcel reads field 2 by passing CustomPropertyKey.CREATOR to zza.a and hands unknown
 * numbers to zza.g.
 */
package drive.metadata.field.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.metadata.CustomPropertyKey;
import com.google.android.gms.drive.metadata.internal.CustomProperty;

import app.parcel.a_2;

public class CustomPropertyCreator implements Parcelable.Creator<CustomProperty> {
  public static void writeToParcel(CustomProperty obj, Parcel dest, int flags) {
    int n = a_2.a(dest);
    a_2.b(dest, 1, obj.a);
    a_2.a(dest, 2, obj.b, flags, false);
    a_2.a(dest, 3, obj.c, false);
    a_2.c(dest, n);
  }

  public CustomProperty createFromParcel(Parcel in) {
    int size = zza.b(in);
    int versionCode = 0;
    CustomPropertyKey customPropertyKey = null;
    // Absent fields leave version 0 and a null key and value.
    String value = null;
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
          customPropertyKey = zza.a(in, header, CustomPropertyKey.CREATOR);
          break;
        case 3:
          value = zza.t(in, header);
          break;
      }
    }


    // Only a read ending exactly at size builds the property; overshooting throws zza.zza_2.
    if (in.dataPosition() == size) {
      return new CustomProperty(versionCode, customPropertyKey, value);
    }
    throw new zza.zza_2("Overread allowed size end=" + size, in);
  }

  public CustomProperty[] newArray(int size) {
    return new CustomProperty[size];
  }
}

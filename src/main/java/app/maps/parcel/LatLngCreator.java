/*
 * Converts LatLng to and from a parcel with three fields: id 1 is an int, and ids 2 and 3 are
 * doubles. write puts latLng.b() under id 1 and fields b and c under ids 2 and 3. readFromParcel
 * reads them back into versionCode, lt and lg for the LatLng constructor. The Creator methods
 * forward to readFromParcel and createArray.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;

import app.payload.Validation;

public class LatLngCreator implements Parcelable.Creator {

    public static void write(LatLng latLng, Parcel parcel, int flags) {

        int header = Validation.SafeParcelWriter.beginObjectHeader(parcel);

        Validation.SafeParcelWriter.writeInt(parcel, 1, latLng.b());
        Validation.SafeParcelWriter.writeDouble(parcel, 2, latLng.b);
        Validation.SafeParcelWriter.writeDouble(parcel, 3, latLng.c);
        Validation.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public LatLng readFromParcel(Parcel parcel) {
        int i = zza.b(parcel);
        int versionCode = 0;
        // lt and lg stay 0.0 when ids 2 or 3 are absent, so a parcel holding only id 1 yields a
        // LatLng built with 0.0 and 0.0.
        double lt = 0.0D;
        double lg = 0.0D;

        // Fields are read by their id; unknown ids are skipped.
        while (parcel.dataPosition() < i) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    versionCode = zza.l(parcel, header);
                    break;
                case 2:
                    lt = zza.r(parcel, header);
                    break;
                case 3:
                    lg = zza.r(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }

        // Only an end position exactly equal to i returns; overrunning it throws zza.zza_2.
        if (parcel.dataPosition() != i) {
            throw new zza.zza_2("Overread allowed size end=" + i, parcel);
        } else {
            return new LatLng(versionCode, lt, lg);
        }
    }

    public LatLng[] createArray(int type) {
        return new LatLng[type];
    }

    @Override
    public Object[] newArray(int type) {
        return this.createArray(type);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFromParcel(parcel);
    }
}

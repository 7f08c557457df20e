/*
 * Reads and writes a StreetViewPanoramaOrientation in SafeParcel form: a header marking the
 * object's end, then field 1 a version int and fields 2 and 3 floats. write and read use the same
 * field numbers, so read can parse what write emits. createFromParcel and newArray, called through
 * Parcelable.Creator, just hand off to read and createArray.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public class StreetViewOrientationCreator implements Parcelable.Creator {
    public static void write(StreetViewPanoramaOrientation streetViewPanoramaOrientation, Parcel dest, int flags) {
        // start is handed back to finishObjectHeader, so the two calls must bracket every field
        // write.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, streetViewPanoramaOrientation.c());
        SafeParcelWriter.writeFloat(dest, 2, streetViewPanoramaOrientation.b);
        SafeParcelWriter.writeFloat(dest, 3, streetViewPanoramaOrientation.c);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public StreetViewPanoramaOrientation read(Parcel p) {
        int end = zza.b(p);
        float tilt = 0.0f;
        int version = 0;
        float bearing = 0.0f;
        // Fields may arrive in any order; unknown field numbers go to zza.g in the default branch,
        // so parcels carrying extra fields still parse. Absent fields keep their zero defaults.
        while (p.dataPosition() < end) {
            int header = zza.a(p);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(p, header);
                    break;
                case 2:
                    tilt = zza.q(p, header);
                    break;
                case 3:
                    bearing = zza.q(p, header);
                    break;
                default:
                    zza.g(p, header);
                    break;
            }
        }
        // Stopping anywhere but exactly at end means a field ran past the object's declared size,
        // so an exception is thrown instead of returning a half-read object.
        if (p.dataPosition() == end) {
            return new StreetViewPanoramaOrientation(version, tilt, bearing);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, p);
    }

    public StreetViewPanoramaOrientation[] createArray(int size) {
        return new StreetViewPanoramaOrientation[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return read(p);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Converts StreetViewPanoramaOptions to and from a Parcel as numbered fields 1 to 10 inside an
 * object header. writeOptions emits them in order, and readOptions, reached through
 * createFromParcel, loops over the fields present and matches each by number. Both sides must
 * agree: 2 is a StreetViewPanoramaCamera, 3 a String, 4 a LatLng, 5 an Integer, 6 to 10 byte
 * flags.
 */
package app.maps.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Reads and writes {@link StreetViewPanoramaOptions} parcels.
 */
public class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {

    public static void writeOptions(StreetViewPanoramaOptions instance, Parcel dest, int flags) {
        // This value must be handed to finishObjectHeader after field 10.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, instance.j());
        SafeParcelWriter.writeParcelable(dest, 2, instance.g(), flags, false);
        SafeParcelWriter.writeString(dest, 3, instance.c(), false);
        SafeParcelWriter.writeParcelable(dest, 4, instance.d(), flags, false);
        // Field 5 is an Integer object, and readOptions keeps it as Integer, so it stays null when
        // absent.
        SafeParcelWriter.writeIntegerObject(dest, 5, instance.e(), false);
        SafeParcelWriter.writeBoolean(dest, 6, instance.n());
        SafeParcelWriter.writeBoolean(dest, 7, instance.m());
        SafeParcelWriter.writeBoolean(dest, 8, instance.o());
        SafeParcelWriter.writeBoolean(dest, 9, instance.p());
        SafeParcelWriter.writeBoolean(dest, 10, instance.l());
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public StreetViewPanoramaOptions[] createArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }

    public StreetViewPanoramaOptions readOptions(Parcel in) {
        int validateObjectHeader = zza.b(in);
        // Each value starts at a default, null for objects and 0 for the version code and byte
        // flags, and keeps it if its field number never appears.
        StreetViewPanoramaCamera camera = null;
        String panoId = null;
        LatLng position = null;
        Integer radius = null;
        int versionCode = 0;
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte panningGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte useViewLifecycleInFragment = 0;

        // Runs until the read position reaches the bound taken from the header; each pass reads
        // one field header and dispatches on its field number.
        while (in.dataPosition() < validateObjectHeader) {
            int header = zza.a(in);
            switch (zza.a(header)) {
                case 1:
                    versionCode = zza.l(in, header);
                    break;
                case 2:
                    camera = zza.a(in, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoId = zza.t(in, header);
                    break;
                case 4:
                    position = zza.a(in, header, LatLng.CREATOR);
                    break;
                case 5:
                    radius = zza.m(in, header);
                    break;
                case 6:
                    userNavigationEnabled = zza.j(in, header);
                    break;
                case 7:
                    zoomGesturesEnabled = zza.j(in, header);
                    break;
                case 8:
                    panningGesturesEnabled = zza.j(in, header);
                    break;
                case 9:
                    streetNamesEnabled = zza.j(in, header);
                    break;
                case 10:
                    useViewLifecycleInFragment = zza.j(in, header);
                    break;
                // Field numbers outside 1 to 10 land here and set none of the values.
                default:
                    zza.g(in, header);
                    break;
            }
        }
        // The loop exits only at or past the bound, so inequality means the last read ran beyond
        // it; with a bound of 120 and a field ending at 124, this throws instead of returning
        // options.
        if (in.dataPosition() != validateObjectHeader) {
            throw new zza.zza_2("Overread allowed size end=" + validateObjectHeader, in);
        } else {
            return new StreetViewPanoramaOptions(versionCode, camera, panoId, position, radius, userNavigationEnabled, zoomGesturesEnabled, panningGesturesEnabled, streetNamesEnabled, useViewLifecycleInFragment);
        }
    }

    /**
     * Parcelable.Creator is used raw here, so these Object-returning overrides delegate to
     * createArray and readOptions.
     */
    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.readOptions(in);
    }
}

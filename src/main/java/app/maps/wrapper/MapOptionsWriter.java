/*
 * Writes a GoogleMapOptions into a Parcel as one header-framed object holding numbered fields 1 to
 * 11, each taken from an accessor on the options instance.
 */
package app.maps.wrapper;

import android.os.Parcel;

import app.payload.SafeParcelWriter;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Helper class to write {@link GoogleMapOptions} to parcel.
 */
public class MapOptionsWriter {

    public static void writeOptions(GoogleMapOptions instance, Parcel dest, int flags) {
        // The value returned here is passed back to finishObjectHeader after field 11, so every
        // field write has to sit between these two calls; field 5 also passes the caller's flags
        // through to the nested Parcelable.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeInt(dest, 1, instance.k());
        SafeParcelWriter.writeBoolean(dest, 2, instance.o());
        SafeParcelWriter.writeBoolean(dest, 3, instance.p());
        SafeParcelWriter.writeInt(dest, 4, instance.f());
        SafeParcelWriter.writeParcelable(dest, 5, instance.b(), flags, false);
        SafeParcelWriter.writeBoolean(dest, 6, instance.q());
        SafeParcelWriter.writeBoolean(dest, 7, instance.r());
        SafeParcelWriter.writeBoolean(dest, 8, instance.s());
        SafeParcelWriter.writeBoolean(dest, 9, instance.t());
        SafeParcelWriter.writeBoolean(dest, 10, instance.u());
        SafeParcelWriter.writeBoolean(dest, 11, instance.v());
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}

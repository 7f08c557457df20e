/*
 * Writes GroundOverlayOptions into a parcel as twelve numbered fields, with the same ids and
 * accessors as GroundOverlayOptionsCreator.write, so GroundOverlayOptionsCreator.readFromParcel
 * can read its output.
 */
package app.maps.parcel;

import android.os.Parcel;

import com.google.android.gms.maps.model.GroundOverlayOptions;

import app.payload.Validation;

public class GroundOverlayOptionsWriter {

    /**
     * flags is passed only to the two nested writeParcelable calls for ids 3 and 6. The header
     * position from beginObjectHeader must reach finishObjectHeader after the last field.
     */
    public static void write(GroundOverlayOptions options, Parcel parcel, int flags) {
        int header = Validation.SafeParcelWriter.beginObjectHeader(parcel);
        Validation.SafeParcelWriter.writeInt(parcel, 1, options.j());
        Validation.SafeParcelWriter.writeIBinder(parcel, 2, options.n(), false);
        Validation.SafeParcelWriter.writeParcelable(parcel, 3, options.h(), flags, false);
        Validation.SafeParcelWriter.writeFloat(parcel, 4, options.k());
        Validation.SafeParcelWriter.writeFloat(parcel, 5, options.f());
        Validation.SafeParcelWriter.writeParcelable(parcel, 6, options.e(), flags, false);
        Validation.SafeParcelWriter.writeFloat(parcel, 7, options.d());
        Validation.SafeParcelWriter.writeFloat(parcel, 8, options.l());
        Validation.SafeParcelWriter.writeBoolean(parcel, 9, options.m());
        Validation.SafeParcelWriter.writeFloat(parcel, 10, options.i());
        Validation.SafeParcelWriter.writeFloat(parcel, 11, options.b());
        Validation.SafeParcelWriter.writeFloat(parcel, 12, options.c());
        Validation.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

/*
 * Writes MarkerOptions into a parcel with the same ids and accessors as
 * MarkerOptionsCreator.write, so MarkerOptionsCreator.readFromParcel can turn the result back into
 * MarkerOptions.
 */
package app.maps.parcel;

import android.os.Parcel;

import com.google.android.gms.maps.model.MarkerOptions;

import app.payload.Validation;

public class MarkerOptionsWriter {

    // Writes fields 1 to 14.
    public static void write(MarkerOptions options, Parcel parcel, int flags) {
        // The length written at finishObjectHeader tells MarkerOptionsCreator where to stop.
        int header = Validation.SafeParcelWriter.beginObjectHeader(parcel);
        Validation.SafeParcelWriter.writeInt(parcel, 1, options.l());
        // flags reaches only this nested LatLng write. Ids 3 to 5 carry two strings and a binder,
        // and ids 8 to 10 are the booleans read back as draggable, visible and flat.
        Validation.SafeParcelWriter.writeParcelable(parcel, 2, options.h(), flags, false);
        Validation.SafeParcelWriter.writeString(parcel, 3, options.k(), false);
        Validation.SafeParcelWriter.writeString(parcel, 4, options.j(), false);
        Validation.SafeParcelWriter.writeIBinder(parcel, 5, options.p(), false);
        // Ids 6 and 7 are read back as anchorU and anchorV, and ids 11 to 14 as rotation, the two
        // info window anchors and alpha.
        Validation.SafeParcelWriter.writeFloat(parcel, 6, options.c());
        Validation.SafeParcelWriter.writeFloat(parcel, 7, options.d());
        Validation.SafeParcelWriter.writeBoolean(parcel, 8, options.m());
        Validation.SafeParcelWriter.writeBoolean(parcel, 9, options.o());
        Validation.SafeParcelWriter.writeBoolean(parcel, 10, options.n());
        Validation.SafeParcelWriter.writeFloat(parcel, 11, options.i());
        Validation.SafeParcelWriter.writeFloat(parcel, 12, options.f());
        Validation.SafeParcelWriter.writeFloat(parcel, 13, options.g());
        Validation.SafeParcelWriter.writeFloat(parcel, 14, options.b());
        Validation.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

/*
 * Writes LatLngBounds as ids 1 to 3, the same layout as LatLngBoundsCreator.write: an int from
 * d(), then the LatLng fields b and c, both written with flags.
 */
package app.maps.parcel;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLngBounds;

import app.payload.Validation;

public class LatLngBoundsWriter {

    public static void write(LatLngBounds bounds, Parcel parcel, int flags) {
        int i = Validation.SafeParcelWriter.beginObjectHeader(parcel);
        Validation.SafeParcelWriter.writeInt(parcel, 1, bounds.d());
        Validation.SafeParcelWriter.writeParcelable(parcel, 2, bounds.b, flags, false);
        Validation.SafeParcelWriter.writeParcelable(parcel, 3, bounds.c, flags, false);
        Validation.SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

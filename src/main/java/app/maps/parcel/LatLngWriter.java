/*
 * Writes LatLng as an int under id 1 and doubles under ids 2 and 3, matching LatLngCreator.write
 * so that LatLngCreator.readFromParcel reads it back.
 */
package app.maps.parcel;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import app.payload.Validation;

public class LatLngWriter {
    public static void write(LatLng latLng, Parcel parcel, int flags) {
        int i = Validation.SafeParcelWriter.beginObjectHeader(parcel);

        Validation.SafeParcelWriter.writeInt(parcel, 1, latLng.b());
        Validation.SafeParcelWriter.writeDouble(parcel, 2, latLng.b);
        Validation.SafeParcelWriter.writeDouble(parcel, 3, latLng.c);
        Validation.SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

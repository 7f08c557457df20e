/*
 * Writes PolylineOptions in the same seven-field layout as PolylineOptionsCreator.writeToParcel,
 * with fields numbered 1 to 7, so that creator's readFromParcel reads the result back.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.Parcels.SafeParcelWriter;
import com.google.android.gms.maps.model.PolylineOptions;

public class PolylineOptionsWriter {
    public static void writeToParcel(PolylineOptions polylineoptions, Parcel parcel, int i) {
        // Every field write must come between this call and finishObjectHeader, which takes the
        // returned j.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, polylineoptions.d());
        SafeParcelWriter.writeTypedList(parcel, 2, polylineoptions.c(), false);
        SafeParcelWriter.writeFloat(parcel, 3, polylineoptions.e());
        SafeParcelWriter.writeInt(parcel, 4, polylineoptions.b());
        SafeParcelWriter.writeFloat(parcel, 5, polylineoptions.f());
        SafeParcelWriter.writeBoolean(parcel, 6, polylineoptions.h());
        SafeParcelWriter.writeBoolean(parcel, 7, polylineoptions.g());
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}

/*
 * Writes PolygonOptions in the same nine-field layout, with the same field numbers 1 to 9 and the
 * same order, as PolygonOptionsCreator.writeToParcel. A reader built for that layout can therefore
 * decode its output.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.Parcels.SafeParcelWriter;
import com.google.android.gms.maps.model.PolygonOptions;

public class PolygonOptionsWriter {
    public static void writeToParcel(PolygonOptions polygonoptions, Parcel parcel, int i) {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, polygonoptions.g());
        SafeParcelWriter.writeTypedList(parcel, 2, polygonoptions.d(), false);
        SafeParcelWriter.writeNestedList(parcel, 3, polygonoptions.k(), false);
        SafeParcelWriter.writeFloat(parcel, 4, polygonoptions.f());
        SafeParcelWriter.writeInt(parcel, 5, polygonoptions.e());
        SafeParcelWriter.writeInt(parcel, 6, polygonoptions.b());
        SafeParcelWriter.writeFloat(parcel, 7, polygonoptions.h());
        SafeParcelWriter.writeBoolean(parcel, 8, polygonoptions.j());
        SafeParcelWriter.writeBoolean(parcel, 9, polygonoptions.i());
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}

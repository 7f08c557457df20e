/*
 * Writes TileOverlayOptions in the same SafeParcel layout as TileOverlayOptionsCreator but with
 * only fields 1 to 4 (version, binder, boolean and float); TileOverlayOptionsCreator.read fills
 * the absent field 5 with its default of true.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.SafeParcel.SafeParcelWriter;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayOptionsWriter {
    public static void write(TileOverlayOptions tileOverlayOptions, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, tileOverlayOptions.d());
        SafeParcelWriter.writeIBinder(dest, 2, tileOverlayOptions.g(), false);
        SafeParcelWriter.writeBoolean(dest, 3, tileOverlayOptions.f());
        SafeParcelWriter.writeFloat(dest, 4, tileOverlayOptions.e());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

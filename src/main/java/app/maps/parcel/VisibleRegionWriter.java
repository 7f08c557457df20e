/*
 * Writes a VisibleRegion with the same six fields as VisibleRegionCreator.write: a version int at
 * 1, four LatLng values at 2 to 5 and a LatLngBounds at 6, each a nested Parcelable written with
 * the caller's flags; VisibleRegionCreator.read parses its output.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.SafeParcel.SafeParcelWriter;
import com.google.android.gms.maps.model.VisibleRegion;

public class VisibleRegionWriter {
    public static void write(VisibleRegion visibleRegion, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, visibleRegion.b());
        SafeParcelWriter.writeParcelable(dest, 2, visibleRegion.b, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, visibleRegion.c, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, visibleRegion.d_4, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, visibleRegion.e, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, visibleRegion.f, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

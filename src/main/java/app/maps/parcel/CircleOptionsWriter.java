/*
 * Writes CircleOptions in the same eight-field safe-parcel layout as
 * CircleOptionsCreator.writeCircleOptions, with radius as a double and both colors as ints.
 * CircleOptionsCreator.readCircleOptions reads these ids back with the same types, so the ids and
 * their types must stay in step across all three.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.SafeParcelWriter;
import com.google.android.gms.maps.model.CircleOptions;

public class CircleOptionsWriter {
    public static void writeCircleOptions(CircleOptions options, Parcel dest, int flags) {
        int parcelHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, options.getVersionCode());
        SafeParcelWriter.writeParcelable(dest, 2, options.getCenter(), flags, false);
        SafeParcelWriter.writeDouble(dest, 3, options.getRadius());
        SafeParcelWriter.writeFloat(dest, 4, options.getStrokeWidth());
        SafeParcelWriter.writeInt(dest, 5, options.getStrokeColor());
        SafeParcelWriter.writeInt(dest, 6, options.getFillColor());
        SafeParcelWriter.writeFloat(dest, 7, options.getZIndex());
        SafeParcelWriter.writeBoolean(dest, 8, options.isVisible());
        SafeParcelWriter.finishObjectHeader(dest, parcelHeader);
    }
}

/*
 * Writes a CameraPosition in the same safe-parcel layout as CameraPositionCreator.writePosition,
 * with field ids 1 to 5 inside an object header. CameraPositionCreator.readPosition expects
 * exactly these ids, so any change to one of the three must be made in all of them.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.SafeParcelWriter;
import com.google.android.gms.maps.model.CameraPosition;

public class CameraPositionWriter {
    public static void writePosition(CameraPosition position, Parcel dest, int flags) {
        int parcelHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, position.getVersionCode());
        SafeParcelWriter.writeParcelable(dest, 2, position.target, flags, false);
        SafeParcelWriter.writeFloat(dest, 3, position.zoom);
        SafeParcelWriter.writeFloat(dest, 4, position.tilt);
        SafeParcelWriter.writeFloat(dest, 5, position.bearing);
        SafeParcelWriter.finishObjectHeader(dest, parcelHeader);
    }
}

/*
 * Writes a Tile with the same four fields and numbers as TileCreator.write, so TileCreator.read
 * can parse its output; this class has no reader of its own.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.SafeParcel.SafeParcelWriter;
import com.google.android.gms.maps.model.Tile;

public class TileWriter {
    public static void write(Tile tile, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, tile.b());
        SafeParcelWriter.writeInt(dest, 2, tile.b);
        SafeParcelWriter.writeInt(dest, 3, tile.c);
        SafeParcelWriter.writeByteArray(dest, 4, tile.d_4, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

/*
 * Reads and writes a Tile as a SafeParcel object, with field 1 a version int, fields 2 and 3 ints
 * and field 4 a byte array, and serves as the Tile's Parcelable.Creator. read accepts the fields
 * in any order, skips unknown ones, and fails when the cursor does not stop exactly at the
 * object's end.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.Tile;

public class TileCreator implements Parcelable.Creator {
    public static void write(Tile tile, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, tile.b());
        SafeParcelWriter.writeInt(dest, 2, tile.b);
        SafeParcelWriter.writeInt(dest, 3, tile.c);
        SafeParcelWriter.writeByteArray(dest, 4, tile.d_4, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public Tile read(Parcel p) {
        int end = zza.b(p);
        int version = 0;
        int x = 0;
        int y = 0;
        // Stays null if field 4 is absent, so the Tile may be built with null data; x and y
        // likewise default to 0.
        byte[] data = null;
        while (p.dataPosition() < end) {
            int header = zza.a(p);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(p, header);
                    break;
                case 2:
                    x = zza.l(p, header);
                    break;
                case 3:
                    y = zza.l(p, header);
                    break;
                case 4:
                    data = zza.w(p, header);
                    break;
                default:
                    zza.g(p, header);
                    break;
            }
        }
        // Example: a parcel holding only fields 1 and 2 reaches end after two reads and yields a
        // Tile with y 0 and null data.
        if (p.dataPosition() == end) {
            return new Tile(version, x, y, data);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, p);
    }

    public Tile[] createArray(int size) {
        return new Tile[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return read(p);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

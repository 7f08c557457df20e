/*
 * Reads and writes TileOverlayOptions in SafeParcel form: field 1 a version, field 2 an IBinder,
 * fields 3 and 5 booleans and field 4 a float. The binder is carried raw, so read passes it
 * unconverted into the constructor. The class acts as the Parcelable.Creator, with the same
 * exact-end check as the other readers.
 */
package app.maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayOptionsCreator implements Parcelable.Creator {
    public static void write(TileOverlayOptions tileOverlayOptions, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, tileOverlayOptions.d());
        SafeParcelWriter.writeIBinder(dest, 2, tileOverlayOptions.g(), false);
        SafeParcelWriter.writeBoolean(dest, 3, tileOverlayOptions.f());
        SafeParcelWriter.writeFloat(dest, 4, tileOverlayOptions.e());
        SafeParcelWriter.writeBoolean(dest, 5, tileOverlayOptions.b());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public TileOverlayOptions read(Parcel p) {
        int end = zza.b(p);
        int version = 0;
        // Stays null if field 2 is missing, and the constructor then receives a null binder.
        IBinder binder = null;
        boolean visible = false;
        float zIndex = 0.0f;
        // Defaults differ: field 3 falls back to false but field 5 to true, so a parcel from
        // TileOverlayOptionsWriter, which stops at field 4, reads back with fadeIn true.
        boolean fadeIn = true;
        while (p.dataPosition() < end) {
            int header = zza.a(p);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(p, header);
                    break;
                case 2:
                    binder = zza.u(p, header);
                    break;
                case 3:
                    visible = zza.h(p, header);
                    break;
                case 4:
                    zIndex = zza.q(p, header);
                    break;
                case 5:
                    fadeIn = zza.h(p, header);
                    break;
                default:
                    zza.g(p, header);
                    break;
            }
        }
        // Landing exactly on end means every field was consumed within the declared size.
        if (p.dataPosition() == end) {
            return new TileOverlayOptions(version, binder, visible, zIndex, fadeIn);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, p);
    }

    public TileOverlayOptions[] createArray(int size) {
        return new TileOverlayOptions[size];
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

/*
 * Reads and writes a VisibleRegion in SafeParcel form: field 1 a version int, fields 2 to 5 four
 * LatLng values and field 6 a LatLngBounds, each nested as its own Parcelable. read rebuilds the
 * nested values through LatLng.CREATOR and LatLngBounds.CREATOR, and the class acts as the
 * Parcelable.Creator for the type.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class VisibleRegionCreator implements Parcelable.Creator {
    public static void write(VisibleRegion visibleRegion, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, visibleRegion.b());
        // The caller's flags are passed on to each nested object's own write.
        SafeParcelWriter.writeParcelable(dest, 2, visibleRegion.b, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, visibleRegion.c, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, visibleRegion.d_4, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, visibleRegion.e, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, visibleRegion.f, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public VisibleRegion read(Parcel p) {
        int end = zza.b(p);
        int version = 0;
        // Each nested value stays null if its field is absent, and VisibleRegion is then built
        // with that null.
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        while (p.dataPosition() < end) {
            int header = zza.a(p);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(p, header);
                    break;
                case 2:
                    // The Creator overload reads a nested object, so the nested layout is whatever
                    // LatLng itself writes.
                    nearLeft = zza.a(p, header, LatLng.CREATOR);
                    break;
                case 3:
                    nearRight = zza.a(p, header, LatLng.CREATOR);
                    break;
                case 4:
                    farLeft = zza.a(p, header, LatLng.CREATOR);
                    break;
                case 5:
                    farRight = zza.a(p, header, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = zza.a(p, header, LatLngBounds.CREATOR);
                    break;
                default:
                    zza.g(p, header);
                    break;
            }
        }
        // Same exact-end check as the other readers: a nested object that reads past end leads to
        // the exception below.
        if (p.dataPosition() == end) {
            return new VisibleRegion(version, nearLeft, nearRight, farLeft, farRight, latLngBounds);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, p);
    }

    public VisibleRegion[] createArray(int size) {
        return new VisibleRegion[size];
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

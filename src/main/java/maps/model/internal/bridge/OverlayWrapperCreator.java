/*
 * Converts the model zze object to and from a header-framed parcel with field 1 as an int and
 * field 2 as a nested parcelable read back through the model zza CREATOR.
 */
package maps.model.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.internal.zze;

public class OverlayWrapperCreator implements Parcelable.Creator {

    public static void writeToParcel(zze wrapper, Parcel dest, int flags) {
        // The header position saved here is closed by finishObjectHeader only after both fields
        // are written.
        int headerPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, wrapper.b());
        ParcelWriter.writeParcelable(dest, 2, wrapper.c(), flags, false);

        ParcelWriter.finishObjectHeader(dest, headerPosition);


    }

    public zze readFromParcel(Parcel parc) {
        int end = zza.b(parc);
        int version = 0;
        com.google.android.gms.maps.model.internal.zza descriptor = null;

        // Values start at 0 and null, so missing fields reach the zze constructor with those
        // defaults; unlisted ids set nothing.
        while (parc.dataPosition() < end) {
            int header = zza.a(parc);

            // dispatch on the field id stored in the header
            switch (zza.a(header)) {

                case 1:
                    version = zza.l(parc, header);
                    break;
                case 2:
                    descriptor = zza.a(parc, header, com.google.android.gms.maps.model.internal.zza.CREATOR);
                    break;
                default:
                    zza.g(parc, header);
            }

        }

        // Stopping beyond end signals that a field overran the object's bounds, and the read fails
        // with an exception.
        if (parc.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parc);
        } else {
            return new zze(version, descriptor);
        }
    }

    public zze[] createArray(int i) {
        return new zze[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return this.createArray(i);
    }
}

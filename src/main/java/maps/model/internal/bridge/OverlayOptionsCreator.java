/*
 * Parcels the model zzp object as two numbered fields, the second a nested parcelable, and
 * rebuilds it by reading fields until the recorded end.
 */
package maps.model.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.internal.zzp;

public class OverlayOptionsCreator implements Parcelable.Creator {

    public static void writeToParcel(zzp options, Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, options.b());
        // Field 2 is read back with the CREATOR of the model zza class, so the value written here
        // must use that class's parcel format.
        ParcelWriter.writeParcelable(dest, 2, options.c(), flags, false);
        ParcelWriter.finishObjectHeader(dest, headerPosition);

    }

    public zzp readFromParcel(Parcel parale) {
        int end = zza.b(parale);
        int version = 0;
        com.google.android.gms.maps.model.internal.zza descriptor = null;

        // If field 2 is absent, descriptor stays null and zzp is built with null; field 1 likewise
        // defaults to 0.
        while (parale.dataPosition() < end) {
            int header = zza.a(parale);

            // dispatch on the field id stored in the header
            switch (zza.a(header)) {

                case 1:
                    version = zza.l(parale, header);
                    break;
                case 2:
                    descriptor = zza.a(parale, header, com.google.android.gms.maps.model.internal.zza.CREATOR);
                    break;
                default:
                    zza.g(parale, header);
            }

        }

        // A position past end means the last field overran the object, which is reported as an
        // exception.
        if (parale.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parale);
        } else {
            return new zzp(version, descriptor);
        }
    }

    public zzp[] createArray(int size) {
        return new zzp[size];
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

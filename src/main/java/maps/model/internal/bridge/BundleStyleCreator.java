/*
 * Writes the model zzc object as three numbered fields inside a header and reads them back into
 * the zzc constructor, with field ids 1 to 3 shared by both methods as the format contract.
 */
package maps.model.internal.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.internal.zzc;

public class BundleStyleCreator implements Parcelable.Creator {

    public static void writeToParcel(zzc style, Parcel dest, int flags) {
        // Every field write must sit between beginObjectHeader and finishObjectHeader, which
        // receives the position returned here.
        int headerPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, style.b());
        ParcelWriter.writeInt(dest, 2, style.getType());
        ParcelWriter.writeBundle(dest, 3, style.c(), false);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    public zzc readFromParcel(Parcel parc) {
        int end = zza.b(parc);
        int version = 0;
        int type = 0;
        Bundle bundle = null;


        // A field absent from the parcel keeps its 0 or null default; ids other than 1 to 3 take
        // the default branch and set nothing.
        while (parc.dataPosition() < end) {
            int header = zza.a(parc);

            // dispatch on the field id stored in the header
            switch (zza.a(header)) {

                case 1:
                    version = zza.l(parc, header);
                    break;
                case 2:
                    type = zza.l(parc, header);
                    break;
                case 3:
                    bundle = zza.v(parc, header);
                    break;
                default:
                    zza.g(parc, header);
            }

        }

        // Reaching anything other than end after the loop means a read went past it, so an
        // exception is thrown instead of a zzc.
        if (parc.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parc);
        } else {
            return new zzc(version, type, bundle);
        }
    }

    public zzc[] createArray(int i) {
        return new zzc[i];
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

/*
 * Writes a zzn into a Parcel as three numbered fields, an int at 1 and strings at 2 and 3, and
 * createFromParcel reads the same layout back to call zzn(origin, url, description). The ids in
 * write and in the switch must match for a written zzn to come back intact.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzn;

import app.payload.SafeParcelWriter;

public class WobsLinkCreator implements Parcelable.Creator<zzn> {

    public WobsLinkCreator() {
    }

    public static void write(zzn link, Parcel dest, int flags) {
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, link.b());
        SafeParcelWriter.writeString(dest, 2, link.b, false);
        SafeParcelWriter.writeString(dest, 3, link.c, false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

    @Override
    public zzn createFromParcel(Parcel source) {
        String description = null;
        String url = null;
        int origin = 0;

        // If any of the three fields is missing from the parcel, its local stays at null or 0 and
        // is passed to the constructor as is.
        int limit = zza.b(source);
        while (source.dataPosition() < limit) {
            int parentId = zza.a(source);
            switch (zza.a(parentId)) {
                case 1:
                    origin = zza.l(source, parentId);
                    break;
                case 2:
                    url = zza.t(source, parentId);
                    break;
                case 3:
                    description = zza.t(source, parentId);
                    break;
                default:
                    zza.g(source, parentId);
                    break;
            }
        }

        if (source.dataPosition() != limit) {
            throw new zza.zza_2(
                    "Overread allowed size end=" + limit,
                    source
            );
        } else {
            return new zzn(origin, url, description);
        }
    }

    @Override
    public zzn[] newArray(int size) {
        // Returns an array of the given length filled with null; a negative size throws
        // NegativeArraySizeException.
        return new zzn[size];
    }
}

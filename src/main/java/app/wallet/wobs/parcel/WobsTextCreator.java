/*
 * Moves zzj objects in and out of a Parcel using three numbered fields: an int at 1, then strings
 * stored in local header at 2 and body at 3. createFromParcel accepts the fields in any order and
 * builds the zzj only after confirming the read ended exactly at limit.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzj;

import app.payload.SafeParcelWriter;

public class WobsTextCreator implements Parcelable.Creator<zzj> {

    public WobsTextCreator() {
    }

    /**
     * Writes fields in id order 1 to 3 between beginObjectHeader and finishObjectHeader, which
     * receives the value the first call returned.
     */
    public static void write(zzj text, Parcel dest, int flags) {
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, text.b());
        SafeParcelWriter.writeString(dest, 2, text.b, false);
        SafeParcelWriter.writeString(dest, 3, text.c, false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

    @Override
    public zzj createFromParcel(Parcel source) {
        String body = null;
        String header = null;
        int origin = 0;
        int limit = zza.b(source);

        // If a field id appears twice, the later read replaces the earlier value.
        while (source.dataPosition() < limit) {
            int fieldPosition = zza.a(source);
            switch (zza.a(fieldPosition)) {
                case 1:
                    origin = zza.l(source, fieldPosition);
                    break;
                case 2:
                    header = zza.t(source, fieldPosition);
                    break;
                case 3:
                    body = zza.t(source, fieldPosition);
                    break;
                default:
                    zza.g(source, fieldPosition);
                    break;
            }
        }

        if (source.dataPosition() != limit) {
            throw new zza.zza_2(
                    "Overread allowed size end=" + limit,
                    source
            );
        } else {
            return new zzj(origin, header, body);
        }
    }

    @Override
    public zzj[] newArray(int limit) {
        return new zzj[limit];
    }
}

/*
 * Serialises zzf objects into a Parcel as five numbered fields and rebuilds them in
 * createFromParcel, which passes the values in field order to the zzf constructor. Field 1 is an
 * int and fields 2 and 4 are strings. Field 3 holds a nested zzg and field 5 a nested zzl, each
 * read through that type's CREATOR.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzf;
import com.google.android.gms.wallet.wobs.zzg;
import com.google.android.gms.wallet.wobs.zzl;

import app.payload.SafeParcelWriter;

public class WobsInfoCreator implements Parcelable.Creator<zzf> {

    public WobsInfoCreator() {
    }

    /**
     * The int from beginObjectHeader must be passed to finishObjectHeader after every field is
     * written. flags is passed unchanged to the two nested parcelables.
     */
    public static void write(zzf info, Parcel dest, int flags) {
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, info.b());
        SafeParcelWriter.writeString(dest, 2, info.b, false);
        SafeParcelWriter.writeParcelable(dest, 3, info.c, flags, false);
        SafeParcelWriter.writeString(dest, 4, info.d, false);
        SafeParcelWriter.writeParcelable(dest, 5, info.e, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

    @Override
    public zzf createFromParcel(Parcel source) {
        zzl endDate = null;
        String description = null;
        zzg smartTapRedemptionValue = null;
        String balanceLabel = null;
        int origin = 0;
        int limit = zza.b(source);

        // Each pass handles one field. Any id other than 1 to 5 is handed to zza.g instead of
        // being stored.
        while (source.dataPosition() < limit) {
            int fieldPosition = zza.a(source);
            switch (zza.a(fieldPosition)) {
                case 1:
                    origin = zza.l(source, fieldPosition);
                    break;
                case 2:
                    balanceLabel = zza.t(source, fieldPosition);
                    break;
                case 3:
                    smartTapRedemptionValue = zza.a(source, fieldPosition, zzg.CREATOR);
                    break;
                case 4:
                    description = zza.t(source, fieldPosition);
                    break;
                case 5:
                    endDate = zza.a(source, fieldPosition, zzl.CREATOR);
                    break;
                default:
                    zza.g(source, fieldPosition);
                    break;
            }
        }

        // The loop ends as soon as the position reaches or passes limit, so a mismatch here means
        // the last field overran it. For example, limit 120 with a field ending at 124 throws
        // instead of returning a partly read zzf.
        if (source.dataPosition() != limit) {
            throw new zza.zza_2(
                    "Overread allowed size end=" + limit,
                    source
            );
        } else {
            return new zzf(origin, balanceLabel, smartTapRedemptionValue, description, endDate);
        }
    }

    @Override
    public zzf[] newArray(int limit) {
        return new zzf[limit];
    }
}

/*
 * Serialises zzl objects as one int field followed by two long fields and parses them back in
 * createFromParcel. Field 2 is read into miliseconds and field 3 into seconds, and they are passed
 * to the zzl constructor in that order. So the time.b written by write lands in the constructor's
 * second argument and time.c in its third.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzl;

import app.payload.SafeParcelWriter;

public class WobsTimeCreator implements Parcelable.Creator<zzl> {

    public WobsTimeCreator() {
    }

    public static void write(zzl time, Parcel dest, int flags) {
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, time.b());
        SafeParcelWriter.writeLong(dest, 2, time.b);
        SafeParcelWriter.writeLong(dest, 3, time.c);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

    @Override
    public zzl createFromParcel(Parcel source) {
        int origin = 0;
        long seconds = 0L;
        long miliseconds = 0L;
        int limit = zza.b(source);

        while (source.dataPosition() < limit) {
            int fieldPosition = zza.a(source);
            switch (zza.a(fieldPosition)) {
                case 1:
                    origin = zza.l(source, fieldPosition);
                    break;
                case 2:
                    // Both longs default to 0 when their field is absent, so a parcel holding only
                    // field 1 yields zzl(origin, 0, 0).
                    miliseconds = zza.n(source, fieldPosition);
                    break;
                case 3:
                    seconds = zza.n(source, fieldPosition);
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
            return new zzl(origin, miliseconds, seconds);
        }
    }

    @Override
    public zzl[] newArray(int limit) {
        return new zzl[limit];
    }
}

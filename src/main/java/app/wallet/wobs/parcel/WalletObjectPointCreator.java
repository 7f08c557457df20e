/*
 * Converts zzg values to and from a Parcel using seven tagged fields that mix int, String, double
 * and long types. Each reader case below reads one fixed type, so the writer's value type for an
 * id must match the reader call chosen for that id. Reading fills locals from headers until the
 * bound from zza.b, checks the final position, then constructs the zzg.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzg;

public class WalletObjectPointCreator implements Parcelable.Creator {
    public static void writeWalletObjectPoint(zzg point, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, point.b());
        SafeParcelWriter.writeInt(dest, 2, point.b);
        SafeParcelWriter.writeString(dest, 3, point.c, false);
        // Id 4 is the only double and id 6 the only long; changing either type requires changing
        // the matching reader case.
        SafeParcelWriter.writeDouble(dest, 4, point.d_4);
        SafeParcelWriter.writeString(dest, 5, point.e, false);
        SafeParcelWriter.writeLong(dest, 6, point.f);
        SafeParcelWriter.writeInt(dest, 7, point.g);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public zzg readWalletObjectPoint(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        int integer1 = 0;
        String string1 = null;
        double double1 = 0;
        String string2 = null;
        long long1 = 0;
        // integer2 starts at -1, so a parcel lacking id 7 yields -1 there, while every other
        // numeric field defaults to 0.
        int integer2 = -1;

        while (source.dataPosition() < length) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(source, header);
                    break;
                case 2:
                    integer1 = zza.l(source, header);
                    break;
                case 3:
                    string1 = zza.t(source, header);
                    break;
                case 4:
                    double1 = zza.r(source, header);
                    break;
                case 5:
                    string2 = zza.t(source, header);
                    break;
                case 6:
                    long1 = zza.n(source, header);
                    break;
                case 7:
                    integer2 = zza.l(source, header);
                    break;
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // A position past the bound after the loop throws zza.zza_2 with that bound in its
        // message.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        return new zzg(version, integer1, string1, double1, string2, long1, integer2);
    }

    public zzg[] newWalletObjectPointArray(int size) {
        return new zzg[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readWalletObjectPoint(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWalletObjectPointArray(size);
    }
}

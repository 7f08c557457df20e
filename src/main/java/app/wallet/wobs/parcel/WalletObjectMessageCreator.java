/*
 * Converts zzb values to and from a Parcel as three tagged fields: id 1 from the method b(), and
 * ids 2 and 3 from the fields b and c. The reader loops over headers up to the bound from zza.b,
 * keeps null or 0 for any missing id, checks that it stopped exactly at the bound, and builds a
 * zzb from the three values.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzb;

public class WalletObjectMessageCreator implements Parcelable.Creator {
    public static void writeWalletObjectMessage(zzb walletObjectMessage, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 comes from the method b() and field 2 from the field b; these are different
        // members.
        SafeParcelWriter.writeInt(dest, 1, walletObjectMessage.b());
        SafeParcelWriter.writeString(dest, 2, walletObjectMessage.b, false);
        SafeParcelWriter.writeString(dest, 3, walletObjectMessage.c, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public zzb readWalletObjectMessage(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        String string1 = null;
        String string2 = null;

        // Dispatches each header on its id; an absent id 2 or 3 leaves that string null in the
        // result.
        while (source.dataPosition() < length) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(source, header);
                    break;
                case 2:
                    string1 = zza.t(source, header);
                    break;
                case 3:
                    string2 = zza.t(source, header);
                    break;
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // Ending the loop past the bound, rather than exactly on it, throws zza.zza_2.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        return new zzb(version, string1, string2);
    }

    public zzb[] newWalletObjectMessageArray(int size) {
        return new zzb[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readWalletObjectMessage(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWalletObjectMessageArray(size);
    }
}

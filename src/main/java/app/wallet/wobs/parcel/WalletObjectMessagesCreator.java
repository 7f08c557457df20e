/*
 * Converts zzd values to and from a Parcel: a version from b(), two strings, and under id 4 a
 * typed list of zzb. The list is written with writeTypedList and read back element by element
 * through zzb.CREATOR. Reading dispatches on header ids until the bound from zza.b, verifies that
 * the final position equals that bound, and constructs the zzd from the four values.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzb;
import com.google.android.gms.wallet.wobs.zzd;

import ads.events.ArrayLists;

import java.util.ArrayList;

public class WalletObjectMessagesCreator implements Parcelable.Creator {
    public static void writeWalletObjectMessages(zzd messages, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 uses the method b() while field 2 uses the field b; the two are distinct.
        SafeParcelWriter.writeInt(dest, 1, messages.b());
        SafeParcelWriter.writeString(dest, 2, messages.b, false);
        SafeParcelWriter.writeString(dest, 3, messages.c, false);
        SafeParcelWriter.writeTypedList(dest, 4, messages.d_4, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public zzd readWalletObjectMessages(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        String string1 = null;
        String string2 = null;
        // The list starts from ArrayLists.create(), so a parcel without id 4 still passes that
        // list, not null, to the constructor.
        ArrayList<zzb> arrayList = ArrayLists.create();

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
                case 4:
                    // Elements are created with zzb.CREATOR, so the element format is whatever
                    // that creator reads.
                    arrayList = zza.c(source, header, zzb.CREATOR);
                    break;
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // Requires the loop to end exactly at the bound; overshooting throws zza.zza_2.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        return new zzd(version, string1, string2, arrayList);
    }

    public zzd[] newWalletObjectMessagesArray(int size) {
        return new zzd[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readWalletObjectMessages(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWalletObjectMessagesArray(size);
    }
}

/*
 * Converts ProxyCard values to and from a Parcel as five tagged fields: a version from f(), two
 * strings and two ints. The writer brackets the fields with begin and finish header calls. The
 * reader dispatches each header on its id until the bound from zza.b, checks that it landed
 * exactly there, and constructs the ProxyCard with the values in id order.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.ProxyCard;

public class ProxyCardCreator implements Parcelable.Creator {
    public static void writeProxyCard(ProxyCard card, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, card.f());
        SafeParcelWriter.writeString(dest, 2, card.b, false);
        SafeParcelWriter.writeString(dest, 3, card.c, false);
        // Ids 4 and 5 are both ints, so only the id tells them apart; changing one side without
        // the other would exchange d_4 and e.
        SafeParcelWriter.writeInt(dest, 4, card.d_4);
        SafeParcelWriter.writeInt(dest, 5, card.e);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public ProxyCard readProxyCard(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        String string1 = null;
        String string2 = null;
        // Absent ids 4 and 5 give 0, and absent strings give null.
        int integer1 = 0;
        int integer2 = 0;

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
                    integer1 = zza.l(source, header);
                    break;
                case 5:
                    integer2 = zza.l(source, header);
                    break;
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // Overshooting the bound throws zza.zza_2.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        return new ProxyCard(version, string1, string2, integer1, integer2);
    }

    public ProxyCard[] newProxyCardArray(int size) {
        return new ProxyCard[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readProxyCard(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newProxyCardArray(size);
    }
}

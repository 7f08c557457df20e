/*
 * Converts OfferWalletObject values to and from a Parcel: a version from d(), two strings, and a
 * nested CommonWalletObject under id 4. The nested object is written with writeParcelable and read
 * through CommonWalletObject.CREATOR, so its own tagged fields sit inside this object's field 4.
 * Reading collects fields until the bound from zza.b, verifies the final position and builds the
 * result.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public class OfferWalletObjectCreator implements Parcelable.Creator {
    public static void writeOfferWalletObject(OfferWalletObject object, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 comes from the method d() while field 4 comes from the field d_4.
        SafeParcelWriter.writeInt(dest, 1, object.d());
        SafeParcelWriter.writeString(dest, 2, object.b, false);
        SafeParcelWriter.writeString(dest, 3, object.c, false);
        SafeParcelWriter.writeParcelable(dest, 4, object.d_4, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public OfferWalletObject readOfferWalletObject(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        String string1 = null;
        String string2 = null;
        // Stays null when id 4 is absent, and that null is what the constructor receives.
        CommonWalletObject object = null;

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
                    object = zza.a(source, header, CommonWalletObject.CREATOR);
                    break;
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // Ending the loop past the bound rather than exactly on it throws zza.zza_2.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        return new OfferWalletObject(version, string1, string2, object);
    }

    public OfferWalletObject[] newOfferWalletObjectArray(int size) {
        return new OfferWalletObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readOfferWalletObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newOfferWalletObjectArray(size);
    }
}

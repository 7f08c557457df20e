/*
 * Converts WalletFragmentStyle to and from a Parcel as three tagged fields: the int a, the Bundle
 * b and the int c. The Bundle is written with writeBundle and read with zza.v under id 2. Reading
 * runs until the bound from zza.b, checks the final position and constructs the style.
 */
package wallet.parcel.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;

public class WalletFragmentStyleCreator implements Parcelable.Creator {
    public static void writeWalletFragmentStyle(WalletFragmentStyle style, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 writes the field a directly, and the reader stores it as version.
        SafeParcelWriter.writeInt(dest, 1, style.a);
        SafeParcelWriter.writeBundle(dest, 2, style.b, false);
        SafeParcelWriter.writeInt(dest, 3, style.c);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public WalletFragmentStyle readWalletFragmentStyle(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        // bundle stays null when id 2 is absent, and integer defaults to 0.
        Bundle bundle = null;
        int integer = 0;

        while (source.dataPosition() < length) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(source, header);
                    break;
                case 2:
                    bundle = zza.v(source, header);
                    break;
                case 3:
                    integer = zza.l(source, header);
                    break;
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // Stopping past the bound rather than exactly on it throws zza.zza_2.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        return new WalletFragmentStyle(version, bundle, integer);
    }

    public WalletFragmentStyle[] newWalletFragmentStyleArray(int size) {
        return new WalletFragmentStyle[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readWalletFragmentStyle(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWalletFragmentStyleArray(size);
    }
}

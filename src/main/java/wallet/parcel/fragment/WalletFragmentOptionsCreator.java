/*
 * Converts WalletFragmentOptions to and from a Parcel: a version from the field a, three ints from
 * b(), e() and d(), and a nested WalletFragmentStyle from c() under id 4. The nested style is read
 * back through WalletFragmentStyle.CREATOR. Reading dispatches headers until the bound from zza.b,
 * checks the final position and constructs the options with the values in id order.
 */
package wallet.parcel.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;

public class WalletFragmentOptionsCreator implements Parcelable.Creator {
    public static void writeWalletFragmentOptions(WalletFragmentOptions options, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, options.a);
        // Ids 2, 3 and 5 take b(), e() and d() respectively; the reader stores them as
        // environment, theme and mode.
        SafeParcelWriter.writeInt(dest, 2, options.b());
        SafeParcelWriter.writeInt(dest, 3, options.e());
        SafeParcelWriter.writeParcelable(dest, 4, options.c(), flags, false);
        SafeParcelWriter.writeInt(dest, 5, options.d());
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public WalletFragmentOptions readWalletFragmentOptions(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        // environment and mode default to 1 and theme to 0, so an absent id 2 or 5 yields 1, not
        // 0.
        int environment = 1;
        int theme = 0;
        WalletFragmentStyle style = null;
        int mode = 1;

        while (source.dataPosition() < length) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(source, header);
                    break;
                case 2:
                    environment = zza.l(source, header);
                    break;
                case 3:
                    theme = zza.l(source, header);
                    break;
                case 4:
                    style = zza.a(source, header, WalletFragmentStyle.CREATOR);
                    break;
                case 5:
                    mode = zza.l(source, header);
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

        return new WalletFragmentOptions(version, environment, theme, style, mode);
    }

    public WalletFragmentOptions[] newWalletFragmentOptionsArray(int size) {
        return new WalletFragmentOptions[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readWalletFragmentOptions(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWalletFragmentOptionsArray(size);
    }
}

/*
 * Converts WalletFragmentInitParams to and from a Parcel: a version from the field a, a string
 * from b(), a nested MaskedWalletRequest from d(), an int from e() and a nested MaskedWallet from
 * c(). Both nested objects are read back through their own CREATOR instances. Reading fills locals
 * until the bound from zza.b, checks the final position and passes the values to the constructor
 * in id order.
 */
package wallet.parcel.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;

public class WalletFragmentInitParamsCreator implements Parcelable.Creator {
    public static void writeWalletFragmentInitParams(WalletFragmentInitParams initParams, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 reads the field a directly while the others use accessor methods, and those
        // accessor letters do not follow id order.
        SafeParcelWriter.writeInt(dest, 1, initParams.a);
        SafeParcelWriter.writeString(dest, 2, initParams.b(), false);
        SafeParcelWriter.writeParcelable(dest, 3, initParams.d(), flags, false);
        SafeParcelWriter.writeInt(dest, 4, initParams.e());
        SafeParcelWriter.writeParcelable(dest, 5, initParams.c(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    public WalletFragmentInitParams readWalletFragmentInitParams(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        String string = null;
        // request and wallet stay null when ids 3 or 5 are missing, and the constructor receives
        // those nulls.
        MaskedWalletRequest request = null;
        // integer defaults to -1, so a parcel without id 4 gives -1 rather than 0.
        int integer = -1;
        MaskedWallet wallet = null;

        while (source.dataPosition() < length) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(source, header);
                    break;
                case 2:
                    string = zza.t(source, header);
                    break;
                case 3:
                    request = zza.a(source, header, MaskedWalletRequest.CREATOR);
                    break;
                case 4:
                    integer = zza.l(source, header);
                    break;
                case 5:
                    wallet = zza.a(source, header, MaskedWallet.CREATOR);
                    break;
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // Landing past the bound throws zza.zza_2.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        return new WalletFragmentInitParams(version, string, request, integer, wallet);
    }

    public WalletFragmentInitParams[] newWalletFragmentInitParamsArray(int size) {
        return new WalletFragmentInitParams[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readWalletFragmentInitParams(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWalletFragmentInitParamsArray(size);
    }
}

/*
 * Writes a MaskedWallet into a Parcel as twelve numbered fields and reads it back for
 * Parcelable.Creator. Besides strings and a string array, the object nests two Address values, two
 * UserAddress values and typed arrays of LoyaltyWalletObject, OfferWalletObject and
 * InstrumentInfo. Each of these is written with the caller's flags and read with the matching
 * CREATOR. The reader gathers values by id until the object's end and passes them to the
 * constructor in id order.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.Address;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;

public class MaskedWalletCreator implements Parcelable.Creator {
    public static void  writeMaskedWallet (MaskedWallet wallet, Parcel parcel, int n) {
        int beginHeader = Validation.ParcelWriter.beginHeader(parcel);
        // Ids here must match the cases in readMaskedWallet. The two Address ids (6, 7) and the
        // two UserAddress ids (10, 11) share a type, so a swap would still compile yet exchange
        // the values.
        Validation.ParcelWriter.writeInt(parcel, 1, wallet.m());
        Validation.ParcelWriter.writeString(parcel, 2, wallet.b, false);
        Validation.ParcelWriter.writeString(parcel, 3, wallet.c, false);
        Validation.ParcelWriter.writeStringArray(parcel, 4, wallet.d_4, false);
        Validation.ParcelWriter.writeString(parcel, 5, wallet.e, false);
        Validation.ParcelWriter.writeParcelable(parcel, 6, wallet.f, n, false);
        Validation.ParcelWriter.writeParcelable(parcel, 7, wallet.g, n, false);
        Validation.ParcelWriter.writeTypedArray(parcel, 8, wallet.h, n, false);
        Validation.ParcelWriter.writeTypedArray(parcel, 9, wallet.i, n, false);
        Validation.ParcelWriter.writeParcelable(parcel, 10, wallet.j, n, false);
        Validation.ParcelWriter.writeParcelable(parcel, 11, wallet.k, n, false);
        Validation.ParcelWriter.writeTypedArray(parcel, 12, wallet.l, n, false);
        Validation.ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public MaskedWallet readMaskedWallet(Parcel parcel) {
        // fieldId is the end offset of this object's fields, as returned by validateObjectHeader,
        // not an id.
        int fieldId = SafeParcelReader.validateObjectHeader(parcel);
        // All locals start as null, and versionCode as 0, so an absent id leaves its argument at
        // that default. For example, a parcel carrying only ids 1 and 2 yields a MaskedWallet with
        // ten null fields.
        String stringField2 = null;
        String stringField3 = null;
        String[] stringArrayField4 = null;
        String stringField5 = null;
        Address address = null;
        Address address2 = null;
        LoyaltyWalletObject[] loyaltyWalletObjectArray = null;
        OfferWalletObject[] offerWalletObjectArray = null;
        UserAddress userAddress = null;
        UserAddress userAddress2 = null;
        InstrumentInfo[] instrumentInfoArray = null;
        int versionCode = 0;
        while (parcel.dataPosition() < fieldId) {
            int header = SafeParcelReader.readHeader(parcel);
            // Cases overwrite their local, so the last occurrence of a repeated id wins, and field
            // order in the parcel does not matter.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringArrayField4 = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // Ids 6 and 7 use the same Address creator and are told apart only by their
                    // id.
                    address = SafeParcelReader.createParcelable(parcel, header, Address.CREATOR);
                    break;
                case 7:
                    address2 = SafeParcelReader.createParcelable(parcel, header, Address.CREATOR);
                    break;
                case 8:
                    loyaltyWalletObjectArray = SafeParcelReader.createTypedArray(parcel, header, LoyaltyWalletObject.CREATOR);
                    break;
                case 9:
                    offerWalletObjectArray = SafeParcelReader.createTypedArray(parcel, header, OfferWalletObject.CREATOR);
                    break;
                case 10:
                    userAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 11:
                    userAddress2 = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 12:
                    instrumentInfoArray = SafeParcelReader.createTypedArray(parcel, header, InstrumentInfo.CREATOR);
                    break;
                default:
                    // Ids above 12 are skipped using their header size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An overrun means a nested object or array read beyond the size recorded for this object,
        // so parsing stops with ParseException.
        if (parcel.dataPosition() != fieldId) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + fieldId, parcel);
        }
        return new MaskedWallet(versionCode, stringField2, stringField3, stringArrayField4, stringField5, address, address2, loyaltyWalletObjectArray, offerWalletObjectArray, userAddress, userAddress2, instrumentInfoArray);
    }

    /**
     * Elements of the returned array are null until the caller fills them.
     */
    public MaskedWallet[] newMaskedWalletArray(int n) {
        return new MaskedWallet[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readMaskedWallet(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newMaskedWalletArray(n);
    }
}

/*
 * Serializes a MaskedWalletRequest to and from a Parcel as fifteen numbered fields: strings, seven
 * booleans, a nested Cart, an array of wallet CountrySpecification and a list of identity-intents
 * CountrySpecification. The static writer emits ids 1 to 15 between header begin and finish,
 * passing the caller's flags to the Cart and the array. The reader gathers values by id until the
 * object's end and calls the fifteen-argument constructor in id order.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.CountrySpecification;
import com.google.android.gms.wallet.MaskedWalletRequest;

import java.util.ArrayList;

public class MaskedWalletRequestCreator implements Parcelable.Creator {
    public static void writeMaskedWalletRequest(MaskedWalletRequest maskedWalletRequest, Parcel parcel, int n) {
        int beginHeader = Validation.ParcelWriter.beginHeader(parcel);
        // Ids must stay aligned with the cases in readMaskedWalletRequest. With seven booleans
        // among the fields, a renumbering would still compile but would silently move flags
        // between constructor arguments.
        Validation.ParcelWriter.writeInt(parcel, 1, maskedWalletRequest.k());
        Validation.ParcelWriter.writeString(parcel, 2, maskedWalletRequest.b, false);
        Validation.ParcelWriter.writeBoolean(parcel, 3, maskedWalletRequest.c);
        Validation.ParcelWriter.writeBoolean(parcel, 4, maskedWalletRequest.d_4);
        Validation.ParcelWriter.writeBoolean(parcel, 5, maskedWalletRequest.e);
        Validation.ParcelWriter.writeString(parcel, 6, maskedWalletRequest.f, false);
        Validation.ParcelWriter.writeString(parcel, 7, maskedWalletRequest.g, false);
        Validation.ParcelWriter.writeString(parcel, 8, maskedWalletRequest.h, false);
        Validation.ParcelWriter.writeParcelable(parcel, 9, maskedWalletRequest.i, n, false);
        Validation.ParcelWriter.writeBoolean(parcel, 10, maskedWalletRequest.j);
        Validation.ParcelWriter.writeBoolean(parcel, 11, maskedWalletRequest.k);
        Validation.ParcelWriter.writeTypedArray(parcel, 12, maskedWalletRequest.l, n, false);
        Validation.ParcelWriter.writeBoolean(parcel, 13, maskedWalletRequest.m);
        Validation.ParcelWriter.writeBoolean(parcel, 14, maskedWalletRequest.n);
        Validation.ParcelWriter.writeTypedList(parcel, 15, maskedWalletRequest.o, false);
        Validation.ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public MaskedWalletRequest readMaskedWalletRequest(Parcel parcel) {
        // validationPack is the position where this object's data ends, used as the loop bound and
        // in the overread check.
        int validationPack = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String stringField2 = null;
        boolean booleanField3 = false;
        boolean booleanField4 = false;
        boolean booleanField5 = false;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        Cart cart = null;
        boolean booleanField10 = false;
        boolean booleanField11 = false;
        CountrySpecification[] countrySpecificationArray = null;
        // Unlike the other booleans, ids 13 and 14 default to true. A parcel with only ids 1 and 2
        // therefore passes false for 3, 4, 5, 10 and 11 but true for 13 and 14.
        boolean booleanField13 = true;
        boolean booleanField14 = true;
        // Id 15 uses the identity-intents CountrySpecification, a different class from the wallet
        // CountrySpecification read as an array under id 12; the fully qualified name keeps the
        // two apart.
        ArrayList<com.google.android.gms.identity.intents.model.CountrySpecification> typedList = null;
        while (parcel.dataPosition() < validationPack) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites its earlier value, and fields may arrive in any order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    booleanField4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    booleanField5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    cart = SafeParcelReader.createParcelable(parcel, header, Cart.CREATOR);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    booleanField11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    // The array is built with the wallet CountrySpecification creator, and an
                    // absent id 12 leaves it null.
                    countrySpecificationArray = SafeParcelReader.createTypedArray(parcel, header, CountrySpecification.CREATOR);
                    break;
                case 13:
                    booleanField13 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    booleanField14 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    // An absent id 15 leaves typedList null rather than an empty list.
                    typedList = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.identity.intents.model.CountrySpecification.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 15 are skipped by their header size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past validationPack means some field's size overran the object, so the read is
        // rejected.
        if (parcel.dataPosition() != validationPack) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + validationPack, parcel);
        }
        return new MaskedWalletRequest(versionCode, stringField2, booleanField3, booleanField4, booleanField5, stringField6, stringField7, stringField8, cart, booleanField10, booleanField11, countrySpecificationArray, booleanField13, booleanField14, typedList);
    }

    public MaskedWalletRequest[] newMaskedWalletRequestArray(int n) {
        return new MaskedWalletRequest[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readMaskedWalletRequest(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newMaskedWalletRequestArray(n);
    }
}

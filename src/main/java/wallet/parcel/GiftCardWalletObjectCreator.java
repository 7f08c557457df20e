/*
 * Serializes a GiftCardWalletObject into a Parcel as numbered fields and rebuilds it from one, for
 * use as a Parcelable.Creator. The static writer emits field ids 1 to 9 between a header begin and
 * finish. The reader walks the same ids until the object's end position and passes the collected
 * values to the nine-argument constructor in id order. Field 2 nests a CommonWalletObject, which
 * is written with the caller's flags and read back through CommonWalletObject.CREATOR.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public class GiftCardWalletObjectCreator implements Parcelable.Creator {
    /**
     * Each write pairs a field id with a value, and the ids must stay in step with the cases in
     * readGiftCardWalletObject. A value under a changed id either lands in the wrong constructor
     * argument or is skipped.
     */
    public static void writeGiftCardWalletObject(GiftCardWalletObject giftCardWalletObject, Parcel parcel, int flags) {
        // The returned position is handed to finishHeader at the end, so every field write must
        // sit between the two calls.
        int beginHeader = Validation.ParcelWriter.beginHeader(parcel);
        Validation.ParcelWriter.writeInt(parcel, 1, giftCardWalletObject.c());
        Validation.ParcelWriter.writeParcelable(parcel, 2, giftCardWalletObject.b, flags, false);
        Validation.ParcelWriter.writeString(parcel, 3, giftCardWalletObject.c, false);
        Validation.ParcelWriter.writeString(parcel, 4, giftCardWalletObject.d_4, false);
        Validation.ParcelWriter.writeString(parcel, 5, giftCardWalletObject.e, false);
        Validation.ParcelWriter.writeLong(parcel, 6, giftCardWalletObject.f);
        Validation.ParcelWriter.writeString(parcel, 7, giftCardWalletObject.g, false);
        Validation.ParcelWriter.writeLong(parcel, 8, giftCardWalletObject.h);
        Validation.ParcelWriter.writeString(parcel, 9, giftCardWalletObject.i, false);
        Validation.ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public GiftCardWalletObject readGiftCardWalletObject(Parcel parcel) {
        // Despite its name, fieldId holds the parcel position where this object's fields end, and
        // the loop below reads until it.
        int fieldId = SafeParcelReader.validateObjectHeader(parcel);
        // Any id missing from the parcel leaves its default here: null for the strings and the
        // nested object, 0 for the two longs and the int.
        String stringField9 = null;
        String stringField5 = null;
        String stringField7 = null;
        String stringField4 = null;
        long longField8 = 0;
        String stringField3 = null;
        long longField6 = 0;
        int versionCode = 0;

        CommonWalletObject commonWalletObject = null;
        while (parcel.dataPosition() < fieldId) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids may come in any order, and a repeated id overwrites the earlier value. Ids other
            // than 1 to 9 are skipped by their header size, so extra fields do not stop the read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    commonWalletObject = SafeParcelReader.createParcelable(parcel, header, CommonWalletObject.CREATOR);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    longField6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field whose stated size ran past the end leaves the position beyond it, and that is
        // rejected rather than returning a half-read object.
        if (parcel.dataPosition() != fieldId) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + fieldId, parcel);
        }
        return new GiftCardWalletObject(versionCode, commonWalletObject, stringField3, stringField4, stringField5, longField6, stringField7, longField8, stringField9);
    }

    public GiftCardWalletObject[] newGiftCardWalletObjectArray(int n) {
        return new GiftCardWalletObject[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readGiftCardWalletObject(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newGiftCardWalletObjectArray(n);
    }
}

/*
 * Writes an InstrumentInfo into a Parcel as three numbered fields and reads it back through the
 * Parcelable.Creator methods. Field 1 holds the int from d(), fields 2 and 3 hold the strings from
 * c() and b(), and the reader hands them to the constructor in id order.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.InstrumentInfo;

public class InstrumentInfoCreator implements Parcelable.Creator {
    public static void writeInstrumentInfo(InstrumentInfo instrumentInfo, Parcel parcel, int n) {
        int beginHeader = Validation.ParcelWriter.beginHeader(parcel);
        Validation.ParcelWriter.writeInt(parcel, 1, instrumentInfo.d());
        Validation.ParcelWriter.writeString(parcel, 2, instrumentInfo.c(), false);
        Validation.ParcelWriter.writeString(parcel, 3, instrumentInfo.b(), false);
        Validation.ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public InstrumentInfo readInstrumentInfo(Parcel parcel) {
        String stringField3 = null;
        String stringField2 = null;
        // The result is the end position of this object in the parcel, not a field id; reading
        // stops once dataPosition reaches it.
        int fieldId = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < fieldId) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // A missing field 2 or 3 leaves its string null, a missing field 1 leaves versionCode
            // at 0, and unknown ids are skipped.
            switch (field) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Reaching past the end means a field's size disagreed with the object header, so parsing
        // fails with ParseException.
        if (parcel.dataPosition() != fieldId) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + fieldId, parcel);
        }
        return new InstrumentInfo(versionCode, stringField2, stringField3);
    }

    public InstrumentInfo[] newInstrumentInfoArray(int n) {
        return new InstrumentInfo[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readInstrumentInfo(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newInstrumentInfoArray(n);
    }
}

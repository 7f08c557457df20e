/*
 * Writes a NotifyTransactionStatusRequest to a Parcel as four numbered fields and reads it back
 * for Parcelable.Creator. The writer takes fields a, b, c and d_4 directly as ids 1 to 4, typed
 * int, string, int and string. The reader collects them by id until the object's end and passes
 * them to the constructor in that order.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.NotifyTransactionStatusRequest;

public class NotifyTransactionStatusRequestCreator implements Parcelable.Creator {
    public static void writeNotifyTransactionStatusRequest(NotifyTransactionStatusRequest request, Parcel parcel, int flags) {
        int beginHeader = Validation.ParcelWriter.beginHeader(parcel);
        Validation.ParcelWriter.writeInt(parcel, 1, request.a);
        Validation.ParcelWriter.writeString(parcel, 2, request.b, false);
        Validation.ParcelWriter.writeInt(parcel, 3, request.c);
        Validation.ParcelWriter.writeString(parcel, 4, request.d_4, false);
        Validation.ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public NotifyTransactionStatusRequest readNotifyTransactionStatusRequest(Parcel parcel) {
        // Absent ids keep these defaults: 0 for the ints and null for the strings. A parcel with
        // only id 1 therefore yields a request with intField3 at 0 and both strings null.
        int versionCode = 0;
        String stringField4 = null;
        String stringField2 = null;
        int intField3 = 0;
        // fieldId is the end position of the object's data, and the loop stops there.
        int fieldId = SafeParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < fieldId) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            switch (field) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their header size, so extra fields are tolerated.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Overrunning the end means a field claimed more bytes than the object holds, so parsing
        // fails.
        if (parcel.dataPosition() != fieldId) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + fieldId, parcel);
        }
        return new NotifyTransactionStatusRequest(versionCode, stringField2, intField3, stringField4);
    }

    public NotifyTransactionStatusRequest[] newNotifyTransactionStatusRequestArray(int n) {
        return new NotifyTransactionStatusRequest[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readNotifyTransactionStatusRequest(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newNotifyTransactionStatusRequestArray(n);
    }
}

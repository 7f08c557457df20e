/*
 * Serializes a LineItem to and from a Parcel as seven numbered fields. The static writer emits ids
 * 1 to 7, where id 6 is an int and ids 2 to 5 and 7 are strings. readLineItem loops over headers
 * up to the object's end position, keeps the last value seen for each id and passes them to the
 * constructor in id order. The Creator overrides delegate to it.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.LineItem;

public class LineItemCreator implements Parcelable.Creator {
    public static void writeLineItem(LineItem lineItem, Parcel parcel, int n) {
        int beginHeader = Validation.ParcelWriter.beginHeader(parcel);
        // The ids written here and the case labels in readLineItem form one contract; renumbering
        // one side alone sends values to the wrong constructor argument.
        Validation.ParcelWriter.writeInt(parcel, 1, lineItem.h());
        Validation.ParcelWriter.writeString(parcel, 2, lineItem.b, false);
        Validation.ParcelWriter.writeString(parcel, 3, lineItem.c, false);
        Validation.ParcelWriter.writeString(parcel, 4, lineItem.d_4, false);
        Validation.ParcelWriter.writeString(parcel, 5, lineItem.e, false);
        Validation.ParcelWriter.writeInt(parcel, 6, lineItem.f);
        Validation.ParcelWriter.writeString(parcel, 7, lineItem.g, false);
        Validation.ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public LineItem readLineItem(Parcel parcel) {
        // Holds the end offset of the object, used both as the loop bound and for the overread
        // check.
        int fieldId = SafeParcelReader.validateObjectHeader(parcel);
        String stringField7 = null;
        String stringField5 = null;
        String stringField4 = null;
        String stringField3 = null;
        // intField6 and versionCode default to 0 and the strings to null when their ids are
        // absent. For example, a parcel with only id 1 yields new LineItem(versionCode, null,
        // null, null, null, 0, null).
        int intField6 = 0;
        String stringField2 = null;
        int versionCode = 0;


        while (parcel.dataPosition() < fieldId) {
            int header = SafeParcelReader.readHeader(parcel);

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
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, keeping the position
                    // aligned for the next header read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != fieldId) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + fieldId, parcel);
        }
        return new LineItem(versionCode, stringField2, stringField3, stringField4, stringField5, intField6, stringField7);
    }

    public LineItem[] newLineItemArray(int n) {
        return new LineItem[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readLineItem(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newLineItemArray(n);
    }
}

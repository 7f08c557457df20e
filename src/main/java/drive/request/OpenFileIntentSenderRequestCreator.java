/*
 * Reads and writes OpenFileIntentSenderRequest in the safe-parcel format, where each value sits
 * under a numbered field header. Id 1 holds the int version, 2 a string, 3 a string array and 4 a
 * DriveId. createRequest and writeToParcel must keep those ids in step, because a value written
 * under one id is only read back from the matching case.
 */
package drive.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OpenFileIntentSenderRequest;

public class OpenFileIntentSenderRequestCreator implements Parcelable.Creator {

    public OpenFileIntentSenderRequest createRequest(Parcel parcel) {
        int versionCode = 0;
        // Returns the absolute parcel position where this object ends; the loop below reads
        // headers until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        String[] stringArray = null;
        DriveId driveId = null;

        // Fields may arrive in any order. Any field that is absent keeps its default, so
        // versionCode stays 0 and the others stay null.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 4:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // An unknown id, such as 5, has its payload skipped by its length, and parsing
                    // goes on with the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Once the loop ends the position is at or past end, so any inequality means a field ran
        // beyond the declared size of the object.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new OpenFileIntentSenderRequest(versionCode, stringValue, stringArray, driveId);
        }
    }

    public OpenFileIntentSenderRequest[] newRequestArray(int exactly) {
        return new OpenFileIntentSenderRequest[exactly];
    }

    /**
     * The header is opened first and then closed with its start offset so that the object's total
     * length can be written in. Every field has to be written between those two calls.
     */
    public static void writeToParcel(OpenFileIntentSenderRequest request, Parcel parcel, int flags) {
        int start = Validation.Parcels.ParcelWriter.beginObjectHeader(parcel);
        Validation.Parcels.ParcelWriter.writeInt(parcel, 1, request.a);
        Validation.Parcels.ParcelWriter.writeString(parcel, 2, request.b, false);
        Validation.Parcels.ParcelWriter.writeStringArray(parcel, 3, request.c, false);
        Validation.Parcels.ParcelWriter.writeParcelable(parcel, 4, request.d_4, flags, false);
        Validation.Parcels.ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object[] newArray(int exactly) {
        // Delegates to the typed helper so that callers get a correctly typed array with the
        // requested length.
        return this.newRequestArray(exactly);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Entry point for Parcel unmarshalling; it reads from the parcel's current position.
        return this.createRequest(in);
    }
}

/*
 * Reads and writes SetDrivePreferencesRequest in the safe-parcel format, with the int version
 * under id 1 and a DrivePreferences parcelable under id 2. The reader collects fields until the
 * end offset and then rejects any overrun; the writer mirrors the same ids between the object
 * header calls.
 */
package drive.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DrivePreferences;
import com.google.android.gms.drive.internal.SetDrivePreferencesRequest;

public class SetDrivePreferencesRequestCreator implements Parcelable.Creator {

    public SetDrivePreferencesRequest createRequest(Parcel parcel) {
        int versionCode = 0;
        // Reading the object header gives the absolute end position; all field reads must stay
        // within it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DrivePreferences preferences = null;

        // Fields may appear in any order; when a field is missing, versionCode stays 0 and
        // preferences stays null.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    preferences = SafeParcelReader.createParcelable(parcel, header, DrivePreferences.CREATOR);
                    break;
                default:
                    // A field with any other id is passed over by its length, so the next header
                    // is read from the correct position.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // The check fires only when a field's length carried the read past end.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new SetDrivePreferencesRequest(versionCode, preferences);
        }
    }

    public SetDrivePreferencesRequest[] newRequestArray(int exactly) {
        return new SetDrivePreferencesRequest[exactly];
    }

    /**
     * The ids written here must stay aligned with the cases in createRequest, or a round trip
     * would lose the preferences.
     */
    public static void writeToParcel(SetDrivePreferencesRequest request, Parcel parcel, int flags) {
        int start = Validation.Parcels.ParcelWriter.beginObjectHeader(parcel);
        Validation.Parcels.ParcelWriter.writeInt(parcel, 1, request.a);
        Validation.Parcels.ParcelWriter.writeParcelable(parcel, 2, request.b, flags, false);
        Validation.Parcels.ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object[] newArray(int exactly) {
        // Returns a typed array of the requested size, with all slots null.
        return this.newRequestArray(exactly);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createRequest(in);
    }
}

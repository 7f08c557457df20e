/*
 * Reads and writes SetFileUploadPreferencesRequest in the safe-parcel format, with the int version
 * under id 1 and a FileUploadPreferencesImpl parcelable under id 2. The reader walks headers until
 * the object's end offset and fails on overrun, and the writer emits the same two ids inside a
 * length-prefixed header.
 */
package drive.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.FileUploadPreferencesImpl;
import com.google.android.gms.drive.internal.SetFileUploadPreferencesRequest;

public class SetFileUploadPreferencesRequestCreator implements Parcelable.Creator {

    public SetFileUploadPreferencesRequest createRequest(Parcel parcel) {
        int versionCode = 0;
        // end marks the absolute position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        FileUploadPreferencesImpl preferences = null;

        // If id 2 never appears, the request is built with null preferences; if id 1 never
        // appears, the version is 0.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested object is rebuilt through its own CREATOR, which reads only the
                    // bytes given in this field's header.
                    preferences = SafeParcelReader.createParcelable(parcel, header, FileUploadPreferencesImpl.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their length rather than rejected.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // After the loop the position is never below end, so inequality here means the last field
        // overran the object.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new SetFileUploadPreferencesRequest(versionCode, preferences);
        }
    }

    public SetFileUploadPreferencesRequest[] newRequestArray(int exactly) {
        return new SetFileUploadPreferencesRequest[exactly];
    }

    /**
     * Writes version and preferences in the same id order the reader expects.
     */
    public static void writeToParcel(SetFileUploadPreferencesRequest request, Parcel parcel, int flags) {
        int start = Validation.Parcels.ParcelWriter.beginObjectHeader(parcel);
        Validation.Parcels.ParcelWriter.writeInt(parcel, 1, request.a);
        Validation.Parcels.ParcelWriter.writeParcelable(parcel, 2, request.b, flags, false);
        Validation.Parcels.ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object[] newArray(int exactly) {
        return this.newRequestArray(exactly);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createRequest(in);
    }
}

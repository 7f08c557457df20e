/*
 * Reads and writes TrashResourceRequest in the safe-parcel format, with the int version under id 1
 * and the target DriveId under id 2. The reader loops over headers up to the object's end offset
 * and fails if it overruns, and the writer emits the same ids between begin and finish header
 * calls.
 */
package drive.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.TrashResourceRequest;

public class TrashResourceRequestCreator implements Parcelable.Creator {

    public TrashResourceRequest createRequest(Parcel parcel) {
        int versionCode = 0;
        // Returns where this object's data ends in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;

        // An object with no fields yields version 0 and a null driveId.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped so the reader stays aligned on header
                    // boundaries.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Only an overrun is possible here, because the loop exits once the position reaches or
        // passes end.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new TrashResourceRequest(versionCode, driveId);
        }
    }

    public TrashResourceRequest[] newRequestArray(int exactly) {
        return new TrashResourceRequest[exactly];
    }

    /**
     * Field ids must stay in step with createRequest for the request to round-trip.
     */
    public static void writeToParcel(TrashResourceRequest request, Parcel parcel, int flags) {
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

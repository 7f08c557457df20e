/*
 * Reads and writes RemoveEventListenerRequest in the safe-parcel format. Id 1 holds the int
 * version, id 2 a DriveId and id 3 an int event type. The reader gathers whichever fields are
 * present and then checks that it stopped exactly at the object's end, and the writer emits the
 * same ids in order inside a length-prefixed object header.
 */
package drive.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.RemoveEventListenerRequest;

public class RemoveEventListenerRequestCreator implements Parcelable.Creator {

    public RemoveEventListenerRequest createRequest(Parcel parcel) {
        // The locals start at 0 and null, so an omitted field reaches the request constructor with
        // those defaults.
        int eventType = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        int versionCode = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Dispatch depends only on the field id taken from the header, so the order in which
            // fields are read does not have to match the order they were written.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Headers with other ids are skipped by their encoded length.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Any overshoot past end fails with ParseException instead of returning a request built
        // from misaligned data.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            // The constructor takes version, drive id and event type, which is the id order 1, 2,
            // 3 rather than the order the locals are declared in.
            return new RemoveEventListenerRequest(versionCode, driveId, eventType);
        }
    }

    public RemoveEventListenerRequest[] newRequestArray(int exactly) {
        return new RemoveEventListenerRequest[exactly];
    }

    /**
     * Writes fields 1 to 3 between the header calls; finishObjectHeader uses start to fill in the
     * total size.
     */
    public static void writeToParcel(RemoveEventListenerRequest request, Parcel parcel, int flags) {
        int start = Validation.Parcels.ParcelWriter.beginObjectHeader(parcel);
        Validation.Parcels.ParcelWriter.writeInt(parcel, 1, request.a);
        Validation.Parcels.ParcelWriter.writeParcelable(parcel, 2, request.b, flags, false);
        Validation.Parcels.ParcelWriter.writeInt(parcel, 3, request.c);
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

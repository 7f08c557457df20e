/*
 * Reads and writes SetResourceParentsRequest in the safe-parcel format. Id 1 holds the int
 * version, id 2 the resource's DriveId and id 3 a typed list of parent DriveIds. The reader fills
 * whichever fields appear before the object's end offset and rejects overruns, and the writer
 * emits the same three ids inside a length-prefixed header.
 */
package drive.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.SetResourceParentsRequest;

import java.util.ArrayList;

public class SetResourceParentsRequestCreator implements Parcelable.Creator {

    public SetResourceParentsRequest createRequest(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        // Stays null if field 3 is absent, which is different from an empty list that was written
        // with no elements.
        ArrayList parentIds = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id alone decides which value a header fills, so fields can be read in any
            // order.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    // Each list element is rebuilt with DriveId.CREATOR, so the list that comes
                    // back holds DriveId objects.
                    parentIds = SafeParcelReader.createTypedList(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Other ids are skipped by their encoded length.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A mismatch means a field, often a long list, extended past the object's declared end.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new SetResourceParentsRequest(versionCode, driveId, parentIds);
        }
    }

    public SetResourceParentsRequest[] newRequestArray(int exactly) {
        return new SetResourceParentsRequest[exactly];
    }

    /**
     * Ids 1 to 3 must match the reader's cases; the list goes out through writeTypedList, which is
     * the counterpart of createTypedList above.
     */
    public static void writeToParcel(SetResourceParentsRequest request, Parcel parcel, int flags) {
        int start = Validation.Parcels.ParcelWriter.beginObjectHeader(parcel);
        Validation.Parcels.ParcelWriter.writeInt(parcel, 1, request.a);
        Validation.Parcels.ParcelWriter.writeParcelable(parcel, 2, request.b, flags, false);
        Validation.Parcels.ParcelWriter.writeTypedList(parcel, 3, request.c, false);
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

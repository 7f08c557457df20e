/*
 * Reads and writes QueryRequest in the safe-parcel format: id 1 holds the int version and id 2
 * holds a Query parcelable. Parsing walks the headers up to the end offset given by the object
 * header, and writing wraps the same two fields between begin and finish header calls.
 */
package drive.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.QueryRequest;
import com.google.android.gms.drive.query.Query;

public class QueryRequestCreator implements Parcelable.Creator {

    public QueryRequest createRequest(Parcel parcel) {
        int versionCode = 0;
        // end is the absolute position just past this object, not a length; comparisons below use
        // it directly against dataPosition().
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Query query = null;

        // A parcel that has the header but no fields produces a QueryRequest with version 0 and a
        // null query.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    query = SafeParcelReader.createParcelable(parcel, header, Query.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets the reader step over fields it does not handle
                    // without losing its place in the parcel.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Reaching a position beyond end means a field's own length overran the object, so the
        // parse fails rather than returning partial data.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new QueryRequest(versionCode, query);
        }
    }

    public QueryRequest[] newRequestArray(int exactly) {
        return new QueryRequest[exactly];
    }

    /**
     * Field ids here must match the cases in createRequest: version under 1 and the query under 2.
     */
    public static void writeToParcel(QueryRequest request, Parcel parcel, int flags) {
        int start = Validation.Parcels.ParcelWriter.beginObjectHeader(parcel);
        Validation.Parcels.ParcelWriter.writeInt(parcel, 1, request.a);
        Validation.Parcels.ParcelWriter.writeParcelable(parcel, 2, request.b, flags, false);
        Validation.Parcels.ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object[] newArray(int exactly) {
        // Typed array allocation required by the Parcelable.Creator contract.
        return this.newRequestArray(exactly);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createRequest(in);
    }
}

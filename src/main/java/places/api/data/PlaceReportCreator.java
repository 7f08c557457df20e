/*
 * Parcels PlaceReport objects: writeToParcel stores an int and three strings under ids 1 to 4, and
 * createFromParcel reads them back by id. Unlike the other creators here, this class is generic
 * over PlaceReport, so createFromParcel and newArray return typed values directly with no helper.
 * Also unlike the others, the value under id 1, not id 1000, becomes the first constructor
 * argument.
 */
package places.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

import app.payload.Validation.Parcels.SafeParcelWriter;

public class PlaceReportCreator implements Parcelable.Creator<PlaceReport> {
    public static final int CONTENT_DESCRIPTION = 0;

    public static void writeToParcel(PlaceReport placeReport, Parcel parcel, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, placeReport.a);
        SafeParcelWriter.writeString(parcel, 2, placeReport.b(), false);
        // Ids 3 and 4 come from d() and c(), the reverse of the getter letters; the reader puts id
        // 3 in placeId and id 4 in source.
        SafeParcelWriter.writeString(parcel, 3, placeReport.d(), false);
        SafeParcelWriter.writeString(parcel, 4, placeReport.c(), false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    @Override
    public PlaceReport createFromParcel(Parcel parcel) {
        int position = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        int CREATOR_VERSION = 0;
        String tag = null;
        String placeId = null;
        String source = null;
        while (parcel.dataPosition() < position) {
            int readId = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(readId)) {
                case 1:
                    CREATOR_VERSION = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                case 2:
                    tag = com.google.android.gms.common.internal.safeparcel.zza.t(parcel, readId);
                    break;
                case 3:
                    placeId = com.google.android.gms.common.internal.safeparcel.zza.t(parcel, readId);
                    break;
                case 4:
                    source = com.google.android.gms.common.internal.safeparcel.zza.t(parcel, readId);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, readId);
                    break;
            }
        }
        if (parcel.dataPosition() == position) {
            // Constructor order is version, tag, placeId, source, matching ids 1 to 4; a field
            // missing from the parcel stays 0 or null.
            return new PlaceReport(CREATOR_VERSION, tag, placeId, source);
        }
        throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + position, parcel);
    }

    @Override
    public PlaceReport[] newArray(int size) {
        return new PlaceReport[size];
    }
}

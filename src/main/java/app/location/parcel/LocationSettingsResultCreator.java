/*
 * Converts LocationSettingsResult objects to and from a Parcel as numbered fields. writeToParcel
 * writes field 1 from getStatus, field 1000 and field 2, passing the caller's flags to both nested
 * parcelables. createFromParcel reads them by id into status, versionCode and
 * locationSettingsStates. Because the class is typed on LocationSettingsResult, createFromParcel
 * and newArray return that type directly.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import app.api.parcel.SafeParcel.SafeParcelWriter;

public class LocationSettingsResultCreator implements Parcelable.Creator<LocationSettingsResult> {
    public static final int DEFAULT_FLAGS = 0;

    public LocationSettingsResultCreator() {
    }

    public static void writeToParcel(LocationSettingsResult locationSettingsResult, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, locationSettingsResult.getStatus(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, locationSettingsResult.ha());
        SafeParcelWriter.writeParcelable(parcel, 2, locationSettingsResult.ga(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public LocationSettingsResult createFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        // The status and the states object stay null when their fields are absent and are passed
        // to the constructor that way.
        Status status = null;
        int versionCode = 0;
        LocationSettingsStates locationSettingsStates = null;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            // Fields are matched by id, so the writer's 1, 1000, 2 order is not required; ids with
            // no case go to zza.g.
            switch (zza.a(header)) {
                case 1:
                    status = zza.a(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    locationSettingsStates = zza.a(parcel, header, LocationSettingsStates.CREATOR);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The loop ends at or past end, so any mismatch means a nested read overran the object,
        // which throws rather than returning a result.
        if (parcel.dataPosition() == end) {
            return new LocationSettingsResult(versionCode, status, locationSettingsStates);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public LocationSettingsResult[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}

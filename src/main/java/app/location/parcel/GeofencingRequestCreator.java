/*
 * Converts GeofencingRequest objects to and from a Parcel as numbered fields. The static
 * writeToParcel writes fields 1, 1000 and 2 between beginObjectHeader and finishObjectHeader.
 * readFromParcel reads them back by id: a typed list via zzpk.CREATOR, initialTrigger and
 * versionCode. The Creator overrides only delegate to readFromParcel and createArray.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zzpk;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

import app.api.parcel.SafeParcel.SafeParcelWriter;

public class GeofencingRequestCreator implements Parcelable.Creator {
    public GeofencingRequestCreator() {
    }

    public static void writeToParcel(GeofencingRequest GeofencingRequest, Parcel parcel, int flags) {
        // The start value must go back to finishObjectHeader after the last field; the write order
        // can differ from the read side because the reader dispatches on each field's id.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, GeofencingRequest.e(), false);
        SafeParcelWriter.writeInt(parcel, 1000, GeofencingRequest.d());
        SafeParcelWriter.writeInt(parcel, 2, GeofencingRequest.c());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GeofencingRequest readFromParcel(Parcel parcel) {
        int initialTrigger = 0;
        int end = zza.b(parcel);
        int versionCode = 0;
        ArrayList geofences = null;
        // A field missing from the parcel keeps its initial value, so an absent list reaches the
        // constructor as null and absent ints as 0.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    geofences = zza.c(parcel, header, zzpk.CREATOR);
                    break;
                case 2:
                    initialTrigger = zza.l(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The loop exits once the position is at or past end, so any mismatch here means a field
        // read ran beyond end, and that throws instead of returning an object.
        if (parcel.dataPosition() == end) {
            return new GeofencingRequest(versionCode, geofences, initialTrigger);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public GeofencingRequest[] createArray(int size) {
        return new GeofencingRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

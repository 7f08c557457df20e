/*
 * Serializes zzc values into a Parcel under numbered fields and rebuilds them by reading those
 * fields up to a bound taken from the parcel. Ids 1 and 2 carry ints, id 3 a PlaceFilter, and id
 * 1000 the first constructor argument; both sides must use the same ids. The raw
 * Parcelable.Creator overrides hand off to the typed reader and the array helper.
 */
package places.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.zzc;

import app.payload.Validation.Parcels.SafeParcelWriter;

public class NearbyAlertRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(zzc nearbyAlertRequest, Parcel parcel, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, nearbyAlertRequest.c());
        // b() is written under id 1000 and read back as CREATOR_VERSION, while c() goes under id
        // 1.
        SafeParcelWriter.writeInt(parcel, 1000, nearbyAlertRequest.b());
        SafeParcelWriter.writeInt(parcel, 2, nearbyAlertRequest.d());
        SafeParcelWriter.writeParcelable(parcel, 3, nearbyAlertRequest.e(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public zzc readFromParcel(Parcel parcel) {
        int position = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        int CREATOR_VERSION = 0;
        int requestType = 0;
        // requestType falls back to 0, but requestTypes starts at -1. A parcel without id 2
        // therefore gives the constructor -1, not 0.
        int requestTypes = -1;
        PlaceFilter filter = null;
        while (parcel.dataPosition() < position) {
            int readId = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(readId)) {
                case 1:
                    requestType = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                case 2:
                    requestTypes = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                case 3:
                    filter = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, readId, PlaceFilter.CREATOR);
                    break;
                case 1000:
                    CREATOR_VERSION = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, readId);
                    break;
            }
        }
        // The read must end exactly at the bound; running past it throws rather than returning a
        // partly read object.
        if (parcel.dataPosition() == position) {
            return new zzc(CREATOR_VERSION, requestType, requestTypes, filter);
        }
        throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + position, parcel);
    }

    public zzc[] newNearbyAlertRequestArray(int size) {
        return new zzc[size];
    }

    @Override
    public Object createFromParcel(Parcel x0) {
        return readFromParcel(x0);
    }

    @Override
    public Object[] newArray(int x0) {
        return newNearbyAlertRequestArray(x0);
    }
}

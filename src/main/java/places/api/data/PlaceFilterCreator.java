/*
 * Moves PlaceFilter objects through a Parcel as numbered fields: ids 1, 3, 4 and 6 carry the
 * filter's data and id 1000 the first constructor argument. readFromParcel collects fields by id
 * up to a bound taken from the parcel, then builds the filter. Ids 2 and 5 are never written and
 * have no case, so any such field would fall to the default branch.
 */
package places.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.zzj;

import java.util.ArrayList;

import app.payload.Validation.Parcels.SafeParcelWriter;

public class PlaceFilterCreator implements Parcelable.Creator {
    public static void writeToParcel(PlaceFilter filter, Parcel parcel, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerList(parcel, 1, filter.b, false);
        SafeParcelWriter.writeInt(parcel, 1000, filter.a);
        SafeParcelWriter.writeBoolean(parcel, 3, filter.c);
        // Id 4 holds a list of parcelables, and the reader rebuilds its items with zzj.CREATOR, so
        // both sides must agree on that element type.
        SafeParcelWriter.writeParcelableList(parcel, 4, filter.d_4, false);
        SafeParcelWriter.writeStringList(parcel, 6, filter.e, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public PlaceFilter readFromParcel(Parcel parcel) {
        int position = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        ArrayList<String> placeIds = null;
        ArrayList userDataTypes = null;
        int CREATOR_VERSION = 0;
        ArrayList<Integer> placeTypes = null;
        // Absent ids leave both lists and the type list null, false for id 3, and 0 for the
        // version.
        boolean requireOpenNow = false;
        while (parcel.dataPosition() < position) {
            int readId = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(readId)) {
                case 1:
                    placeTypes = com.google.android.gms.common.internal.safeparcel.zza.b(parcel, readId);
                    break;
                case 3:
                    requireOpenNow = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, readId);
                    break;
                case 4:
                    userDataTypes = com.google.android.gms.common.internal.safeparcel.zza.c(parcel, readId, zzj.CREATOR);
                    break;
                case 6:
                    placeIds = com.google.android.gms.common.internal.safeparcel.zza.c(parcel, readId);
                    break;
                case 1000:
                    CREATOR_VERSION = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, readId);
                    break;
            }
        }
        // The loop already ends once the bound is reached, so a stop past it can only come from an
        // overrun, which throws.
        if (parcel.dataPosition() == position) {
            // Argument order differs from id order: placeIds from id 6 comes before userDataTypes
            // from id 4. Swapping them would put the strings and the parcelables in the wrong
            // slots.
            return new PlaceFilter(CREATOR_VERSION, placeTypes, requireOpenNow, placeIds, userDataTypes);
        }
        throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + position, parcel);
    }

    public PlaceFilter[] newPlaceFilterArray(int size) {
        return new PlaceFilter[size];
    }

    @Override
    public Object createFromParcel(Parcel x0) {
        return readFromParcel(x0);
    }

    @Override
    public Object[] newArray(int x0) {
        return newPlaceFilterArray(x0);
    }
}

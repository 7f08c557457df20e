/*
 * Stores zzf objects in a Parcel as numbered fields and rebuilds them. Ids 2 to 5 hold a
 * PlaceFilter, a long, an int and a long, and id 1000 holds the first constructor argument.
 * readFromParcel starts from defaults, overwrites each value whose id appears, and builds the
 * object only if it stopped exactly at the parcel's bound.
 */
package places.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.zzf;

import app.payload.Validation.Parcels.SafeParcelWriter;

public class PlaceRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(zzf placeRequest, Parcel parcel, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        // The field b goes under id 1000. The method b() is a different member, and its long is
        // written under id 5.
        SafeParcelWriter.writeInt(parcel, 1000, placeRequest.b);
        SafeParcelWriter.writeParcelable(parcel, 2, placeRequest.e(), flags, false);
        SafeParcelWriter.writeLong(parcel, 3, placeRequest.c());
        SafeParcelWriter.writeInt(parcel, 4, placeRequest.d());
        SafeParcelWriter.writeLong(parcel, 5, placeRequest.b());
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public zzf readFromParcel(Parcel parcel) {
        int position = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        // Defaults used when an id is absent: Long.MAX_VALUE for id 5, zzf.a for id 3 and 102 for
        // id 4. A parcel holding only the filter, for example, yields these three values.
        long expirationTime = Long.MAX_VALUE;
        PlaceFilter filter = null;
        int CREATOR_VERSION = 0;
        long fastestIntervalMs = zzf.a;
        int precision = 102;
        while (parcel.dataPosition() < position) {
            int readId = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(readId)) {
                case 2:
                    filter = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, readId, PlaceFilter.CREATOR);
                    break;
                case 3:
                    fastestIntervalMs = com.google.android.gms.common.internal.safeparcel.zza.n(parcel, readId);
                    break;
                case 4:
                    precision = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                case 5:
                    expirationTime = com.google.android.gms.common.internal.safeparcel.zza.n(parcel, readId);
                    break;
                case 1000:
                    CREATOR_VERSION = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, readId);
                    break;
            }
        }
        if (parcel.dataPosition() == position) {
            // Arguments follow id order: version, filter, then ids 3, 4 and 5. The reads can be
            // reordered freely, but this list must keep that order.
            return new zzf(CREATOR_VERSION, filter, fastestIntervalMs, precision, expirationTime);
        }
        throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + position, parcel);
    }

    public zzf[] newPlaceRequestArray(int size) {
        return new zzf[size];
    }

    @Override
    public Object createFromParcel(Parcel x0) {
        return readFromParcel(x0);
    }

    @Override
    public Object[] newArray(int x0) {
        return newPlaceRequestArray(x0);
    }
}

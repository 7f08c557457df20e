/*
 * Converts LatLngBounds to and from a parcel with three numbered fields. Id 1 is an int stored as
 * versionCode, and ids 2 and 3 hold LatLng values read through LatLng.CREATOR into np and sp.
 * readFromParcel passes them to the LatLngBounds constructor in that order, and the Creator
 * methods only forward to readFromParcel and createArray.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.payload.Validation;

public class LatLngBoundsCreator implements Parcelable.Creator {

    public static void write(LatLngBounds bounds, Parcel parcel, int flags) {
        int header = Validation.SafeParcelWriter.beginObjectHeader(parcel);
        Validation.SafeParcelWriter.writeInt(parcel, 1, bounds.d());
        // Id 2 takes field b and id 3 takes field c. readFromParcel hands id 2 to the constructor
        // before id 3, so swapping these ids swaps np and sp.
        Validation.SafeParcelWriter.writeParcelable(parcel, 2, bounds.b, flags, false);
        Validation.SafeParcelWriter.writeParcelable(parcel, 3, bounds.c, flags, false);
        Validation.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public LatLngBounds readFromParcel(Parcel parcel) {
        int versionCode = 0;
        LatLng np = null;
        LatLng sp = null;

        int i = zza.b(parcel);

        // Fields are read by their id; unknown ids are skipped.
        while (parcel.dataPosition() < i) {
            int positions = zza.a(parcel);
            switch (zza.a(positions)) {
                case 1:
                    versionCode = zza.l(parcel, positions);
                    break;
                case 2:
                    np = zza.a(parcel, positions, LatLng.CREATOR);
                    break;
                case 3:
                    sp = zza.a(parcel, positions, LatLng.CREATOR);
                    break;
                default:
                    zza.g(parcel, positions);
                    break;
            }
        }

        // The loop ends once the position reaches or passes i; only an exact match returns, and
        // passing i throws zza.zza_2.
        if (parcel.dataPosition() != i) {
            throw new zza.zza_2("Overread allowed size end=" + i, parcel);
        } else {
            return new LatLngBounds(versionCode, np, sp);
        }
    }

    /**
     * The argument i is the array length, so a negative value throws NegativeArraySizeException.
     */
    public LatLngBounds[] createArray(int i) {
        return new LatLngBounds[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return this.createArray(i);
    }
}

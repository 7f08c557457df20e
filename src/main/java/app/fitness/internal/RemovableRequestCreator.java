/*
 * Parcels a zzaa holding a binder under id 1, a string under id 2 and a version code under id
 * 1000, and rebuilds a zzaa from those ids when reading.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.request.zzaa;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class RemovableRequestCreator implements Parcelable.Creator<zzaa> {

    public zzaa[] createArray(int i) {
        return new zzaa[i];
    }

    @Override
    public zzaa createFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        int versionCode = 0;
        String text = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            // Any id other than 1, 2 or 1000 falls to the default branch and leaves no value
            // behind.
            switch (zza.a(header)) {
                case 1:
                    binder = zza.u(parcel, header);
                    break;
                case 2:
                    text = zza.t(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Reaching here with the position past end means the last read overran the object, so this
        // throws rather than returning a zzaa.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        // If no ids were read, this builds a zzaa with version 0 and a null binder and text.
        return new zzaa(versionCode, binder, text);
    }

    @Override
    public zzaa[] newArray(int i) {
        return createArray(i);
    }

    public static void writeToParcel(zzaa removableRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIBinder(parcel, 1, removableRequest.d(), false);
        SafeParcelWriter.writeInt(parcel, 1000, removableRequest.c());
        SafeParcelWriter.writeString(parcel, 2, removableRequest.b(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

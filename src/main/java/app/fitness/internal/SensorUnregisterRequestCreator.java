/*
 * Parcels a zzai made of a PendingIntent under id 1, a binder under id 2, a string under id 3 and
 * a version code under id 1000. It rebuilds one by reading those ids back in a loop until the
 * position reaches the object's end.
 */
package app.fitness.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.request.zzai;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class SensorUnregisterRequestCreator implements Parcelable.Creator<zzai> {

    public zzai[] createArray(int i) {
        return new zzai[i];
    }

    @Override
    public zzai createFromParcel(Parcel parcel) {
        IBinder binder = null;
        int end = zza.b(parcel);
        int versionCode = 0;
        String text = null;
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    // The intent is read with PendingIntent.CREATOR to match the writeParcelable
                    // call for id 1.
                    intent = zza.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case 2:
                    binder = zza.u(parcel, header);
                    break;
                case 3:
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
        // A position beyond end means a read overran the object; the exception carries end and the
        // parcel.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        // Missing ids keep their defaults. A parcel with only id 1000 yields a zzai with that
        // version and a null intent, binder and text.
        return new zzai(versionCode, intent, binder, text);
    }

    @Override
    public zzai[] newArray(int i) {
        return createArray(i);
    }

    public static void writeToParcel(zzai unregisterSensorRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, unregisterSensorRequest.e(), i, false);
        SafeParcelWriter.writeInt(parcel, 1000, unregisterSensorRequest.c());
        SafeParcelWriter.writeIBinder(parcel, 2, unregisterSensorRequest.d(), false);
        SafeParcelWriter.writeString(parcel, 3, unregisterSensorRequest.b(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

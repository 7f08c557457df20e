/*
 * Parcels a zzak with a Session under id 1, a binder under id 2, a string under id 3 and a version
 * code under id 1000. It rebuilds one by reading ids until the position reaches the end of the
 * object.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.zzak;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class SessionStopRequestCreator implements Parcelable.Creator<zzak> {

    public zzak[] createArray(int i) {
        return new zzak[i];
    }

    @Override
    public zzak createFromParcel(Parcel parcel) {
        IBinder binder = null;
        int end = zza.b(parcel);
        int versionCode = 0;
        String text = null;
        Session session = null;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    // The Session is read with Session.CREATOR, the counterpart of the
                    // writeParcelable call that writes c() under id 1 with i.
                    session = zza.a(parcel, header, Session.CREATOR);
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
        // A position past end after the loop means a read overran, so this throws instead of
        // building a zzak.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        return new zzak(versionCode, session, binder, text);
    }

    @Override
    public zzak[] newArray(int i) {
        // Delegates to createArray, so the array has length i and every slot starts as null.
        return createArray(i);
    }

    public static void writeToParcel(zzak stopSessionRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, stopSessionRequest.c(), i, false);
        SafeParcelWriter.writeInt(parcel, 1000, stopSessionRequest.d());
        SafeParcelWriter.writeIBinder(parcel, 2, stopSessionRequest.e(), false);
        SafeParcelWriter.writeString(parcel, 3, stopSessionRequest.b(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

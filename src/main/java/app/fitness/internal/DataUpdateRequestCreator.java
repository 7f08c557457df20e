/*
 * Writes a zzae into a parcel and reads it back. Ids 1 and 3 hold two binders, id 2 a
 * PendingIntent, id 4 a string and id 1000 the version code. createFromParcel does not depend on
 * order: it loops over ids, keeps those it has a case for, and builds the zzae once the position
 * reaches the end.
 */
package app.fitness.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.request.zzae;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class DataUpdateRequestCreator implements Parcelable.Creator<zzae> {

    public zzae[] createArray(int i) {
        return new zzae[i];
    }

    @Override
    public zzae createFromParcel(Parcel parcel) {
        IBinder binder = null;
        int end = zza.b(parcel);
        IBinder secondBinder = null;
        PendingIntent intent = null;
        String text = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    binder = zza.u(parcel, header);
                    break;
                case 2:
                    // The PendingIntent is read with its own CREATOR, matching the writeParcelable
                    // call for id 2.
                    intent = zza.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    secondBinder = zza.u(parcel, header);
                    break;
                case 4:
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
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        // Constructor arguments take the version code first, then the values of ids 1 to 4 in
        // order.
        return new zzae(versionCode, binder, intent, secondBinder, text);
    }

    @Override
    public zzae[] newArray(int i) {
        return createArray(i);
    }

    /**
     * The i argument is passed on only to the writeParcelable call for the PendingIntent. The
     * write order here (1, then 1000, then 2) does not matter to the reader's loop.
     */
    public static void writeToParcel(zzae dataUpdateRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIBinder(parcel, 1, dataUpdateRequest.f(), false);
        SafeParcelWriter.writeInt(parcel, 1000, dataUpdateRequest.c());
        SafeParcelWriter.writeParcelable(parcel, 2, dataUpdateRequest.e(), i, false);
        SafeParcelWriter.writeIBinder(parcel, 3, dataUpdateRequest.d(), false);
        SafeParcelWriter.writeString(parcel, 4, dataUpdateRequest.b(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

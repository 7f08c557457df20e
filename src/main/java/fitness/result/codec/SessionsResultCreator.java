/*
 * Serializes a zzf result: a Status under id 1, a list of zzc records under id 2 and an int under
 * id 1000. createFromParcel reads them back by id, decoding the list entries with zzc.CREATOR. It
 * then calls the three-argument constructor with version first.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.result.zzc;
import com.google.android.gms.fitness.result.zzf;

import java.util.ArrayList;

public class SessionsResultCreator implements Parcelable.Creator<zzf> {
    public static void writeToParcel(zzf result, Parcel dest, int flags) {
        int e = SafeParcelWriter.beginObjectHeader(dest);
        // Here the Status takes id 1 and the list id 2, the reverse of the other result creators,
        // so the ids must not be copied between them.
        SafeParcelWriter.writeParcelable(dest, 1, result.getStatus(), flags, false);
        SafeParcelWriter.writeInt(dest, 1000, result.ga());
        SafeParcelWriter.writeTypedList(dest, 2, result.ha(), false);
        SafeParcelWriter.finishObjectHeader(dest, e);
    }

    @Override
    public zzf createFromParcel(Parcel parcel) {
        int version = 0;
        int end = zza.b(parcel);
        Status status = null;
        ArrayList<zzc> sessionList = null;

        // sessionList stays null when id 2 is absent, and status stays null when id 1 is absent.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    status = zza.a(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    sessionList = zza.c(parcel, header, zzc.CREATOR);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }

        }
        // Stopping past end, for example end=64 with the position at 68, throws the overread
        // exception rather than returning a partial zzf.
        if (parcel.dataPosition() == end) {
            return new zzf(version, status, sessionList);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public zzf[] createArray(int i) {
        return new zzf[i];
    }

    @Override
    public zzf[] newArray(int size) {
        return createArray(size);
    }
}

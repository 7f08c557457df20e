/*
 * Serializes a zzao request, which carries a PendingIntent, into id-tagged Parcel fields and reads
 * it back into the four-argument zzao constructor. The nested PendingIntent is written with the
 * caller's flags and decoded with PendingIntent.CREATOR. The int, the binder and the string are
 * tagged by id alone.
 */
package app.fitness.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.request.zzao;

public class PendingIntentRequestCreator implements Parcelable.Creator<zzao> {
    public static void writeToParcel(zzao request, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // flags is forwarded only here, to the nested Parcelable; the int, binder and string
        // writes take none.
        SafeParcelWriter.writeParcelable(dest, 1, request.e(), flags, false);
        SafeParcelWriter.writeInt(dest, 1000, request.c());
        SafeParcelWriter.writeIBinder(dest, 2, request.d(), false);
        SafeParcelWriter.writeString(dest, 3, request.b(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public zzao[] createArray(int i) {
        return new zzao[i];
    }

    @Override
    public zzao createFromParcel(Parcel parcel) {
        String packageName = null;
        int end = zza.b(parcel);
        PendingIntent pendingIntent = null;
        int version = 0;
        IBinder binder = null;
        // A field missing from the parcel leaves its local at null or 0. For example, a parcel
        // holding only id 1000 yields a zzao with that version and no intent, binder or package
        // name.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    pendingIntent = zza.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case 2:
                    binder = zza.u(parcel, header);
                    break;
                case 3:
                    packageName = zza.t(parcel, header);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end builds the object; overrunning it throws.
        if (parcel.dataPosition() == end) {
            return new zzao(version, pendingIntent, binder, packageName);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public zzao[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Writes a zzav request as four tagged fields and reads them back in createFromParcel. No id 1 is
 * written or read, so the first data field is id 2. The two strings under ids 2 and 4 use the same
 * reader call, so only their ids keep them apart.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.request.zzav;

public class StringBinderRequestCreator implements Parcelable.Creator<zzav> {
    public static void writeToParcel(zzav request, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Id 1000 is written first here, while the reader's switch accepts it in any position.
        SafeParcelWriter.writeInt(dest, 1000, request.d());
        SafeParcelWriter.writeString(dest, 2, request.b(), false);
        SafeParcelWriter.writeIBinder(dest, 3, request.e(), false);
        SafeParcelWriter.writeString(dest, 4, request.c(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public zzav[] createArray(int i) {
        return new zzav[i];
    }

    @Override
    public zzav createFromParcel(Parcel parcel) {
        String rawClientPackage = null;
        int end = zza.b(parcel);
        IBinder binder = null;
        int version = 0;
        String packageName = null;
        // Absent fields stay null or 0. The constructor receives the strings in id order, 2 then
        // 4, with the binder from id 3 between them.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 2:
                    rawClientPackage = zza.t(parcel, header);
                    break;
                case 3:
                    binder = zza.u(parcel, header);
                    break;
                case 4:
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
        // Reading must end exactly at end; ending past it throws rather than returning a zzav.
        if (parcel.dataPosition() == end) {
            return new zzav(version, rawClientPackage, binder, packageName);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public zzav[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Converts zzar requests to and from a Parcel as id-tagged fields. The static writeToParcel emits
 * a binder under id 1, an int under id 1000, a second binder under id 2 and a string under id 3.
 * createFromParcel reads the fields back by id and passes them to the four-argument zzar
 * constructor. The numeric ids are the only link between the two sides, so any change to one side
 * needs the same id on the other.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.request.zzar;

/**
 * Writes zzar requests to a Parcel and reads them back.
 */
public class BinderRequestCreator implements Parcelable.Creator<zzar> {
    public static void writeToParcel(zzar request, Parcel dest, int flags) {
        // The returned start is kept and passed to finishObjectHeader after the last field, so
        // every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeIBinder(dest, 1, request.e(), false);
        SafeParcelWriter.writeInt(dest, 1000, request.c());
        SafeParcelWriter.writeIBinder(dest, 2, request.d(), false);
        SafeParcelWriter.writeString(dest, 3, request.b(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public zzar[] createArray(int i) {
        return new zzar[i];
    }

    @Override
    public zzar createFromParcel(Parcel parcel) {
        String rawClientPackage = null;
        int end = zza.b(parcel);
        IBinder listenerBinder = null;
        int version = 0;
        IBinder keepAliveBinder = null;

        // Fields are dispatched by id, not by position, so the write order 1, 1000, 2, 3 need not
        // match. A field that never appears keeps its null or 0 starting value.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    listenerBinder = zza.u(parcel, header);
                    break;
                case 2:
                    keepAliveBinder = zza.u(parcel, header);
                    break;
                case 3:
                    rawClientPackage = zza.t(parcel, header);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, and only an exact match is
        // accepted. For example, end=96 with a last field ending at 100 throws instead of
        // returning.
        if (parcel.dataPosition() == end) {
            return new zzar(version, listenerBinder, keepAliveBinder, rawClientPackage);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public zzar[] newArray(int size) {
        return createArray(size);
    }
}

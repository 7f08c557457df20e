/*
 * Turns a zzam into a parcel and back. writeToParcel writes its values under numbered ids.
 * createFromParcel reads ids in a loop, keeps the value for each id it knows, and builds a new
 * zzam from them. The ids must agree on both sides: 1 to 4 for the three strings and the binder,
 * and 1000 for the version code.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.request.zzam;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class DataReadRequestCreator2 implements Parcelable.Creator<zzam> {
    public zzam[] createArray(int i) {
        return new zzam[i];
    }

    @Override
    public zzam createFromParcel(Parcel parcel) {
        IBinder binder = null;
        // end bounds the loop. An id missing from the parcel leaves its local at 0 or null, and
        // that default goes into the constructor.
        int end = zza.b(parcel);
        int versionCode = 0;
        String thirdText = null;
        String secondText = null;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    firstText = zza.t(parcel, header);
                    break;
                case 2:
                    secondText = zza.t(parcel, header);
                    break;
                case 3:
                    binder = zza.u(parcel, header);
                    break;
                case 4:
                    thirdText = zza.t(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, so an unequal position means a
        // read ran past end. Throwing here stops a partly read zzam from being returned.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        return new zzam(versionCode, firstText, secondText, binder, thirdText);
    }

    @Override
    public zzam[] newArray(int i) {
        return createArray(i);
    }

    public static void writeToParcel(zzam internalTokenRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, internalTokenRequest.c(), false);
        SafeParcelWriter.writeInt(parcel, 1000, internalTokenRequest.e());
        SafeParcelWriter.writeString(parcel, 2, internalTokenRequest.b(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, internalTokenRequest.f(), false);
        SafeParcelWriter.writeString(parcel, 4, internalTokenRequest.d(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Converts a zzat request to and from a Parcel. The request carries a Subscription, a boolean, a
 * binder, a string and an int under id 1000. writeToParcel tags each value with a fixed id, and
 * createFromParcel matches those ids back to locals. It then builds zzat with them in the order
 * version, subscription, boolean, binder, package.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzat;

public class SubscriptionRequestCreator implements Parcelable.Creator<zzat> {
    public static void writeToParcel(zzat request, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The Subscription is a nested Parcelable, written with the caller's flags and decoded
        // with Subscription.CREATOR.
        SafeParcelWriter.writeParcelable(dest, 1, request.e(), flags, false);
        SafeParcelWriter.writeInt(dest, 1000, request.c());
        // The boolean under id 2 is read back with zza.h. If the field is absent, the reader's
        // local stays false, so a missing value and an explicit false look the same.
        SafeParcelWriter.writeBoolean(dest, 2, request.f());
        SafeParcelWriter.writeIBinder(dest, 3, request.d(), false);
        SafeParcelWriter.writeString(dest, 4, request.b(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public zzat[] createArray(int i) {
        return new zzat[i];
    }

    @Override
    public zzat createFromParcel(Parcel parcel) {
        String clientPackage = null;
        int end = zza.b(parcel);
        int version = 0;
        IBinder binder = null;
        Subscription subscription = null;
        boolean subscribe = false;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    subscription = zza.a(parcel, header, Subscription.CREATOR);
                    break;
                case 2:
                    subscribe = zza.h(parcel, header);
                    break;
                case 3:
                    binder = zza.u(parcel, header);
                    break;
                case 4:
                    clientPackage = zza.t(parcel, header);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // An exact match with end is required; overreading throws the exception below.
        if (parcel.dataPosition() == end) {
            return new zzat(version, subscription, subscribe, binder, clientPackage);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public zzat[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Converts LocationRequest objects to and from a Parcel as numbered fields. writeToParcel writes
 * fields 1 to 8 and 1000 from the request between the header calls. readFromParcel reads each by
 * id into the nine constructor arguments. Starting values stand in for any field the parcel lacks,
 * so a partial parcel still yields a request. The Creator overrides delegate to readFromParcel and
 * createArray.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.location.LocationRequest;

import app.api.parcel.SafeParcel.SafeParcelWriter;

public class LocationRequestCreator implements Parcelable.Creator {
    public LocationRequestCreator() {
    }

    public static void writeToParcel(LocationRequest locationRequest, Parcel parcel, int flags) {
        // Each id here must match the case that reads it: 1 priority, 2 interval, 3
        // fastestInterval, 4 explicitFastestInterval, 5 expireAt, 6 numUpdates, 7
        // smallestDisplacement, 8 maxWaitTime, 1000 versionCode. Changing one side alone puts
        // values into the wrong arguments.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, locationRequest.f);
        SafeParcelWriter.writeInt(parcel, 1000, locationRequest.i());
        SafeParcelWriter.writeLong(parcel, 2, locationRequest.g);
        SafeParcelWriter.writeLong(parcel, 3, locationRequest.h);
        SafeParcelWriter.writeBoolean(parcel, 4, locationRequest.i);
        SafeParcelWriter.writeLong(parcel, 5, locationRequest.j);
        SafeParcelWriter.writeInt(parcel, 6, locationRequest.k);
        SafeParcelWriter.writeFloat(parcel, 7, locationRequest.l);
        SafeParcelWriter.writeLong(parcel, 8, locationRequest.m);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public LocationRequest readFromParcel(Parcel parcel) {
        // These starting values survive for absent fields; for example, a parcel holding only
        // fields 1 and 1000 yields interval 3600000, fastestInterval 600000,
        // explicitFastestInterval false, expireAt Long.MAX_VALUE, numUpdates Integer.MAX_VALUE,
        // smallestDisplacement 0 and maxWaitTime 0.
        int versionCode = 0;
        int end = zza.b(parcel);
        int priority = 102;
        long interval = 3600000L;
        long fastestInterval = 600000;
        boolean explicitFastestInterval = false;
        long expireAt = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        long maxWaitTime = 0;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            // Dispatch is by id, so the order of the cases and of the fields in the parcel does
            // not matter; ids with no case go to zza.g instead of failing the read.
            switch (zza.a(header)) {
                case 1:
                    priority = zza.l(parcel, header);
                    break;
                case 2:
                    interval = zza.n(parcel, header);
                    break;
                case 3:
                    fastestInterval = zza.n(parcel, header);
                    break;
                case 4:
                    explicitFastestInterval = zza.h(parcel, header);
                    break;
                case 5:
                    expireAt = zza.n(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                case 6:
                    numUpdates = zza.l(parcel, header);
                    break;
                case 7:
                    smallestDisplacement = zza.q(parcel, header);
                    break;
                case 8:
                    maxWaitTime = zza.n(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // A position past end means a field read overran the object's bounds, so this throws
        // instead of returning a request built from those bytes.
        if (parcel.dataPosition() == end) {
            return new LocationRequest(versionCode, priority, interval, fastestInterval, explicitFastestInterval, expireAt, numUpdates, smallestDisplacement, maxWaitTime);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public LocationRequest[] createArray(int size) {
        return new LocationRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

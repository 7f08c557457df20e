/*
 * Parcels a zzac, which has fourteen numbered values plus a version code under id 1000, and
 * rebuilds it from a parcel. createFromParcel keeps one local per id, and the plain int and long
 * locals are named after their id. It fills the locals in whatever order the ids arrive, then
 * passes them to the constructor in id order. writeToParcel reads each value from a getter or
 * public field of the zzac and writes it under the same id.
 */
package app.fitness.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzac;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class SensorRequestCreator implements Parcelable.Creator<zzac> {

    public zzac[] createArray(int i) {
        return new zzac[i];
    }

    @Override
    public zzac createFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        // Longs use ids 6, 7, 9 and 12, and ints use ids 4, 5 and 10. These pairs must match the
        // writeLong and writeInt ids in writeToParcel.
        long long6 = 0L;
        long long7 = 0L;
        long long9 = 0L;
        long long12 = 0L;
        DataSource source = null;
        DataType type = null;
        IBinder binder = null;
        PendingIntent intent = null;
        ArrayList locationRequests = null;
        IBinder secondBinder = null;
        String text = null;
        int versionCode = 0;
        int int4 = 0;
        int int5 = 0;
        int int10 = 0;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    source = zza.a(parcel, header, DataSource.CREATOR);
                    break;
                case 2:
                    type = zza.a(parcel, header, DataType.CREATOR);
                    break;
                case 3:
                    binder = zza.u(parcel, header);
                    break;
                case 4:
                    int4 = zza.l(parcel, header);
                    break;
                case 5:
                    int5 = zza.l(parcel, header);
                    break;
                case 6:
                    long6 = zza.n(parcel, header);
                    break;
                case 7:
                    long7 = zza.n(parcel, header);
                    break;
                case 8:
                    intent = zza.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case 9:
                    long9 = zza.n(parcel, header);
                    break;
                case 10:
                    int10 = zza.l(parcel, header);
                    break;
                case 11:
                    // Id 11 is a list read with LocationRequest.CREATOR; writeToParcel writes it
                    // with writeTypedList.
                    locationRequests = zza.c(parcel, header, LocationRequest.CREATOR);
                    break;
                case 12:
                    long12 = zza.n(parcel, header);
                    break;
                case 13:
                    secondBinder = zza.u(parcel, header);
                    break;
                case 14:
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
        // If the last read overran end, this throws instead of returning a zzac built from partial
        // data.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        // Arguments take versionCode first and then ids 1 to 14 in sequence, so adding an id means
        // changing both this call and writeToParcel.
        return new zzac(versionCode, source, type, binder, int4, int5, long6, long7, intent, long9, int10, locationRequests, long12, secondBinder, text);
    }

    @Override
    public zzac[] newArray(int i) {
        return createArray(i);
    }

    /**
     * i is passed on to the writeParcelable calls for ids 1, 2 and 8.
     */
    public static void writeToParcel(zzac sensorRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, sensorRequest.c(), i, false);
        SafeParcelWriter.writeInt(parcel, 1000, sensorRequest.f());
        SafeParcelWriter.writeParcelable(parcel, 2, sensorRequest.d(), i, false);
        SafeParcelWriter.writeIBinder(parcel, 3, sensorRequest.n(), false);
        // Ids 4 and 5 come from the public fields e and f. These are not the same members as the
        // methods e() and f(), which supply id 14 and id 1000.
        SafeParcelWriter.writeInt(parcel, 4, sensorRequest.e);
        SafeParcelWriter.writeInt(parcel, 5, sensorRequest.f);
        SafeParcelWriter.writeLong(parcel, 6, sensorRequest.g());
        SafeParcelWriter.writeLong(parcel, 7, sensorRequest.k());
        SafeParcelWriter.writeParcelable(parcel, 8, sensorRequest.i(), i, false);
        SafeParcelWriter.writeLong(parcel, 9, sensorRequest.j());
        SafeParcelWriter.writeInt(parcel, 10, sensorRequest.b());
        SafeParcelWriter.writeTypedList(parcel, 11, sensorRequest.l(), false);
        SafeParcelWriter.writeLong(parcel, 12, sensorRequest.m());
        SafeParcelWriter.writeIBinder(parcel, 13, sensorRequest.h(), false);
        SafeParcelWriter.writeString(parcel, 14, sensorRequest.e(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

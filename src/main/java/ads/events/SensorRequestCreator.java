/*
 * Writes and reads zzpk in safe-parcel form: a request ID string at 1, the version code at 1000, a
 * long at 2, a short at 3, doubles at 4 and 5, a float at 6, and ints at 7, 8 and 9. Values come
 * from zzpk's getters on write and are matched by number on read, with unknown numbers going to
 * the default branch.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zzpk;

public class SensorRequestCreator implements Parcelable.Creator {

    public static void writeToParcel(zzpk sensorRequest, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, sensorRequest.getRequestId(), false);
        SafeParcelWriter.writeInt(dest, 1000, sensorRequest.f());
        SafeParcelWriter.writeLong(dest, 2, sensorRequest.b());
        SafeParcelWriter.writeShort(dest, 3, sensorRequest.g());
        SafeParcelWriter.writeDouble(dest, 4, sensorRequest.c());
        SafeParcelWriter.writeDouble(dest, 5, sensorRequest.d());
        SafeParcelWriter.writeFloat(dest, 6, sensorRequest.h());
        SafeParcelWriter.writeInt(dest, 7, sensorRequest.i());
        SafeParcelWriter.writeInt(dest, 8, sensorRequest.e());
        SafeParcelWriter.writeInt(dest, 9, sensorRequest.j());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public zzpk readFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = zza.b(parcel);
        String requestId = null;
        long field2 = 0;
        short field3 = 0;
        double field4 = 0.0;
        double field5 = 0.0;
        float field6 = 0.0f;
        int field7 = 0;
        int field8 = 0;
        // Field 9 defaults to -1 when absent; the others default to 0 or null.
        int field9 = -1;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    requestId = zza.t(parcel, header);
                    break;
                case 2:
                    field2 = zza.n(parcel, header);
                    break;
                case 3:
                    field3 = zza.k(parcel, header);
                    break;
                case 4:
                    field4 = zza.r(parcel, header);
                    break;
                case 5:
                    field5 = zza.r(parcel, header);
                    break;
                case 6:
                    field6 = zza.q(parcel, header);
                    break;
                case 7:
                    field7 = zza.l(parcel, header);
                    break;
                case 8:
                    field8 = zza.l(parcel, header);
                    break;
                case 9:
                    field9 = zza.l(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Ending anywhere but end throws instead of returning a partly read object.
        if (parcel.dataPosition() == end) {
            // Argument order differs from field order: version code, request ID, then 7, 3, 4, 5,
            // 6, 2, 8, 9. Reordering these can silently swap values of the same type, such as
            // fields 8 and 9, or 4 and 5.
            return new zzpk(versionCode, requestId, field7, field3, field4, field5, field6, field2, field8, field9);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public zzpk[] newArrayOf(int i) {
        return new zzpk[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newArrayOf(size);
    }
}

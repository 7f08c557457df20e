/*
 * Serializes a zzc record by reading and writing its fields directly: a DataSource, three longs, a
 * boolean and an int under id 1000. createFromParcel collects them by id. It then passes them to
 * the zzc constructor in the order version, DataSource, id 2, id 3, id 4, id 5.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.result.zzc;

public class DataSourceStatsCreator implements Parcelable.Creator<zzc> {
    public static void writeToParcel(zzc source, Parcel dest, int flags) {
        int e = SafeParcelWriter.beginObjectHeader(dest);
        // Fields are read straight from zzc rather than through getters. Because zzc lives in
        // another package, the writer depends on those fields staying public.
        SafeParcelWriter.writeParcelable(dest, 1, source.b, flags, false);
        SafeParcelWriter.writeInt(dest, 1000, source.a);
        // Ids 2, 4 and 5 are all longs read back with the same call, so only the id decides which
        // constructor slot each value fills. Swapping two of these ids on one side would go
        // unnoticed.
        SafeParcelWriter.writeLong(dest, 2, source.c);
        SafeParcelWriter.writeBoolean(dest, 3, source.d_4);
        SafeParcelWriter.writeLong(dest, 4, source.e);
        SafeParcelWriter.writeLong(dest, 5, source.f);
        SafeParcelWriter.finishObjectHeader(dest, e);
    }

    @Override
    public zzc createFromParcel(Parcel parcel) {
        int version = 0;
        int end = zza.b(parcel);
        DataSource dataSource = null;
        long pointCount = 0;
        // A missing field keeps its zero start: a null DataSource, 0 for the longs and false for
        // the boolean.
        boolean flag = false;
        long updates = 0;
        long deletes = 0;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    dataSource = zza.a(parcel, header, DataSource.CREATOR);
                    break;
                case 2:
                    pointCount = zza.n(parcel, header);
                    break;
                case 3:
                    flag = zza.h(parcel, header);
                    break;
                case 4:
                    updates = zza.n(parcel, header);
                    break;
                case 5:
                    deletes = zza.n(parcel, header);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Stopping anywhere but exactly at end, as when a long field carries the position past it,
        // throws instead of building the record.
        if (parcel.dataPosition() == end) {
            return new zzc(version, dataSource, pointCount, flag, updates, deletes);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public zzc[] createArray(int i) {
        return new zzc[i];
    }

    @Override
    public zzc[] newArray(int size) {
        return createArray(size);
    }
}

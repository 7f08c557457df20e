/*
 * Moves a DataSourcesResult through a Parcel as a typed DataSource list under id 1, a Status under
 * id 2 and an int under id 1000. This is the same layout the BLE device result uses, with a
 * different element type. createFromParcel restores the three values by id before constructing the
 * result.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.result.DataSourcesResult;

import java.util.ArrayList;

public class DataSourcesResultCreator implements Parcelable.Creator<DataSourcesResult> {
    public static void writeToParcel(DataSourcesResult result, Parcel dest, int flags) {
        int e = SafeParcelWriter.beginObjectHeader(dest);
        // The reader decodes id 1 with DataSource.CREATOR, so the list must hold DataSource
        // entries for the round trip to work.
        SafeParcelWriter.writeTypedList(dest, 1, result.ga(), false);
        SafeParcelWriter.writeInt(dest, 1000, result.ha());
        SafeParcelWriter.writeParcelable(dest, 2, result.getStatus(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, e);
    }

    @Override
    public DataSourcesResult createFromParcel(Parcel parcel) {
        int version = 0;
        int end = zza.b(parcel);
        Status status = null;
        ArrayList<DataSource> dataSources = null;

        // Fields are looked up by id, so this loop does not depend on the writer's order of 1,
        // 1000, 2. Absent fields leave status and dataSources null.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    dataSources = zza.c(parcel, header, DataSource.CREATOR);
                    break;
                case 2:
                    status = zza.a(parcel, header, Status.CREATOR);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end returns; reading beyond it throws.
        if (parcel.dataPosition() == end) {
            return new DataSourcesResult(version, dataSources, status);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public DataSourcesResult[] createArray(int i) {
        return new DataSourcesResult[i];
    }

    @Override
    public DataSourcesResult[] newArray(int size) {
        return createArray(size);
    }
}

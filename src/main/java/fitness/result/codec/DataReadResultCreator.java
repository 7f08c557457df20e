/*
 * Maps a DataReadResult to a Parcel and back. Ids 1 and 3 hold plain lists, id 2 a Status, id 5 an
 * int, ids 6 and 7 typed DataSource and DataType lists, and id 1000 another int. Id 4 is neither
 * written nor read. createFromParcel gathers the fields by id into locals and passes all seven to
 * the constructor.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;

public class DataReadResultCreator implements Parcelable.Creator<DataReadResult> {
    public static void writeToParcel(DataReadResult result, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 1 and 3 go through writeList rather than writeTypedList. The reader matches this by
        // reading those lists with a class loader instead of a CREATOR.
        SafeParcelWriter.writeList(dest, 1, result.ma(), false);
        SafeParcelWriter.writeInt(dest, 1000, result.ia());
        SafeParcelWriter.writeParcelable(dest, 2, result.getStatus(), flags, false);
        SafeParcelWriter.writeList(dest, 3, result.la(), false);
        SafeParcelWriter.writeInt(dest, 5, result.ka());
        SafeParcelWriter.writeTypedList(dest, 6, result.ja(), false);
        SafeParcelWriter.writeTypedList(dest, 7, result.na(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public DataReadResult createFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        // These two lists are created before the loop because the reader passes them into zza.a
        // rather than taking a return value. An absent id 1 or 3 therefore gives an empty list,
        // while absent ids 6 and 7 leave null.
        ArrayList<RawDataSet> rawDataSets = new ArrayList<>();
        ArrayList<RawBucket> rawBuckets = new ArrayList<>();
        Status status = null;
        ArrayList<DataSource> dataSources = null;
        ArrayList<DataType> dataTypes = null;
        int version = 0;
        int batchCount = 0;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    // The read is given this class's class loader for the list's elements.
                    zza.a(parcel, header, rawDataSets, DataReadResultCreator.class.getClassLoader());
                    break;
                case 2:
                    status = zza.a(parcel, header, Status.CREATOR);
                    break;
                case 3:
                    zza.a(parcel, header, rawBuckets, DataReadResultCreator.class.getClassLoader());
                    break;
                case 5:
                    // Id 5 lands in batchCount, which stays 0 when the field is absent.
                    batchCount = zza.l(parcel, header);
                    break;
                case 6:
                    dataSources = zza.c(parcel, header, DataSource.CREATOR);
                    break;
                case 7:
                    dataTypes = zza.c(parcel, header, DataType.CREATOR);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Only an exact end position yields a result; any overread throws the exception below.
        if (parcel.dataPosition() == end) {
            return new DataReadResult(version, rawDataSets, status, rawBuckets, batchCount, dataSources, dataTypes);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public DataReadResult[] createArray(int i) {
        return new DataReadResult[i];
    }

    @Override
    public DataReadResult[] newArray(int size) {
        return createArray(size);
    }
}

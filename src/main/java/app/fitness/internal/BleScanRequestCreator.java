/*
 * Encodes a StartBleScanRequest as six id-tagged fields and decodes it back. writeToParcel emits a
 * DataType list, an int under id 1000, two binders, an int and a string. createFromParcel matches
 * each id to a local variable and then calls the six-argument constructor. Ids 2 and 4 both carry
 * binders and are read the same way, so swapping them on one side would not fail but would hand
 * each binder to the wrong constructor slot.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.StartBleScanRequest;

import java.util.ArrayList;

public class BleScanRequestCreator implements Parcelable.Creator<StartBleScanRequest> {
    public static void writeToParcel(StartBleScanRequest dataType, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The list goes under id 1, which the reader decodes with DataType.CREATOR, so its entries
        // must be readable as DataType.
        SafeParcelWriter.writeTypedList(dest, 1, dataType.b(), false);
        SafeParcelWriter.writeInt(dest, 1000, dataType.e());
        SafeParcelWriter.writeIBinder(dest, 2, dataType.g(), false);
        SafeParcelWriter.writeInt(dest, 3, dataType.d());
        SafeParcelWriter.writeIBinder(dest, 4, dataType.f(), false);
        SafeParcelWriter.writeString(dest, 5, dataType.c(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public StartBleScanRequest[] createArray(int i) {
        return new StartBleScanRequest[i];
    }

    @Override
    public StartBleScanRequest createFromParcel(Parcel parcel) {
        String deviceName = null;
        int end = zza.b(parcel);
        ArrayList<DataType> list = null;
        IBinder dataTypeCallback = null;
        IBinder binder = null;
        int version = 0;
        int timeoutSecs = 0;
        // An id not named in the switch goes to the default branch and is not stored. A field that
        // never appears keeps its start value, so a parcel without id 3 gives timeoutSecs 0 and
        // one without id 1 gives a null list.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    list = zza.c(parcel, header, DataType.CREATOR);
                    break;
                case 2:
                    dataTypeCallback = zza.u(parcel, header);
                    break;
                case 3:
                    timeoutSecs = zza.l(parcel, header);
                    break;
                case 4:
                    binder = zza.u(parcel, header);
                    break;
                case 5:
                    deviceName = zza.t(parcel, header);
                    break;
                case 1000:
                    version = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The parcel is accepted only when reading ends exactly at end; stopping past it throws
        // the overread exception instead of returning a request.
        if (parcel.dataPosition() == end) {
            return new StartBleScanRequest(version, list, dataTypeCallback, timeoutSecs, binder, deviceName);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public StartBleScanRequest[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Carries a BleDevicesResult across a Parcel as a device list under id 1, a Status under id 2 and
 * an int under id 1000. The writer and createFromParcel agree only through these ids. newArray
 * delegates to createArray, which allocates a typed array of the requested size.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.result.BleDevicesResult;

import java.util.ArrayList;

public class BleDevicesResultCreator implements Parcelable.Creator<BleDevicesResult> {
    public static void writeToParcel(BleDevicesResult result, Parcel dest, int flags) {
        // e marks the object start and is passed back to finishObjectHeader once all three fields
        // are written.
        int e = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, result.ga(), false);
        SafeParcelWriter.writeInt(dest, 1000, result.ha());
        SafeParcelWriter.writeParcelable(dest, 2, result.getStatus(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, e);
    }

    @Override
    public BleDevicesResult createFromParcel(Parcel parcel) {
        int version = 0;
        int end = zza.b(parcel);
        Status status = null;
        ArrayList<BleDevice> deviceList = null;

        // If the list field is absent, deviceList stays null rather than empty, so the constructor
        // can receive a null list.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    deviceList = zza.c(parcel, header, BleDevice.CREATOR);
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
        // Reading past end, for example end=40 with the position at 44, throws instead of
        // returning a result.
        if (parcel.dataPosition() == end) {
            return new BleDevicesResult(version, deviceList, status);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public BleDevicesResult[] createArray(int i) {
        return new BleDevicesResult[i];
    }

    @Override
    public BleDevicesResult[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Parcels a SessionReadRequest with eleven numbered values plus a version code under id 1000. Ids
 * 1, 2 and 11 hold strings, 3 and 4 longs, 5 and 6 typed lists of DataType and DataSource, 7 and 8
 * booleans, 9 a string list and 10 a binder. createFromParcel gathers them in a loop in whatever
 * order they arrive and calls the constructor in id order. writeToParcel writes them from the
 * request's getters under the same ids.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.SessionReadRequest;

import java.util.ArrayList;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class SessionReadRequestCreator implements Parcelable.Creator<SessionReadRequest> {

    public SessionReadRequest[] createArray(int i) {
        return new SessionReadRequest[i];
    }

    @Override
    public SessionReadRequest createFromParcel(Parcel parcel) {
        // Both flags start false and both longs start at 0L, so an id left out of the parcel comes
        // through as false or 0 rather than failing.
        boolean secondFlag = false;
        int end = zza.b(parcel);
        long firstLong = 0L;
        long secondLong = 0L;
        String firstText = null;
        String secondText = null;
        ArrayList dataTypes = null;
        boolean firstFlag = false;
        ArrayList dataSources = null;
        ArrayList<String> strings = null;
        IBinder binder = null;
        String thirdText = null;
        int versionCode = 0;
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
                    firstLong = zza.n(parcel, header);
                    break;
                case 4:
                    secondLong = zza.n(parcel, header);
                    break;
                case 5:
                    dataTypes = zza.c(parcel, header, DataType.CREATOR);
                    break;
                case 6:
                    dataSources = zza.c(parcel, header, DataSource.CREATOR);
                    break;
                case 7:
                    // Ids 7 and 8 are read into firstFlag and secondFlag, matching the
                    // writeBoolean calls fed by n() and k() in that order.
                    firstFlag = zza.h(parcel, header);
                    break;
                case 8:
                    secondFlag = zza.h(parcel, header);
                    break;
                case 9:
                    // Id 9 uses the form of the list read that takes no CREATOR and fills an
                    // ArrayList<String>, matching writeStringList on the write side.
                    strings = zza.c(parcel, header);
                    break;
                case 10:
                    binder = zza.u(parcel, header);
                    break;
                case 11:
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
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        // Arguments follow id order after versionCode: ids 1 and 2, the two longs, the two lists,
        // the two flags, the string list, the binder, and then id 11.
        return new SessionReadRequest(versionCode, firstText, secondText, firstLong, secondLong, dataTypes, dataSources, firstFlag, secondFlag, strings, binder, thirdText);
    }

    @Override
    public SessionReadRequest[] newArray(int i) {
        return createArray(i);
    }

    public static void writeToParcel(SessionReadRequest readSessionRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, readSessionRequest.g(), false);
        SafeParcelWriter.writeInt(parcel, 1000, readSessionRequest.h());
        SafeParcelWriter.writeString(parcel, 2, readSessionRequest.f(), false);
        SafeParcelWriter.writeLong(parcel, 3, readSessionRequest.l());
        SafeParcelWriter.writeLong(parcel, 4, readSessionRequest.m());
        // Id 5 takes the list from c() and id 6 takes the list from b(). These feed the reader's
        // DataType and DataSource cases respectively.
        SafeParcelWriter.writeTypedList(parcel, 5, readSessionRequest.c(), false);
        SafeParcelWriter.writeTypedList(parcel, 6, readSessionRequest.b(), false);
        SafeParcelWriter.writeBoolean(parcel, 7, readSessionRequest.n());
        SafeParcelWriter.writeBoolean(parcel, 8, readSessionRequest.k());
        SafeParcelWriter.writeStringList(parcel, 9, readSessionRequest.d(), false);
        SafeParcelWriter.writeIBinder(parcel, 10, readSessionRequest.j(), false);
        SafeParcelWriter.writeString(parcel, 11, readSessionRequest.e(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

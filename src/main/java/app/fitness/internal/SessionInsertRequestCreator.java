/*
 * Parcels a SessionInsertRequest: a Session under id 1, two typed lists under ids 2 and 3, a
 * binder under id 4, a string under id 5 and a version code under id 1000. The reader loops over
 * ids until end and keeps whichever of these it finds. The writer emits them from the request's
 * getters, so each id on one side must be matched on the other.
 */
package app.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.ArrayList;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

public class SessionInsertRequestCreator implements Parcelable.Creator<SessionInsertRequest> {

    public SessionInsertRequest[] createArray(int i) {
        return new SessionInsertRequest[i];
    }

    @Override
    public SessionInsertRequest createFromParcel(Parcel parcel) {
        IBinder binder = null;
        int end = zza.b(parcel);
        int versionCode = 0;
        String text = null;
        ArrayList dataSets = null;
        ArrayList dataPoints = null;
        Session session = null;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    session = zza.a(parcel, header, Session.CREATOR);
                    break;
                case 2:
                    // Id 2 holds DataSet items and id 3 holds DataPoint items, each read with its
                    // class's CREATOR. On the write side, writeTypedList writes them from c() and
                    // b() in that order.
                    dataSets = zza.c(parcel, header, DataSet.CREATOR);
                    break;
                case 3:
                    dataPoints = zza.c(parcel, header, DataPoint.CREATOR);
                    break;
                case 4:
                    binder = zza.u(parcel, header);
                    break;
                case 5:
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
        // An unequal position after the loop means a read went past end, and the request is not
        // built.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
        // Arguments take the version code first, then the values of ids 1 to 5 in order.
        return new SessionInsertRequest(versionCode, session, dataSets, dataPoints, binder, text);
    }

    @Override
    public SessionInsertRequest[] newArray(int i) {
        return createArray(i);
    }

    /**
     * i is passed only to the writeParcelable call for the Session.
     */
    public static void writeToParcel(SessionInsertRequest insertSessionRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, insertSessionRequest.e(), i, false);
        SafeParcelWriter.writeInt(parcel, 1000, insertSessionRequest.f());
        SafeParcelWriter.writeTypedList(parcel, 2, insertSessionRequest.c(), false);
        SafeParcelWriter.writeTypedList(parcel, 3, insertSessionRequest.b(), false);
        SafeParcelWriter.writeIBinder(parcel, 4, insertSessionRequest.g(), false);
        SafeParcelWriter.writeString(parcel, 5, insertSessionRequest.d(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

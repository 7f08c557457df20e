/*
 * Reads and writes Status objects as id-tagged fields in a Parcel. createFromParcel loops until
 * the parcel position reaches the end position j, dispatching on each field's id, and
 * writeToParcel emits the same four ids.
 */
package app.api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcels.SafeParcelWriter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.zza;

public class StatusCreator
        implements Parcelable.Creator<Status>
{

    public StatusCreator()
    {
    }

    @Override
    public Status createFromParcel(Parcel parcel)
    {
        int j = zza.b(parcel);
        int i = 0;
        String s = null;
        PendingIntent pendingintent = null;
        int k = 0;
        while (parcel.dataPosition() < j) {
            int l = zza.a(parcel);
            // Field 1 fills k, the second constructor argument, and field 1000 fills i, the first;
            // other ids go to zza.g.
            switch (zza.a(l)) {
                case 1:
                    k = zza.l(parcel, l);
                    break;

                case 1000:
                    i = zza.l(parcel, l);
                    break;

                case 2:
                    s = zza.t(parcel, l);
                    break;

                case 3:
                    pendingintent = (PendingIntent) zza.a(parcel, l, PendingIntent.CREATOR);
                    break;

                default:
                    zza.g(parcel, l);
                    break;
            }
        }
        // The loop stops once the position reaches j, so any other position here lies past it, and
        // parsing fails with an exception.
        if (parcel.dataPosition() != j) {
            throw new zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new Status(i, k, s, pendingintent);
        }
    }

    @Override
    public Status[] newArray(int i)
    {
        return new Status[i];
    }

    public static final int VERSION_CODE = 0;

    public static void writeToParcel(Status status, Parcel parcel, int j)
    {
        // Example: a status with ha() 7 and ja() 1 is written as field 1 = 7 and field 1000 = 1
        // and read back as new Status(1, 7, s, intent). The header value must be passed to
        // finishObjectHeader after all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, status.ha());
        SafeParcelWriter.writeInt(parcel, 1000, status.ja());
        SafeParcelWriter.writeString(parcel, 2, status.ia(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, status.oa(), j, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

/*
 * Converts zzaq to and from a Parcel as numbered fields: an int, two strings and a long. The
 * reader collects fields by number until the bound l and then passes them to the zzaq constructor
 * in the writer's order. The creator interface methods delegate to the typed ones.
 */
package wearable.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.zzaq;

import app.payload.SafeParcelWriter;

public class EventCreator
    implements android.os.Parcelable.Creator
{

    public EventCreator()
    {
    }

    public static void writeToParcel(zzaq zzaq1, Parcel parcel, int i)
    {
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zzaq1.a);
        SafeParcelWriter.writeString(parcel, 2, zzaq1.b, false);
        SafeParcelWriter.writeString(parcel, 3, zzaq1.c, false);
        SafeParcelWriter.writeLong(parcel, 4, zzaq1.d_4);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    public zzaq readFromParcel(Parcel parcel)
    {
        int l = zza.b(parcel);
        int i = 0;
        long l1 = 0L;
        String s = null;
        String s1 = null;
        while (parcel.dataPosition() < l) 
        {
            int k = zza.a(parcel);
            switch (zza.a(k))
            {
            default:
                zza.g(parcel, k);
                break;

            case 1:
                i = zza.l(parcel, k);
                break;

            case 2:
                // Field 2 lands in s1 and field 3 lands in s, and the constructor takes s1 before
                // s, so b and c come back in the order they were written.
                s1 = zza.t(parcel, k);
                break;

            case 3:
                s = zza.t(parcel, k);
                break;

            case 4:
                l1 = zza.n(parcel, k);
                break;
            }
        }
        // Missing fields keep 0 or null; for example, a parcel with only field 4 holding 5 yields
        // zzaq(0, null, null, 5).
        if (parcel.dataPosition() != l)
        {
            throw new zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(l).toString(), parcel);
        } else
        {
            return new zzaq(i, s1, s, l1);
        }
    }

    public zzaq[] newTypedArray(int i)
    {
        return new zzaq[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newTypedArray(i);
    }
}

/*
 * Converts zzaw to and from a Parcel as three int fields a, b and c, numbered 1 to 3. The reader
 * collects them by number until the bound k and then builds zzaw. The creator interface methods
 * delegate to the typed ones.
 */
package wearable.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.zzaw;

import app.payload.SafeParcelWriter;

public class ResultStatusCreator
    implements android.os.Parcelable.Creator
{

    public ResultStatusCreator()
    {
    }

    public static void writeToParcel(zzaw zzaw1, Parcel parcel, int i)
    {
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zzaw1.a);
        SafeParcelWriter.writeInt(parcel, 2, zzaw1.b);
        SafeParcelWriter.writeInt(parcel, 3, zzaw1.c);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    public zzaw readFromParcel(Parcel parcel)
    {
        int k = zza.b(parcel);
        int i = 0;
        int j = 0;
        int l = 0;
        while (parcel.dataPosition() < k) 
        {
            int i1 = zza.a(parcel);
            switch (zza.a(i1))
            {
            default:
                zza.g(parcel, i1);
                break;

            case 1:
                // The locals are assigned in reverse of their names: field 1 goes to l, field 2 to
                // j and field 3 to i, and zzaw(l, j, i) restores the written order.
                l = zza.l(parcel, i1);
                break;

            case 2:
                j = zza.l(parcel, i1);
                break;

            case 3:
                i = zza.l(parcel, i1);
                break;
            }
        }
        // The loop ends when the position reaches k, so a different position here means the read
        // ran past k.
        if (parcel.dataPosition() != k)
        {
            throw new zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(k).toString(), parcel);
        } else
        {
            return new zzaw(l, j, i);
        }
    }

    public zzaw[] newTypedArray(int i)
    {
        return new zzaw[i];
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

/*
 * Converts zzas to and from a Parcel. The writer emits two ints as fields 1 and 2 and a nested
 * Parcelable as field 3. The reader walks the fields by number until the bound j, decodes field 3
 * with zzp.CREATOR, and then builds zzas. The creator interface methods delegate to the typed
 * reader and array factory.
 */
package wearable.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.zzas;
import com.google.android.gms.wearable.internal.zzp;

import app.payload.SafeParcelWriter;

public class ChannelEventCreator
    implements android.os.Parcelable.Creator
{

    public ChannelEventCreator()
    {
    }

    public static void writeToParcel(zzas zzas1, Parcel parcel, int i)
    {
        // The header is kept in its own local because i is still needed as the flags passed to
        // writeParcelable.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zzas1.a);
        SafeParcelWriter.writeInt(parcel, 2, zzas1.b);
        SafeParcelWriter.writeParcelable(parcel, 3, zzas1.c, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public zzas readFromParcel(Parcel parcel)
    {
        int j = zza.b(parcel);
        int i = 0;
        int k = 0;
        zzp zzp1 = null;
        while (parcel.dataPosition() < j) 
        {
            int l = zza.a(parcel);
            switch (zza.a(l))
            {
            default:
                zza.g(parcel, l);
                break;

            case 1:
                // Field 1 goes to k and field 2 goes to i, and the constructor takes k first, so
                // zzas(k, i, zzp1) keeps the writer's order a, b, c.
                k = zza.l(parcel, l);
                break;

            case 2:
                i = zza.l(parcel, l);
                break;

            case 3:
                zzp1 = zza.a(parcel, l, zzp.CREATOR);
                break;
            }
        }
        if (parcel.dataPosition() != j)
        {
            throw new zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        } else
        {
            return new zzas(k, i, zzp1);
        }
    }

    public zzas[] newTypedArray(int i)
    {
        return new zzas[i];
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

/*
 * Converts zzao to and from a Parcel: field 1 is an int, field 2 the id and field 3 the display
 * name, each written between begin and finish header calls. readFromParcel gathers fields by
 * number until the bound l and builds zzao. The creator interface methods delegate to the typed
 * ones.
 */
package wearable.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.zzao;

import app.payload.SafeParcelWriter;

public class NodeInfoCreator
    implements android.os.Parcelable.Creator
{

    public NodeInfoCreator()
    {
    }

    public static void writeToParcel(zzao zzao1, Parcel parcel, int i)
    {
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zzao1.a);
        // The values come from getId and getDisplayName rather than from fields, and the reader
        // hands them back as the second and third constructor arguments.
        SafeParcelWriter.writeString(parcel, 2, zzao1.getId(), false);
        SafeParcelWriter.writeString(parcel, 3, zzao1.getDisplayName(), false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    public zzao readFromParcel(Parcel parcel)
    {
        int l = zza.b(parcel);
        String s = null;
        int i = 0;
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
                s = zza.t(parcel, k);
                break;

            case 3:
                s1 = zza.t(parcel, k);
                break;
            }
        }
        // Reaching here with a position other than l means the read ran past l; absent fields stay
        // 0 or null.
        if (parcel.dataPosition() != l)
        {
            throw new zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(l).toString(), parcel);
        } else
        {
            return new zzao(i, s, s1);
        }
    }

    public zzao[] newTypedArray(int i)
    {
        return new zzao[i];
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

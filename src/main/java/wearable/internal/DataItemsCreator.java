/*
 * Converts zzaz to and from a Parcel as four numbered fields: two ints, a long and a typed list.
 * readFromParcel walks the fields until the bound j, decodes the list elements with zzaq.CREATOR
 * and builds zzaz. The creator interface methods delegate to the typed ones.
 */
package wearable.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.zzaq;
import com.google.android.gms.wearable.internal.zzaz;

import app.payload.SafeParcelWriter;

import java.util.ArrayList;

public class DataItemsCreator
    implements android.os.Parcelable.Creator
{

    public DataItemsCreator()
    {
    }

    public static void writeToParcel(zzaz zzaz1, Parcel parcel, int i)
    {
        // The int argument is overwritten by the header value that finishObjectHeader needs later.
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zzaz1.a);
        SafeParcelWriter.writeInt(parcel, 2, zzaz1.b);
        SafeParcelWriter.writeLong(parcel, 3, zzaz1.c);
        SafeParcelWriter.writeTypedList(parcel, 4, zzaz1.d_4, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    public zzaz readFromParcel(Parcel parcel)
    {
        int j = zza.b(parcel);
        long l = 0L;
        // This stays null when field 4 never appears, so the built zzaz then receives a null list
        // rather than an empty one.
        ArrayList arraylist = null;
        int i = 0;
        int k = 0;
        while (parcel.dataPosition() < j) 
        {
            int i1 = zza.a(parcel);
            switch (zza.a(i1))
            {
            default:
                zza.g(parcel, i1);
                break;

            case 1:
                k = zza.l(parcel, i1);
                break;

            case 2:
                i = zza.l(parcel, i1);
                break;

            case 3:
                l = zza.n(parcel, i1);
                break;

            case 4:
                arraylist = zza.c(parcel, i1, zzaq.CREATOR);
                break;
            }
        }
        // Any position other than j after the loop means the read passed j, since the loop exits
        // once the position reaches it.
        if (parcel.dataPosition() != j)
        {
            throw new zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        } else
        {
            return new zzaz(k, i, l, arraylist);
        }
    }

    public zzaz[] newTypedArray(int i)
    {
        return new zzaz[i];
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

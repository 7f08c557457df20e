/*
 * Converts zzau to and from a Parcel as numbered fields: writeToParcel writes field 1 as an int
 * and field 2 as a binder between a begin and a finish header call, and readFromParcel reads
 * fields back by number until the bound j, then builds a zzau. The Parcelable.Creator methods only
 * delegate to the typed methods.
 */
package wearable.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.zzau;

import app.payload.SafeParcelWriter;

public class BinderCreator
    implements android.os.Parcelable.Creator
{

    public BinderCreator()
    {
    }

    public static void writeToParcel(zzau binder, Parcel parcel, int i)
    {
        // The incoming int argument is overwritten by the header value, which finishObjectHeader
        // needs later to close the object.
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, binder.a);
        SafeParcelWriter.writeBinder(parcel, 2, binder.b(), false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    public zzau readFromParcel(Parcel parcel)
    {
        int j = zza.b(parcel);
        int i = 0;
        IBinder ibinder = null;
        while (parcel.dataPosition() < j) 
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
                ibinder = zza.u(parcel, k);
                break;
            }
        }
        // The loop stops once the position reaches j, so any other position means the read went
        // past j. Fields that never appear keep 0 or null; for example, a parcel with only field 1
        // holding 3 gives zzau(3, null).
        if (parcel.dataPosition() != j)
        {
            throw new zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        } else
        {
            return new zzau(i, ibinder);
        }
    }

    public zzau[] newTypedArray(int i)
    {
        return new zzau[i];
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

/*
 * Parcel creator and writer for zza records that hold two ints and a file descriptor. create reads
 * id-tagged fields until the parcel position reaches the end j, and the untyped Parcelable.Creator
 * methods forward to create and newTypedArray.
 */
package app.data.buffer;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.payload.Validation.SafeParcels.SafeParcelWriter;

import com.google.android.gms.common.data.zza;

public class DataBufferCreator
        implements Parcelable.Creator
{

    public DataBufferCreator()
    {
    }

    public zza create(Parcel parcel)
    {
        int j = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        int i = 0;
        ParcelFileDescriptor parcelfiledescriptor = null;
        int k = 0;
        while (parcel.dataPosition() < j)

        {
            int l = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            // Field 1 becomes the first constructor argument, field 2 the descriptor and field 3
            // the third argument, matching the ids writeToParcel uses for a, b and c; other ids go
            // to zza.g.
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(l))
            {
                case 1:
                    i = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, l);
                    break;

                case 2:
                    parcelfiledescriptor = (ParcelFileDescriptor) com.google.android.gms.common.internal.safeparcel.zza.a(parcel, l, ParcelFileDescriptor.CREATOR);
                    break;

                case 3:
                    k = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, l);
                    break;

                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, l);
                    break;
            }
        }
        // The loop only stops at or past j, so any other position means the last field ran past
        // the end, and parsing fails.
        if (parcel.dataPosition() != j)
        {
            throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        } else
        {
            return new zza(i, parcelfiledescriptor, k);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return create(parcel);
    }

    public zza[] newTypedArray(int l)
    {
        return new zza[l];
    }

    @Override
    public Object[] newArray(int l)
    {
        return newTypedArray(l);
    }

    public static void writeToParcel(zza zza1, Parcel parcel, int l)
    {
        // Example: a record with a = 2 and c = 5 is written as field 1 = 2 and field 3 = 5 and
        // read back as new zza(2, descriptor, 5). The header value must be passed to
        // finishObjectHeader after the fields.
        int i1 = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, zza1.a);
        SafeParcelWriter.writeParcelable(parcel, 2, zza1.b, l, false);
        SafeParcelWriter.writeInt(parcel, 3, zza1.c);
        SafeParcelWriter.finishObjectHeader(parcel, i1);
    }
}

/*
 * Serializes and rebuilds zzba objects as numbered fields. writeToParcel writes fields 1 to 8
 * inside an object header that it opens and closes through SafeParcelWriter. Field 8 is an array
 * of nested zzba values written through the same creator. createFromParcel walks the headers up to
 * the recorded end, stores each value by its field number, and passes the values to the zzba
 * constructor in field order.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zzba;

public class ConfigCreator implements Parcelable.Creator<zzba> {
    public static void writeToParcel(zzba value, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value.a);
        SafeParcelWriter.writeString(parcel, 2, value.b, false);
        SafeParcelWriter.writeInt(parcel, 3, value.c);
        SafeParcelWriter.writeInt(parcel, 4, value.d_4);
        SafeParcelWriter.writeBoolean(parcel, 5, value.e);
        SafeParcelWriter.writeInt(parcel, 6, value.f);
        SafeParcelWriter.writeInt(parcel, 7, value.g);
        SafeParcelWriter.writeTypedArray(parcel, 8, value.h, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public zzba createFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        String str = null;
        zzba[] items = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        int i4 = 0;
        int i5 = 0;
        // Fields may arrive in any order. A field that is never read keeps its starting value of
        // 0, null or false.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    i = zza.l(parcel, header);
                    break;
                case 2:
                    str = zza.t(parcel, header);
                    break;
                case 3:
                    i2 = zza.l(parcel, header);
                    break;
                case 4:
                    i3 = zza.l(parcel, header);
                    break;
                case 5:
                    z = zza.h(parcel, header);
                    break;
                case 6:
                    i4 = zza.l(parcel, header);
                    break;
                case 7:
                    i5 = zza.l(parcel, header);
                    break;
                case 8:
                    items = zza.b(parcel, header, zzba.CREATOR);
                    break;
                // Field numbers other than 1 to 8 are handed to zza.g instead of being stored.
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The object is built only when reading stopped exactly at the end offset. Stopping
        // anywhere else raises the exception that reports that offset.
        if (parcel.dataPosition() == end) {
            return new zzba(i, str, i2, i3, z, i4, i5, items);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public zzba[] newArray(int i) {
        return new zzba[i];
    }
}

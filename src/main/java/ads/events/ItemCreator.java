/*
 * Writes and reads zziz in safe-parcel form: strings at 1, 2, 6 and 11, booleans at 3 and 5, an
 * int at 4, a zzit array at 7, an int array at 8, and the version code at 1000. The reader matches
 * fields by number, so the writer emitting 1000 right after field 1 does not matter. zziz is built
 * with versionCode first.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zzit;
import com.google.android.gms.internal.zziz;

public class ItemCreator implements Parcelable.Creator {

    public static void writeToParcel(zziz item, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, item.b, false);
        SafeParcelWriter.writeInt(dest, 1000, item.a);
        SafeParcelWriter.writeString(dest, 2, item.c, false);
        SafeParcelWriter.writeBoolean(dest, 3, item.d_4);
        SafeParcelWriter.writeInt(dest, 4, item.e);
        SafeParcelWriter.writeBoolean(dest, 5, item.f);
        SafeParcelWriter.writeString(dest, 6, item.g, false);
        // Elements are written with the caller's flags; the reader rebuilds them through
        // zzit.CREATOR.
        SafeParcelWriter.writeTypedArray(dest, 7, item.h, flags, false);
        SafeParcelWriter.writeIntArray(dest, 8, item.i, false);
        SafeParcelWriter.writeString(dest, 11, item.j, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public zziz readFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        String field1 = null;
        String field2 = null;
        String field6 = null;
        zzit[] field7 = null;
        int[] field8 = null;
        String field11 = null;
        int versionCode = 0;
        boolean field3 = false;
        // Field 4 defaults to 1, not 0, when absent; the other fields default to null or false.
        int field4 = 1;
        boolean field5 = false;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    field1 = zza.t(parcel, header);
                    break;
                case 2:
                    field2 = zza.t(parcel, header);
                    break;
                case 3:
                    field3 = zza.h(parcel, header);
                    break;
                case 4:
                    field4 = zza.l(parcel, header);
                    break;
                case 5:
                    field5 = zza.h(parcel, header);
                    break;
                case 6:
                    field6 = zza.t(parcel, header);
                    break;
                case 7:
                    // Needs zzit.CREATOR to read each element of the array written at 7.
                    field7 = zza.b(parcel, header, zzit.CREATOR);
                    break;
                case 8:
                    field8 = zza.z(parcel, header);
                    break;
                case 11:
                    field11 = zza.t(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Ending anywhere but end throws instead of returning a partly read object.
        if (parcel.dataPosition() == end) {
            return new zziz(versionCode, field1, field2, field3, field4, field5, field6, field7, field8, field11);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public zziz[] newArrayOf(int i) {
        return new zziz[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newArrayOf(size);
    }
}

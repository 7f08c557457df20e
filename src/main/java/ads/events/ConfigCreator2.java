/*
 * Writes and reads zzbs in safe-parcel form as fifteen numbered fields: twelve ints, with strings
 * at 10, 12 and 15. writeToParcel emits the fields between a header begin and a header finish.
 * readFromParcel walks headers up to end, fills locals by field number, and builds zzbs from them
 * in order 1 to 15. createFromParcel and newArray delegate to these methods for Parcelable.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zzbs;

public class ConfigCreator2 implements Parcelable.Creator {

    public static void writeToParcel(zzbs config, Parcel dest, int flags) {
        // finishObjectHeader needs this start value, so every field write must come between the
        // two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, config.a);
        SafeParcelWriter.writeInt(dest, 2, config.b);
        SafeParcelWriter.writeInt(dest, 3, config.c);
        SafeParcelWriter.writeInt(dest, 4, config.d_4);
        SafeParcelWriter.writeInt(dest, 5, config.e);
        SafeParcelWriter.writeInt(dest, 6, config.f);
        SafeParcelWriter.writeInt(dest, 7, config.g);
        SafeParcelWriter.writeInt(dest, 8, config.h);
        SafeParcelWriter.writeInt(dest, 9, config.i);
        SafeParcelWriter.writeString(dest, 10, config.j, false);
        SafeParcelWriter.writeInt(dest, 11, config.k);
        SafeParcelWriter.writeString(dest, 12, config.l, false);
        SafeParcelWriter.writeInt(dest, 13, config.m);
        SafeParcelWriter.writeInt(dest, 14, config.n);
        SafeParcelWriter.writeString(dest, 15, config.o, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public zzbs readFromParcel(Parcel parcel) {

        // end bounds the field loop, and reading must stop exactly there.
        int end = zza.b(parcel);
        String field10 = null;
        String field12 = null;
        String field15 = null;
        // Fields missing from the parcel keep these defaults: 0 for ints and null for strings.
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        int field9 = 0;
        int field11 = 0;
        int field13 = 0;
        int field14 = 0;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            // Case labels must match the numbers used by writeToParcel; a number added on one side
            // needs the same number and type on the other.
            switch (zza.a(header)) {
                case 1:
                    field1 = zza.l(parcel, header);
                    break;
                case 2:
                    field2 = zza.l(parcel, header);
                    break;
                case 3:
                    field3 = zza.l(parcel, header);
                    break;
                case 4:
                    field4 = zza.l(parcel, header);
                    break;
                case 5:
                    field5 = zza.l(parcel, header);
                    break;
                case 6:
                    field6 = zza.l(parcel, header);
                    break;
                case 7:
                    field7 = zza.l(parcel, header);
                    break;
                case 8:
                    field8 = zza.l(parcel, header);
                    break;
                case 9:
                    field9 = zza.l(parcel, header);
                    break;
                case 10:
                    field10 = zza.t(parcel, header);
                    break;
                case 11:
                    field11 = zza.l(parcel, header);
                    break;
                case 12:
                    field12 = zza.t(parcel, header);
                    break;
                case 13:
                    field13 = zza.l(parcel, header);
                    break;
                case 14:
                    field14 = zza.l(parcel, header);
                    break;
                case 15:
                    field15 = zza.t(parcel, header);
                    break;
                // Numbers not listed, such as 16, go to this branch instead of being stored.
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The loop exits once the position reaches end, so any mismatch means the last field read
        // past end; that case raises zza.zza_2 with end in the message.
        if (parcel.dataPosition() == end) {
            return new zzbs(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
        } else {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        }
    }

    /**
     * Returns an array of nulls of length i.
     */
    public zzbs[] newArrayOf(int i) {
        return new zzbs[i];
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

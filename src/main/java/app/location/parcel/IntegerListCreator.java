/*
 * Converts zzb objects to and from a Parcel. writeToParcel writes an integer list as field 1 and
 * an int as field 1000 between the object header calls. readFromParcel reads them by id into
 * values and versionCode before building the zzb. The Creator overrides delegate to readFromParcel
 * and createArray.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.location.zzb;

import java.util.ArrayList;

import app.api.parcel.SafeParcel.SafeParcelWriter;

public class IntegerListCreator implements Parcelable.Creator {
    public IntegerListCreator() {
    }

    public static void writeToParcel(zzb item, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerList(parcel, 1, item.c(), false);
        SafeParcelWriter.writeInt(parcel, 1000, item.b());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public zzb readFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        int versionCode = 0;
        // Stays null when field 1 is absent, and that null goes to the zzb constructor.
        ArrayList<Integer> values = null;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    values = zza.b(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Since the loop stops at or past end, a position other than end can only be past it,
        // which throws rather than returning.
        if (parcel.dataPosition() == end) {
            return new zzb(versionCode, values);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    public zzb[] createArray(int size) {
        return new zzb[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Serializes and rebuilds zztw.zza objects whose three int fields are optional; the set value.b
 * lists which field numbers are present. writeToParcel writes only the listed fields.
 * createFromParcel records each field number it reads in a new set, so which fields are present
 * survives the round trip.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zztw;

import java.util.HashSet;

public class ScanResultCreator implements Parcelable.Creator<zztw.zza> {
    public static void writeToParcel(zztw.zza value, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        java.util.Set<Integer> set = value.b;
        // With the set {1, 3}, fields 1 and 3 are written and field 2 is left out. Reading that
        // parcel back gives the set {1, 3} and 0 for the second int.
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, value.c);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeInt(parcel, 2, value.d_4);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeInt(parcel, 3, value.e);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public zztw.zza createFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        HashSet hashSet = new HashSet();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            int fieldId = zza.a(header);
            if (fieldId == 1) {
                i = zza.l(parcel, header);
                hashSet.add(1);
            } else if (fieldId == 2) {
                i2 = zza.l(parcel, header);
                hashSet.add(2);
            } else if (fieldId != 3) {
                zza.g(parcel, header);
            } else {
                i3 = zza.l(parcel, header);
                hashSet.add(3);
            }
        }
        // The object is built only when reading ends exactly at the end offset; otherwise the
        // exception reports that offset.
        if (parcel.dataPosition() == end) {
            return new zztw.zza(hashSet, i, i2, i3);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public zztw.zza[] newArray(int i) {
        return new zztw.zza[i];
    }
}

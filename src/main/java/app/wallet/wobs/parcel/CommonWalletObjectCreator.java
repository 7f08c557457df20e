/*
 * Converts CommonWalletObject instances to and from a Parcel as tagged fields with ids 1 to 20.
 * writeCommonWalletObject writes each value under its id between a begin and a finish header call.
 * readCommonWalletObject reads headers up to the bound from zza.b, dispatches on each id to fill a
 * local, and passes all twenty locals to the constructor. The raw Parcelable.Creator methods
 * forward to the typed read and array helpers. Reader and writer must agree on which field and
 * value type each id carries, but not on the order the fields appear in.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.zzd;
import com.google.android.gms.wallet.wobs.zzj;
import com.google.android.gms.wallet.wobs.zzl;
import com.google.android.gms.wallet.wobs.zzn;
import com.google.android.gms.wallet.wobs.zzp;

import ads.events.ArrayLists;

import java.util.ArrayList;

public class CommonWalletObjectCreator implements Parcelable.Creator {
    /**
     * begin holds the value from beginObjectHeader and must be passed to finishObjectHeader after
     * the last field, so that the header encloses every field written below.
     */
    public static void writeCommonWalletObject(CommonWalletObject walletObject, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 takes the method c() while field 3 takes the field c; they are separate members.
        SafeParcelWriter.writeInt(dest, 1, walletObject.c());
        SafeParcelWriter.writeString(dest, 2, walletObject.b, false);
        SafeParcelWriter.writeString(dest, 3, walletObject.c, false);
        SafeParcelWriter.writeString(dest, 4, walletObject.d_4, false);
        SafeParcelWriter.writeString(dest, 5, walletObject.e, false);
        SafeParcelWriter.writeString(dest, 6, walletObject.f, false);
        SafeParcelWriter.writeString(dest, 7, walletObject.g, false);
        SafeParcelWriter.writeString(dest, 8, walletObject.h, false);
        SafeParcelWriter.writeString(dest, 9, walletObject.i, false);
        SafeParcelWriter.writeInt(dest, 10, walletObject.j);
        SafeParcelWriter.writeTypedList(dest, 11, walletObject.k, false);
        // Field 12 is the only single nested parcelable here and the only field written with
        // flags.
        SafeParcelWriter.writeParcelable(dest, 12, walletObject.l, flags, false);
        SafeParcelWriter.writeTypedList(dest, 13, walletObject.m, false);
        SafeParcelWriter.writeString(dest, 14, walletObject.n, false);
        SafeParcelWriter.writeString(dest, 15, walletObject.o, false);
        // Ids 17 before 16, and 19 before 18, are written out of numeric order; the reader does
        // not mind because it dispatches on each header's id, not on position.
        SafeParcelWriter.writeBoolean(dest, 17, walletObject.q);
        SafeParcelWriter.writeTypedList(dest, 16, walletObject.p, false);
        SafeParcelWriter.writeTypedList(dest, 19, walletObject.s, false);
        SafeParcelWriter.writeTypedList(dest, 18, walletObject.r, false);
        SafeParcelWriter.writeTypedList(dest, 20, walletObject.t, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Reads while the parcel position is below length, the value from zza.b used as the end
     * position; any id never seen keeps its default below, such as a null string, 0 or false.
     */
    public CommonWalletObject readCommonWalletObject(Parcel source) {
        int length = zza.b(source);

        int version = 0;
        String string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        String string8 = null;
        int integer = 0;
        // List fields start from ArrayLists.create() rather than null, and that value reaches the
        // constructor when the list's id is absent.
        ArrayList<zzp> arrayList1 = ArrayLists.create();
        zzl bundle = null;
        ArrayList<LatLng> arrayList2 = ArrayLists.create();
        String string9 = null;
        String string10 = null;
        ArrayList<zzd> arrayList3 = ArrayLists.create();
        boolean boolean1 = false;
        ArrayList<zzn> arrayList4 = ArrayLists.create();
        ArrayList<zzj> arrayList5 = ArrayLists.create();
        ArrayList<zzn> arrayList6 = ArrayLists.create();

        // Each pass reads one header and switches on the id taken from it; for example, a header
        // carrying id 13 routes to the LatLng list.
        while (source.dataPosition() < length) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    version = zza.l(source, header);
                    break;
                case 2:
                    string1 = zza.t(source, header);
                    break;
                case 3:
                    string2 = zza.t(source, header);
                    break;
                case 4:
                    string3 = zza.t(source, header);
                    break;
                case 5:
                    string4 = zza.t(source, header);
                    break;
                case 6:
                    string5 = zza.t(source, header);
                    break;
                case 7:
                    string6 = zza.t(source, header);
                    break;
                case 8:
                    string7 = zza.t(source, header);
                    break;
                case 9:
                    string8 = zza.t(source, header);
                    break;
                case 10:
                    integer = zza.l(source, header);
                    break;
                case 11:
                    arrayList1 = zza.c(source, header, zzp.CREATOR);
                    break;
                case 12:
                    bundle = zza.a(source, header, zzl.CREATOR);
                    break;
                case 13:
                    arrayList2 = zza.c(source, header, LatLng.CREATOR);
                    break;
                case 14:
                    string9 = zza.t(source, header);
                    break;
                case 15:
                    string10 = zza.t(source, header);
                    break;
                case 16:
                    arrayList3 = zza.c(source, header, zzd.CREATOR);
                    break;
                case 17:
                    boolean1 = zza.h(source, header);
                    break;
                case 18:
                    // Ids 18 and 20 both hold zzn lists and differ only by id, so swapping these
                    // cases would silently exchange the writer's r and t lists.
                    arrayList4 = zza.c(source, header, zzn.CREATOR);
                    break;
                case 19:
                    arrayList5 = zza.c(source, header, zzj.CREATOR);
                    break;
                case 20:
                    arrayList6 = zza.c(source, header, zzn.CREATOR);
                    break;
                // Ids with no case here are handed with their header to zza.g instead of being
                // assigned.
                default:
                    zza.g(source, header);
                    break;
            }
        }

        // The loop stops once the position is at or past length; it must land exactly on it, and
        // overshooting throws zza.zza_2 with the end value in its message.
        if (source.dataPosition() != length) {
            throw new zza.zza_2("Overread allowed size end=" + length, source);
        }

        // Arguments follow id order 1 to 20, unlike the writer's order at ids 16 to 19.
        return new CommonWalletObject(version, string1, string2, string3, string4, string5, string6, string7, string8, integer, arrayList1, bundle, arrayList2, string9, string10, arrayList3, boolean1, arrayList4, arrayList5, arrayList6);
    }

    public CommonWalletObject[] newCommonWalletObjectArray(int size) {
        return new CommonWalletObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readCommonWalletObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newCommonWalletObjectArray(size);
    }
}

/*
 * Converts a LoyaltyWalletObject to and from a Parcel using 23 numbered fields: strings, an int, a
 * boolean, typed lists and two nested parcelables. The static writer emits every id from 1 to 23
 * between a header begin and finish. The reader collects values by id until the object's end
 * position and passes all 23 to the constructor in id order. Lists are read with the CREATOR of
 * their element type, including LatLng for id 15. Nested objects are read with zzl.CREATOR and
 * zzf.CREATOR.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.wobs.zzd;
import com.google.android.gms.wallet.wobs.zzf;
import com.google.android.gms.wallet.wobs.zzj;
import com.google.android.gms.wallet.wobs.zzl;
import com.google.android.gms.wallet.wobs.zzn;
import com.google.android.gms.wallet.wobs.zzp;

import ads.events.ListFactory;

import java.util.ArrayList;

public class LoyaltyWalletObjectCreator implements Parcelable.Creator {
    public static void writeLoyaltyWalletObject(LoyaltyWalletObject loyaltyWalletObject, Parcel parcel, int n) {
        int beginHeader = Validation.ParcelWriter.beginHeader(parcel);
        // Some neighbouring ids are written in swapped order: 17 before 16, 19 before 18, 21
        // before 20 and 23 before 22. The reader switches on the id rather than the position, so
        // each value still reaches its own constructor argument.
        Validation.ParcelWriter.writeInt(parcel, 1, loyaltyWalletObject.j());
        Validation.ParcelWriter.writeString(parcel, 2, loyaltyWalletObject.b, false);
        Validation.ParcelWriter.writeString(parcel, 3, loyaltyWalletObject.c, false);
        Validation.ParcelWriter.writeString(parcel, 4, loyaltyWalletObject.d_4, false);
        Validation.ParcelWriter.writeString(parcel, 5, loyaltyWalletObject.e, false);
        Validation.ParcelWriter.writeString(parcel, 6, loyaltyWalletObject.f, false);
        Validation.ParcelWriter.writeString(parcel, 7, loyaltyWalletObject.g, false);
        Validation.ParcelWriter.writeString(parcel, 8, loyaltyWalletObject.h, false);
        Validation.ParcelWriter.writeString(parcel, 9, loyaltyWalletObject.i, false);
        Validation.ParcelWriter.writeString(parcel, 10, loyaltyWalletObject.j, false);
        Validation.ParcelWriter.writeString(parcel, 11, loyaltyWalletObject.k, false);
        Validation.ParcelWriter.writeInt(parcel, 12, loyaltyWalletObject.l);
        Validation.ParcelWriter.writeTypedList(parcel, 13, loyaltyWalletObject.m, false);
        // The caller's flags n go only to the two nested parcelables, ids 14 and 23; the typed
        // list writes take no flags argument.
        Validation.ParcelWriter.writeParcelable(parcel, 14, loyaltyWalletObject.n, n, false);
        Validation.ParcelWriter.writeTypedList(parcel, 15, loyaltyWalletObject.o, false);
        Validation.ParcelWriter.writeString(parcel, 17, loyaltyWalletObject.q, false);
        Validation.ParcelWriter.writeString(parcel, 16, loyaltyWalletObject.p, false);
        Validation.ParcelWriter.writeBoolean(parcel, 19, loyaltyWalletObject.s);
        Validation.ParcelWriter.writeTypedList(parcel, 18, loyaltyWalletObject.r, false);
        Validation.ParcelWriter.writeTypedList(parcel, 21, loyaltyWalletObject.u_2, false);
        Validation.ParcelWriter.writeTypedList(parcel, 20, loyaltyWalletObject.t, false);
        Validation.ParcelWriter.writeParcelable(parcel, 23, loyaltyWalletObject.w, n, false);
        Validation.ParcelWriter.writeTypedList(parcel, 22, loyaltyWalletObject.v, false);
        Validation.ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public LoyaltyWalletObject readLoyaltyWalletObject(Parcel parcel) {
        // end is the position where this object's fields stop; the loop bound and the overread
        // check both compare against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The six lists start from ListFactory.newArrayList() rather than null, so when a list id
        // is absent the constructor receives that value. A present id replaces it with the list
        // built by createTypedList.
        ArrayList listField13 = ListFactory.newArrayList();
        ArrayList locations = ListFactory.newArrayList();
        ArrayList listField18 = ListFactory.newArrayList();
        ArrayList listField20 = ListFactory.newArrayList();
        ArrayList listField21 = ListFactory.newArrayList();
        ArrayList listField22 = ListFactory.newArrayList();
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField11 = null;
        // The remaining locals default to null, 0 or false and keep those values when their id
        // never appears in the parcel.
        zzl parcelableField14 = null;
        String stringField16 = null;
        String stringField17 = null;
        zzf parcelableField23 = null;
        int versionCode = 0;
        int intField12 = 0;
        boolean booleanField19 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case overwrites its local, so a repeated id keeps the last value read, and ids
            // may arrive in any order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    stringField11 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    intField12 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    listField13 = SafeParcelReader.createTypedList(parcel, header, zzp.CREATOR);
                    break;
                case 14:
                    parcelableField14 = SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                    break;
                case 15:
                    // Id 15 holds LatLng elements, read with the Maps LatLng creator.
                    locations = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 16:
                    stringField16 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    listField18 = SafeParcelReader.createTypedList(parcel, header, zzd.CREATOR);
                    break;
                case 19:
                    booleanField19 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 20:
                    // Ids 20 and 22 are both read with zzn.CREATOR but land in separate
                    // constructor arguments, so swapping their cases would silently exchange the
                    // two lists.
                    listField20 = SafeParcelReader.createTypedList(parcel, header, zzn.CREATOR);
                    break;
                case 21:
                    listField21 = SafeParcelReader.createTypedList(parcel, header, zzj.CREATOR);
                    break;
                case 22:
                    listField22 = SafeParcelReader.createTypedList(parcel, header, zzn.CREATOR);
                    break;
                case 23:
                    parcelableField23 = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                    break;
                default:
                    // An id outside 1 to 23 is skipped by the size in its header, which lets the
                    // reader tolerate fields it has no case for.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a nested list or object consumed more bytes than the header
        // allowed, so the parse is rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        // Argument order follows ids 1 to 23 exactly, with locations in the slot for id 15.
        return new LoyaltyWalletObject(versionCode, stringField2, stringField3, stringField4, stringField5, stringField6,
                stringField7, stringField8, stringField9, stringField10, stringField11, intField12, listField13,
                parcelableField14, locations, stringField16, stringField17, listField18, booleanField19, listField20,
                listField21, listField22, parcelableField23);
    }

    /**
     * Backs newArray, which Parcel calls to allocate arrays of this type when reading typed
     * arrays.
     */
    public LoyaltyWalletObject[] newLoyaltyWalletObjectArray(int n) {
        return new LoyaltyWalletObject[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readLoyaltyWalletObject(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newLoyaltyWalletObjectArray(n);
    }
}

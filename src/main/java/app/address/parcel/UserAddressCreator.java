/*
 * Converts UserAddress to and from a parcel of sixteen numbered fields. writeToParcel emits p() as
 * field 1, the strings b through m as fields 2 to 13, boolean n as field 14, and strings o and p
 * as fields 15 and 16. readFromParcel reads them back by id into locals and passes them to the
 * UserAddress constructor in field-number order. The Creator methods delegate here so Parcel can
 * build single instances and typed arrays.
 */
package app.address.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.identity.intents.model.UserAddress;

import app.payload.ParcelFieldWriter;

public class UserAddressCreator implements Parcelable.Creator {

    public static void writeToParcel(UserAddress address, Parcel parcel, int flags) {
        // The header from begin is handed to finish, so all sixteen writes must stay between those
        // two calls.
        int header = ParcelFieldWriter.begin(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, address.p());
        ParcelFieldWriter.writeString(parcel, 2, address.b, false);
        ParcelFieldWriter.writeString(parcel, 3, address.c, false);
        ParcelFieldWriter.writeString(parcel, 4, address.d_4, false);
        ParcelFieldWriter.writeString(parcel, 5, address.e, false);
        ParcelFieldWriter.writeString(parcel, 6, address.f, false);
        ParcelFieldWriter.writeString(parcel, 7, address.g, false);
        ParcelFieldWriter.writeString(parcel, 8, address.h, false);
        ParcelFieldWriter.writeString(parcel, 9, address.i, false);
        ParcelFieldWriter.writeString(parcel, 10, address.j, false);
        ParcelFieldWriter.writeString(parcel, 11, address.k, false);
        ParcelFieldWriter.writeString(parcel, 12, address.l, false);
        ParcelFieldWriter.writeString(parcel, 13, address.m, false);
        // Field 14 is the only non-string field after the version, so its reader case below uses
        // zza.h instead of zza.t.
        ParcelFieldWriter.writeBoolean(parcel, 14, address.n);
        ParcelFieldWriter.writeString(parcel, 15, address.o, false);
        ParcelFieldWriter.writeString(parcel, 16, address.p, false);
        ParcelFieldWriter.finish(parcel, header);
    }

    public UserAddress readFromParcel(Parcel parcel) {
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String address4 = null;
        String address5 = null;
        String address6 = null;
        String locality = null;
        String region = null;
        String code = null;
        String phoneNumber = null;
        String sortingCode = null;
        String countryCode = null;
        String email = null;
        boolean isPostBox = false;
        // Defaults apply to any field the parcel lacks: version 0, every string null, and the
        // boolean false.
        int version = 0;
        int threshold = zza.b(parcel);
        // Each header carries its own id, so fields may come in any order; when an id repeats, the
        // last value read wins.
        while (parcel.dataPosition() < threshold) {
            int header = zza.a(parcel);
            int fieldId = zza.a(header);
            switch (fieldId) {
                case 1:
                    version = zza.l(parcel, header);
                    break;
                case 2:
                    name = zza.t(parcel, header);
                    break;
                case 3:
                    address1 = zza.t(parcel, header);
                    break;
                case 4:
                    address2 = zza.t(parcel, header);
                    break;
                case 5:
                    address3 = zza.t(parcel, header);
                    break;
                case 6:
                    address4 = zza.t(parcel, header);
                    break;
                case 7:
                    address5 = zza.t(parcel, header);
                    break;
                case 8:
                    address6 = zza.t(parcel, header);
                    break;
                case 9:
                    locality = zza.t(parcel, header);
                    break;
                case 10:
                    region = zza.t(parcel, header);
                    break;
                case 11:
                    code = zza.t(parcel, header);
                    break;
                case 12:
                    phoneNumber = zza.t(parcel, header);
                    break;
                case 13:
                    sortingCode = zza.t(parcel, header);
                    break;
                case 14:
                    isPostBox = zza.h(parcel, header);
                    break;
                case 15:
                    countryCode = zza.t(parcel, header);
                    break;
                case 16:
                    email = zza.t(parcel, header);
                    break;
                // Ids outside 1 to 16 go to zza.g rather than failing the read.
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // Landing past the end means the last field ran over the declared size, so the read
        // throws. The builder's capacity of 37 fits the 26-character message plus an int of up to
        // 11 characters, such as -2147483648.
        if (parcel.dataPosition() != threshold) {
            throw new zza.zza_2(new StringBuilder(37).append("Overread allowed size end=").append(threshold).toString(), parcel);
        }
        // Arguments follow field numbers 1 to 16, which places isPostBox from field 14 between the
        // field 13 and field 15 strings.
        return new UserAddress(version, name, address1, address2, address3, address4, address5, address6, locality, region, code, phoneNumber, sortingCode, isPostBox, countryCode, email);
    }

    public UserAddress[] newUserAddressArray(int size) {
        return new UserAddress[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newUserAddressArray(size);
    }

}

/*
 * Converts CountrySpecification to and from a parcel of numbered fields. c() is written as field 1
 * and string b as field 2, and the reader returns them to the constructor in that order. The
 * Creator methods delegate here so Parcel can build instances and arrays.
 */
package app.address.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import app.payload.ParcelFieldWriter;

public class CountrySpecificationCreator implements Parcelable.Creator {

    public static void writeToParcel(CountrySpecification specification, Parcel content, int flags) {
        int header = ParcelFieldWriter.begin(content);
        ParcelFieldWriter.writeInt(content, 1, specification.c());
        ParcelFieldWriter.writeString(content, 2, specification.b, false);
        ParcelFieldWriter.finish(content, header);
    }

    public CountrySpecification readFromParcel(Parcel parcel) {
        int version = 0;
        String code = null;
        int threshold = zza.b(parcel);
        // An absent field leaves version 0 or code null, and a repeated id keeps the last value
        // read. Ids other than 1 and 2 are handed to zza.g.
        while (parcel.dataPosition() < threshold) {
            int header = zza.a(parcel);
            int fieldId = zza.a(header);
            switch (fieldId) {
                case 1:
                    version = zza.l(parcel, header);
                    break;
                case 2:
                    code = zza.t(parcel, header);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches the end. Landing past it means a field ran over
        // the declared size, which throws instead of returning.
        if (parcel.dataPosition() != threshold) {
            throw new zza.zza_2(new StringBuilder(37).append("Overread allowed size end=").append(threshold).toString(), parcel);
        }
        return new CountrySpecification(version, code);
    }

    public CountrySpecification[] newCountrySpecificationArray(int size) {
        return new CountrySpecification[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newCountrySpecificationArray(size);
    }

}

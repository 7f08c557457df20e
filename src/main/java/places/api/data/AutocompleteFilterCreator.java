/*
 * Writes AutocompleteFilter objects to a Parcel and reads them back, matching values by field id
 * rather than by position. Id 1 carries a boolean, id 2 an integer list, and id 1000 an int that
 * becomes the first constructor argument. The raw Parcelable.Creator methods hand off to the typed
 * readFromParcel and the array helper.
 */
package places.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AutocompleteFilter;

import java.util.ArrayList;

import app.payload.Validation.Parcels.SafeParcelWriter;

public class AutocompleteFilterCreator  implements Parcelable.Creator {
    public static void writeToParcel(AutocompleteFilter autocompleteFilter, Parcel parcel, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        // Id 1 comes from the method c() while id 2 comes from the field c; despite the shared
        // name these are separate members.
        SafeParcelWriter.writeBoolean(parcel, 1, autocompleteFilter.c());
        SafeParcelWriter.writeInt(parcel, 1000, autocompleteFilter.a);
        SafeParcelWriter.writeIntegerList(parcel, 2, autocompleteFilter.c, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public AutocompleteFilter readFromParcel(Parcel parcel) {
        int position = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        int CREATOR_VERSION = 0;
        ArrayList<Integer> placeTypeFilter = null;
        // When a field is missing, these defaults stay: false for id 1, null for id 2 and 0 for
        // the version.
        boolean acceptCountries = false;
        while (parcel.dataPosition() < position) {
            int readId = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(readId)) {
                case 1:
                    acceptCountries = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, readId);
                    break;
                case 2:
                    placeTypeFilter = com.google.android.gms.common.internal.safeparcel.zza.b(parcel, readId);
                    break;
                case 1000:
                    CREATOR_VERSION = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, readId);
                    break;
            }
        }
        // Equality is the only accepted exit. Passing the bound means a field was read beyond the
        // object's end, so the exception is thrown.
        if (parcel.dataPosition() == position) {
            return new AutocompleteFilter(CREATOR_VERSION, acceptCountries, placeTypeFilter);
        }
        throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + position, parcel);
    }

    public AutocompleteFilter[] newAutocompleteFilterArray(int size) {
        return new AutocompleteFilter[size];
    }

    @Override
    public Object createFromParcel(Parcel x0) {
        return readFromParcel(x0);
    }

    @Override
    public Object[] newArray(int x0) {
        return newAutocompleteFilterArray(x0);
    }
}

/*
 * Converts AddPlaceRequest objects to and from a Parcel as numbered fields. writeToParcel stores
 * each value under a field id, and readFromParcel loops over the fields up to a bound taken from
 * the parcel, picking each value by its id. The ids on the write side must match the cases on the
 * read side, since nothing else links the two. createFromParcel and newArray serve the raw
 * Parcelable.Creator interface by handing off to the typed methods.
 */
package places.api.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.payload.Validation.Parcels.SafeParcelWriter;

public class AddPlaceRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(AddPlaceRequest addPlaceRequest, Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader after the last write, so
        // every field write has to sit between these two calls.
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, addPlaceRequest.d(), false);
        // Field a goes under id 1000 and comes back as the first constructor argument. It is
        // written second, but the reader matches by id, so the write order does not matter to it.
        SafeParcelWriter.writeInt(parcel, 1000, addPlaceRequest.a);
        SafeParcelWriter.writeParcelable(parcel, 2, addPlaceRequest.c(), flags, false);
        SafeParcelWriter.writeString(parcel, 3, addPlaceRequest.b(), false);
        SafeParcelWriter.writeIntegerList(parcel, 4, addPlaceRequest.f(), false);
        SafeParcelWriter.writeString(parcel, 5, addPlaceRequest.e(), false);
        SafeParcelWriter.writeParcelable(parcel, 6, addPlaceRequest.g(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public AddPlaceRequest readFromParcel(Parcel parcel) {
        // Fields are read only while dataPosition is below this bound. A parcel with no id 3, for
        // example, reaches the constructor with address still null.
        int position = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        int CREATOR_VERSION = 0;
        String name = null;
        LatLng latLng = null;
        String address = null;
        ArrayList<Integer> placeTypes = null;
        String phoneNumber = null;
        Uri website = null;
        while (parcel.dataPosition() < position) {
            int readId = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(readId)) {
                case 1:
                    name = com.google.android.gms.common.internal.safeparcel.zza.t(parcel, readId);
                    break;
                case 2:
                    latLng = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, readId, LatLng.CREATOR);
                    break;
                case 3:
                    address = com.google.android.gms.common.internal.safeparcel.zza.t(parcel, readId);
                    break;
                case 4:
                    placeTypes = com.google.android.gms.common.internal.safeparcel.zza.b(parcel, readId);
                    break;
                case 5:
                    phoneNumber = com.google.android.gms.common.internal.safeparcel.zza.t(parcel, readId);
                    break;
                case 6:
                    website = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, readId, Uri.CREATOR);
                    break;
                case 1000:
                    CREATOR_VERSION = com.google.android.gms.common.internal.safeparcel.zza.l(parcel, readId);
                    break;
                // Ids without a case, such as 7, are passed to zza.g, and none of the locals
                // change.
                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, readId);
                    break;
            }
        }
        // The loop stops once dataPosition reaches or passes the bound. A mismatch here can
        // therefore only mean the last read ran past it, and that case throws instead of building
        // a request.
        if (parcel.dataPosition() == position) {
            return new AddPlaceRequest(CREATOR_VERSION, name, latLng, address, placeTypes, phoneNumber, website);
        }
        throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + position, parcel);
    }

    public AddPlaceRequest[] newAddPlaceRequestArray(int size) {
        return new AddPlaceRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Raw-type entry point for Parcelable.Creator; it returns the typed result of
        // readFromParcel as an Object.
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newAddPlaceRequestArray(size);
    }
}

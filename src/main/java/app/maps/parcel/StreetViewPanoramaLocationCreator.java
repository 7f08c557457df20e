/*
 * Converts StreetViewPanoramaLocation to and from the numbered-field parcel format, including
 * nested values. Field 2 is an array of StreetViewPanoramaLink, field 3 a LatLng and field 4 a
 * String, after an int at field 1. readFromParcel reads the nested values through the CREATOR of
 * StreetViewPanoramaLink and of LatLng. It stops at the object's end and builds the location from
 * whatever fields were present.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.Parcels.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanoramaLocationCreator
        implements android.os.Parcelable.Creator {
    public static void writeToParcel(StreetViewPanoramaLocation streetviewpanoramalocation, Parcel parcel, int i) {
        // The header position opened here is closed by finishObjectHeader after field 4.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, streetviewpanoramalocation.b());
        // The flags argument i is passed through to the nested array and parcelable writes.
        SafeParcelWriter.writeTypedArray(parcel, 2, streetviewpanoramalocation.b, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, streetviewpanoramalocation.c, i, false);
        SafeParcelWriter.writeString(parcel, 4, streetviewpanoramalocation.d_4, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public StreetViewPanoramaLocation readFromParcel(Parcel parcel) {
        // i bounds the loop; the object ends where dataPosition reaches it.
        int i = zza.b(parcel);
        int k = 0;
        StreetViewPanoramaLink astreetviewpanoramalink[] = null;
        LatLng latlng = null;
        String s = null;
        do {
            if (parcel.dataPosition() >= i) {
                // Landing exactly on i returns the location; overshooting throws with the end in
                // the message.
                if (parcel.dataPosition() != i)
                    throw new zza.zza_2("Overread allowed size end=" + i, parcel);
                else
                    return new StreetViewPanoramaLocation(k, astreetviewpanoramalink, latlng, s);
            }
            int j = zza.a(parcel);
            switch (zza.a(j)) {
                case 1:
                    k = zza.l(parcel, j);
                    break;

                case 2:
                    // Field 2 is read through StreetViewPanoramaLink.CREATOR; if the field is
                    // absent, the array stays null.
                    astreetviewpanoramalink = zza.b(parcel, j, StreetViewPanoramaLink.CREATOR);
                    break;

                case 3:
                    // Field 3 is read through LatLng.CREATOR; if the field is absent, latlng stays
                    // null.
                    latlng = zza.a(parcel, j, LatLng.CREATOR);
                    break;

                case 4:
                    s = zza.t(parcel, j);
                    break;

                default:
                    // Field numbers outside 1 to 4 go to zza.g and contribute nothing to the
                    // result.
                    zza.g(parcel, j);
                    break;
            }
        } while (true);
    }

    public StreetViewPanoramaLocation[] createArray(int i) {
        return new StreetViewPanoramaLocation[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }
}

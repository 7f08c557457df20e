/*
 * Converts StreetViewPanoramaCamera to and from the numbered-field parcel format. writeToParcel
 * writes an int at field 1 and three floats at fields 2 to 4 inside an object header.
 * readFromParcel loops until it reaches the object's end, assigning each field by number. It
 * returns new StreetViewPanoramaCamera(i, f, f1, f2), so reader and writer must agree on numbering
 * and order.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.Parcels.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public class StreetViewPanoramaCameraCreator
        implements android.os.Parcelable.Creator {
    public static void writeToParcel(StreetViewPanoramaCamera streetviewpanoramacamera, Parcel parcel, int i) {
        // The returned start position is handed back to finishObjectHeader once all four fields
        // are written.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, streetviewpanoramacamera.d());
        SafeParcelWriter.writeFloat(parcel, 2, streetviewpanoramacamera.b);
        SafeParcelWriter.writeFloat(parcel, 3, streetviewpanoramacamera.c);
        SafeParcelWriter.writeFloat(parcel, 4, streetviewpanoramacamera.d_4);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public StreetViewPanoramaCamera readFromParcel(Parcel parcel) {
        int i = 0;
        // k is the end bound; reading continues while dataPosition is below it.
        int k = zza.b(parcel);
        float f = 0.0F;
        float f1 = 0.0F;
        float f2 = 0.0F;
        do {
            if (parcel.dataPosition() >= k) {
                // Only an exact landing on k yields a result; passing k throws.
                if (parcel.dataPosition() != k)
                    throw new zza.zza_2("Overread allowed size end=" + k, parcel);
                else
                    return new StreetViewPanoramaCamera(i, f, f1, f2);
            }
            int j = zza.a(parcel);
            // The selector from header j picks the field; absent fields keep their starting value
            // of 0 or 0.0F.
            switch (zza.a(j)) {
                case 1:
                    i = zza.l(parcel, j);
                    break;

                case 2:
                    f = zza.q(parcel, j);
                    break;

                case 3:
                    f1 = zza.q(parcel, j);
                    break;

                case 4:
                    f2 = zza.q(parcel, j);
                    break;

                default:
                    // Any number other than 1 to 4 goes to zza.g and does not affect the
                    // constructed camera.
                    zza.g(parcel, j);
                    break;
            }
        } while (true);
    }

    public StreetViewPanoramaCamera[] createArray(int i) {
        return new StreetViewPanoramaCamera[i];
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

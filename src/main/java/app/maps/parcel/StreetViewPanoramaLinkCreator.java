/*
 * Converts StreetViewPanoramaLink to and from the numbered-field parcel format. It writes an int,
 * a String and a float as fields 1 to 3. readFromParcel reads them back in any order until the
 * object's end, then builds the link. A missing field 2 leaves the string null.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.Parcels.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public class StreetViewPanoramaLinkCreator
        implements android.os.Parcelable.Creator {
    public static void writeToParcel(StreetViewPanoramaLink streetviewpanoramalink, Parcel parcel, int i) {
        // j from beginObjectHeader must be passed to finishObjectHeader after the three fields.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, streetviewpanoramalink.b());
        SafeParcelWriter.writeString(parcel, 2, streetviewpanoramalink.b, false);
        SafeParcelWriter.writeFloat(parcel, 3, streetviewpanoramalink.c);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public StreetViewPanoramaLink readFromParcel(Parcel parcel) {
        String s = null;
        // i is the end bound for the read loop below.
        int i = zza.b(parcel);
        int k = 0;
        float f = 0.0F;
        do {
            if (parcel.dataPosition() >= i) {
                // Returns only when dataPosition equals i exactly; going past it throws.
                if (parcel.dataPosition() != i)
                    throw new zza.zza_2("Overread allowed size end=" + i, parcel);
                else
                    return new StreetViewPanoramaLink(k, s, f);
            }
            int j = zza.a(parcel);
            // Dispatches on the selector from header j; cases 1 to 3 mirror the writer.
            switch (zza.a(j)) {
                case 1:
                    k = zza.l(parcel, j);
                    break;

                case 2:
                    s = zza.t(parcel, j);
                    break;

                case 3:
                    f = zza.q(parcel, j);
                    break;

                default:
                    // Unknown field numbers go to zza.g without changing k, s or f.
                    zza.g(parcel, j);
                    break;
            }
        } while (true);
    }

    public StreetViewPanoramaLink[] createArray(int i) {
        return new StreetViewPanoramaLink[i];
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

/*
 * Converts PolylineOptions to and from the numbered-field parcel format. writeToParcel writes
 * seven fields, numbered 1 to 7, between beginObjectHeader and finishObjectHeader. readFromParcel
 * collects fields by number until it reaches the object's end position, and only then builds the
 * PolylineOptions. Case labels in the reader must track the field numbers in the writer.
 * createFromParcel and newArray satisfy Parcelable.Creator by delegating.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.Parcels.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class PolylineOptionsCreator
        implements android.os.Parcelable.Creator {
    public static void writeToParcel(PolylineOptions polylineoptions, Parcel parcel, int i) {
        // j marks where the header began; finishObjectHeader needs that same value after the last
        // field.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, polylineoptions.d());
        SafeParcelWriter.writeTypedList(parcel, 2, polylineoptions.c(), false);
        SafeParcelWriter.writeFloat(parcel, 3, polylineoptions.e());
        SafeParcelWriter.writeInt(parcel, 4, polylineoptions.b());
        SafeParcelWriter.writeFloat(parcel, 5, polylineoptions.f());
        SafeParcelWriter.writeBoolean(parcel, 6, polylineoptions.h());
        SafeParcelWriter.writeBoolean(parcel, 7, polylineoptions.g());
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public PolylineOptions readFromParcel(Parcel parcel) {
        // The returned value is the end bound that the loop compares dataPosition against.
        int j = zza.b(parcel);
        // The point list stays null unless field 2 is present.
        ArrayList arraylist = null;
        int i = 0;
        float f = 0.0F;
        int k = 0;
        float f1 = 0.0F;
        boolean flag = false;
        boolean flag1 = false;
        do {
            if (parcel.dataPosition() >= j) {
                // Stopping exactly at j returns the object; any position past j throws with the
                // end value in the message.
                if (parcel.dataPosition() != j)
                    throw new zza.zza_2("Overread allowed size end=" + j, parcel);
                else
                    return new PolylineOptions(i, arraylist, f, k, f1, flag, flag1);
            }
            int l = zza.a(parcel);
            // Dispatches on the field selector taken from header l; labels 1 to 7 match the
            // writer.
            switch (zza.a(l)) {
                case 1:
                    i = zza.l(parcel, l);
                    break;

                case 2:
                    arraylist = zza.c(parcel, l, LatLng.CREATOR);
                    break;

                case 3:
                    f = zza.q(parcel, l);
                    break;

                case 4:
                    k = zza.l(parcel, l);
                    break;

                case 5:
                    f1 = zza.q(parcel, l);
                    break;

                case 6:
                    flag = zza.h(parcel, l);
                    break;

                case 7:
                    flag1 = zza.h(parcel, l);
                    break;

                default:
                    // Unmatched field numbers go to zza.g and leave every local unchanged.
                    zza.g(parcel, l);
                    break;
            }
        } while (true);
    }

    public PolylineOptions[] createArray(int i) {
        return new PolylineOptions[i];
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

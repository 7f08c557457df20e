/*
 * Converts PolygonOptions to and from the numbered-field parcel format. writeToParcel writes nine
 * fields, numbered 1 to 9, inside a header opened by beginObjectHeader and closed by
 * finishObjectHeader. readFromParcel reads fields in any order until it reaches the object's end
 * position, then builds a PolygonOptions from what it read. The field numbers in the two methods
 * must stay in step. The Parcelable.Creator methods at the end delegate to readFromParcel and
 * createArray.
 */
package app.maps.parcel;

import android.os.Parcel;

import app.payload.Validation.Parcels.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

public class PolygonOptionsCreator
        implements android.os.Parcelable.Creator {
    public static void writeToParcel(PolygonOptions polygonoptions, Parcel parcel, int i) {
        // The position returned here must go to finishObjectHeader after the last field, so every
        // field write has to sit between the two calls.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, polygonoptions.g());
        SafeParcelWriter.writeTypedList(parcel, 2, polygonoptions.d(), false);
        SafeParcelWriter.writeNestedList(parcel, 3, polygonoptions.k(), false);
        SafeParcelWriter.writeFloat(parcel, 4, polygonoptions.f());
        SafeParcelWriter.writeInt(parcel, 5, polygonoptions.e());
        SafeParcelWriter.writeInt(parcel, 6, polygonoptions.b());
        SafeParcelWriter.writeFloat(parcel, 7, polygonoptions.h());
        SafeParcelWriter.writeBoolean(parcel, 8, polygonoptions.j());
        SafeParcelWriter.writeBoolean(parcel, 9, polygonoptions.i());
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    public PolygonOptions readFromParcel(Parcel parcel) {
        // j serves as the end bound: the loop stops once the read position reaches it.
        int j = zza.b(parcel);
        int i = 0;
        ArrayList arraylist = new ArrayList();
        float f = 0.0F;
        int k = 0;
        int l = 0;
        float f1 = 0.0F;
        boolean flag = false;
        boolean flag1 = false;
        ArrayList arraylist1 = null;
        do {
            // Reaching j exactly returns the object; overshooting it, for example landing at 88
            // when j is 84, throws with "end=84" in the message.
            if (parcel.dataPosition() >= j) {
                if (parcel.dataPosition() != j)
                    throw new zza.zza_2("Overread allowed size end=" + j, parcel);
                else
                    return new PolygonOptions(i, arraylist1, arraylist, f, k, l, f1, flag, flag1);
            }
            int i1 = zza.a(parcel);
            // The selector derived from the field header i1 decides which local the field fills;
            // the cases match the numbers used in writeToParcel.
            switch (zza.a(i1)) {
                case 1:
                    i = zza.l(parcel, i1);
                    break;

                case 2:
                    // Field 2 replaces arraylist1, so when it is absent the constructor's second
                    // argument stays null.
                    arraylist1 = zza.c(parcel, i1, LatLng.CREATOR);
                    break;

                case 3:
                    zza.a(parcel, i1, arraylist, PolygonOptionsCreator.class.getClassLoader());
                    break;

                case 4:
                    f = zza.q(parcel, i1);
                    break;

                case 5:
                    k = zza.l(parcel, i1);
                    break;

                case 6:
                    l = zza.l(parcel, i1);
                    break;

                case 7:
                    f1 = zza.q(parcel, i1);
                    break;

                case 8:
                    flag = zza.h(parcel, i1);
                    break;

                case 9:
                    flag1 = zza.h(parcel, i1);
                    break;

                default:
                    // Field numbers without a case, such as 10, go to zza.g, and nothing from them
                    // reaches the constructor.
                    zza.g(parcel, i1);
                    break;
            }
        } while (true);
    }

    public PolygonOptions[] createArray(int i) {
        return new PolygonOptions[i];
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

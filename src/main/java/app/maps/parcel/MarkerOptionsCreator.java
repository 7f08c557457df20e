/*
 * Converts MarkerOptions to and from a parcel with fourteen numbered fields covering a LatLng, two
 * strings, a binder, floats and booleans. write emits ids 1 to 14 in order inside one object
 * header. readFromParcel reads fields until the bound from zza.b, keeps each one by id in a local,
 * then passes the locals in id order to the MarkerOptions constructor. createFromParcel and
 * newArray forward to readFromParcel and createArray.
 */
package app.maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.payload.Validation;

public class MarkerOptionsCreator implements Parcelable.Creator {

    /**
     * The int i is forwarded only to writeParcelable for id 2; the strings at ids 3 and 4 and the
     * binder at id 5 are written directly.
     */
    public static void write(MarkerOptions markerOptions, Parcel parcel, int i) {
        int header = Validation.SafeParcelWriter.beginObjectHeader(parcel);

        Validation.SafeParcelWriter.writeInt(parcel, 1, markerOptions.l());
        Validation.SafeParcelWriter.writeParcelable(parcel, 2, markerOptions.h(), i, false);
        Validation.SafeParcelWriter.writeString(parcel, 3, markerOptions.k(), false);
        Validation.SafeParcelWriter.writeString(parcel, 4, markerOptions.j(), false);
        Validation.SafeParcelWriter.writeIBinder(parcel, 5, markerOptions.p(), false);
        // Ids 6 and 7 come from c() and d() and are read back as anchorU and anchorV. Ids 11 to
        // 14, from i(), f(), g() and b(), become rotation, infoWindowAnchorU, infoWindowAnchorV
        // and alpha.
        Validation.SafeParcelWriter.writeFloat(parcel, 6, markerOptions.c());
        Validation.SafeParcelWriter.writeFloat(parcel, 7, markerOptions.d());
        Validation.SafeParcelWriter.writeBoolean(parcel, 8, markerOptions.m());
        Validation.SafeParcelWriter.writeBoolean(parcel, 9, markerOptions.o());
        Validation.SafeParcelWriter.writeBoolean(parcel, 10, markerOptions.n());
        Validation.SafeParcelWriter.writeFloat(parcel, 11, markerOptions.i());
        Validation.SafeParcelWriter.writeFloat(parcel, 12, markerOptions.f());
        Validation.SafeParcelWriter.writeFloat(parcel, 13, markerOptions.g());
        Validation.SafeParcelWriter.writeFloat(parcel, 14, markerOptions.b());
        Validation.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public MarkerOptions readFromParcel(Parcel parcel) {
        int i = zza.b(parcel);

        // Fields missing from the parcel keep these starting values. Unlike the zero defaults,
        // infoWindowAnchorU starts at 0.5 and alpha at 1, so a parcel without ids 12 and 14 yields
        // 0.5 and 1 for them rather than 0.
        int versionCode = 0;
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = 0.0F;
        float anchorV = 0.0F;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        float rotation = 0f;
        float infoWindowAnchorU = 0.5f;
        float infoWindowAnchorV = 0f;
        float alpha = 1f;

        // Fields are read by their id; unknown ids are skipped.
        while (parcel.dataPosition() < i) {
            int position1 = zza.a(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (zza.a(position1)) {
                case 1:
                    versionCode = zza.l(parcel, position1);
                    break;
                case 2:
                    position = zza.a(parcel, position1, LatLng.CREATOR);
                    break;
                case 3:
                    title = zza.t(parcel, position1);
                    break;
                case 4:
                    snippet = zza.t(parcel, position1);
                    break;
                case 5:
                    icon = zza.u(parcel, position1);
                    break;
                case 6:
                    anchorU = zza.q(parcel, position1);
                    break;
                case 7:
                    anchorV = zza.q(parcel, position1);
                    break;
                case 8:
                    draggable = zza.h(parcel, position1);
                    break;
                case 9:
                    visible = zza.h(parcel, position1);
                    break;
                case 10:
                    flat = zza.h(parcel, position1);
                    break;
                case 11:
                    rotation = zza.q(parcel, position1);
                    break;
                case 12:
                    infoWindowAnchorU = zza.q(parcel, position1);
                    break;
                case 13:
                    infoWindowAnchorV = zza.q(parcel, position1);
                    break;
                case 14:
                    alpha = zza.q(parcel, position1);
                    break;
                default:
                    zza.g(parcel, position1);
                    break;
            }
        }

        // When reading stops beyond i rather than exactly at it, zza.zza_2 is thrown with i in its
        // message and no MarkerOptions is built.
        if (parcel.dataPosition() != i) {
            throw new zza.zza_2("Overread allowed size end=" + i, parcel);
        } else {
            return new MarkerOptions(versionCode, position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha);
        }
    }

    /**
     * The type argument is the array length, so a negative value throws
     * NegativeArraySizeException.
     */
    public MarkerOptions[] createArray(int type) {
        return new MarkerOptions[type];
    }

    @Override
    public Object[] newArray(int type) {
        return this.createArray(type);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFromParcel(parcel);
    }
}

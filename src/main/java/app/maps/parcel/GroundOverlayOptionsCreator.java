/*
 * Turns GroundOverlayOptions into a parcel and back using twelve numbered fields. write emits ids
 * 1 to 12 in order between beginObjectHeader and finishObjectHeader. readFromParcel loops over
 * fields until the bound from zza.b, stores each one by id in a local, and passes the locals in id
 * order to the GroundOverlayOptions constructor. Nested LatLng and LatLngBounds fields are read
 * through their own CREATOR objects. createFromParcel and newArray only forward to readFromParcel
 * and createArray.
 */
package app.maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.payload.Validation;

public class GroundOverlayOptionsCreator implements Parcelable.Creator {
    /**
     * Ids here must match the cases in readFromParcel. Id 4 from k() becomes width, id 8 from l()
     * becomes anchorU and id 12 from c() becomes anchorV, so changing an id or accessor on only
     * one side swaps values on the other.
     */
    public static void write(GroundOverlayOptions options, Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader, so every field write has to
        // sit between the two calls.
        int position = Validation.SafeParcelWriter.beginObjectHeader(parcel);
        Validation.SafeParcelWriter.writeInt(parcel, 1, options.j());
        Validation.SafeParcelWriter.writeIBinder(parcel, 2, options.n(), false);
        Validation.SafeParcelWriter.writeParcelable(parcel, 3, options.h(), flags, false);
        Validation.SafeParcelWriter.writeFloat(parcel, 4, options.k());
        Validation.SafeParcelWriter.writeFloat(parcel, 5, options.f());
        Validation.SafeParcelWriter.writeParcelable(parcel, 6, options.e(), flags, false);
        Validation.SafeParcelWriter.writeFloat(parcel, 7, options.d());
        Validation.SafeParcelWriter.writeFloat(parcel, 8, options.l());
        Validation.SafeParcelWriter.writeBoolean(parcel, 9, options.m());
        Validation.SafeParcelWriter.writeFloat(parcel, 10, options.i());
        Validation.SafeParcelWriter.writeFloat(parcel, 11, options.b());
        Validation.SafeParcelWriter.writeFloat(parcel, 12, options.c());
        Validation.SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public GroundOverlayOptions readFromParcel(Parcel parcel) {
        int end = zza.b(parcel);

        // Each local starts at 0, null or false and keeps that value when its id never appears in
        // the parcel; if an id appears twice, the later value overwrites the earlier one.
        int versionCode = 0;
        IBinder binder = null;
        LatLng latLng = null;
        float width = 0;
        float height = 0;
        LatLngBounds bounds = null;
        float bearing = 0;
        float anchorU = 0;
        boolean visible = false;
        float zIndex = 0;
        float transparency = 0;
        float anchorV = 0;

        // Fields are read by their id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int position = zza.a(parcel);
            switch (zza.a(position)) {
                case 1:
                    versionCode = zza.l(parcel, position);
                    break;
                case 2:
                    binder = zza.u(parcel, position);
                    break;
                case 3:
                    latLng = zza.a(parcel, position, LatLng.CREATOR);
                    break;
                case 4:
                    width = zza.q(parcel, position);
                    break;
                case 5:
                    height = zza.q(parcel, position);
                    break;
                case 6:
                    bounds = zza.a(parcel, position, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = zza.q(parcel, position);
                    break;
                case 8:
                    anchorU = zza.q(parcel, position);
                    break;
                case 9:
                    visible = zza.h(parcel, position);
                    break;
                case 10:
                    zIndex = zza.q(parcel, position);
                    break;
                case 11:
                    transparency = zza.q(parcel, position);
                    break;
                case 12:
                    anchorV = zza.q(parcel, position);
                    break;
                default:
                    zza.g(parcel, position);
                    break;
            }
        }

        // Only a position exactly at end returns; a position past it makes the method throw
        // zza.zza_2 rather than return a partly read object.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        } else {
            // Arguments follow id order 1 to 12, which is also the order in which write emits
            // them.
            return new GroundOverlayOptions(versionCode, binder, latLng, width, height, bounds, bearing, anchorU, visible, zIndex, transparency, anchorV);
        }
    }

    /**
     * The type argument is used as the array length, so a negative value throws
     * NegativeArraySizeException.
     */
    public GroundOverlayOptions[] createArray(int type) {
        return new GroundOverlayOptions[type];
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

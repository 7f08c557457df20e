package app.maps.parcel;

import android.os.Parcel;

import com.google.android.gms.maps.model.MarkerOptions;

import app.payload.Validation;

/**
 * Uses the same ids as MarkerOptionsCreator.write.
 */
public class MarkerOptionsWriter {

    // Writes only fields 1 to 9.
    public static void write(MarkerOptions options, Parcel parcel, int flags) {
        // The length written at finishObjectHeader tells MarkerOptionsCreator where to stop. Ids
        // 10 to 14 are absent, so they take the reader's defaults: flat false, rotation 0, info
        // window anchor 0.5 and 0, alpha 1.
        int header = Validation.SafeParcelWriter.beginObjectHeader(parcel);
        Validation.SafeParcelWriter.writeInt(parcel, 1, options.l());
        Validation.SafeParcelWriter.writeParcelable(parcel, 2, options.h(), flags, false);
        Validation.SafeParcelWriter.writeString(parcel, 3, options.k(), false);
        Validation.SafeParcelWriter.writeString(parcel, 4, options.j(), false);
        Validation.SafeParcelWriter.writeIBinder(parcel, 5, options.p(), false);
        Validation.SafeParcelWriter.writeFloat(parcel, 6, options.c());
        Validation.SafeParcelWriter.writeFloat(parcel, 7, options.d());
        Validation.SafeParcelWriter.writeBoolean(parcel, 8, options.m());
        Validation.SafeParcelWriter.writeBoolean(parcel, 9, options.o());
        Validation.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

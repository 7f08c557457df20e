/*
 * Writes the model zza object as four numbered fields inside a header and reads it back by looping
 * over fields until the recorded end, handing the collected values to the zza constructor. Field
 * ids 1 to 4 are the contract between writer and reader, so both sides must change together; the
 * Creator overrides just forward to readFromParcel and createArray.
 */
package maps.model.internal.bridge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelWriter;
import com.google.android.gms.maps.model.internal.zza;

public class BitmapDescriptorCreator implements Parcelable.Creator {

    public static void writeToParcel(zza descriptor, Parcel dest, int flags) {
        // The position returned here is handed to finishObjectHeader, so every field write must
        // sit between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, descriptor.c());
        ParcelWriter.writeIntField(dest, 2, descriptor.getType());
        ParcelWriter.writeBundle(dest, 3, descriptor.d(), false);
        ParcelWriter.writeParcelable(dest, 4, descriptor.b(), flags, false);

        ParcelWriter.finishObjectHeader(dest, headerPosition);


    }

    public zza readFromParcel(Parcel parc) {
        int end = com.google.android.gms.common.internal.safeparcel.zza.b(parc);
        int version = 0;
        byte type = 0;
        Bundle bundle = null;
        Bitmap bitmap = null;

        // Fields may arrive in any order; a field that is missing leaves its local at 0 or null,
        // and that default goes into the constructor.
        while (parc.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.zza.a(parc);

            // dispatch on the field id stored in the header
            switch (com.google.android.gms.common.internal.safeparcel.zza.a(header)) {

                case 1:
                    version = com.google.android.gms.common.internal.safeparcel.zza.l(parc, header);
                    break;
                case 2:
                    type = com.google.android.gms.common.internal.safeparcel.zza.j(parc, header);
                    break;
                case 3:
                    bundle = com.google.android.gms.common.internal.safeparcel.zza.v(parc, header);
                    break;
                case 4:
                    bitmap = com.google.android.gms.common.internal.safeparcel.zza.a(parc, header, Bitmap.CREATOR);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.zza.g(parc, header);
            }

        }

        // The loop stops only once the position reaches end, so a mismatch here means a field read
        // went past it, and that is reported as an exception rather than returning an object.
        if (parc.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + end, parc);
        } else {
            return new zza(version, type, bundle, bitmap);
        }
    }

    public zza[] createArray(int i) {
        return new zza[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return this.createArray(i);
    }
}

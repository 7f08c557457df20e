/*
 * Converts zzp objects to and from a Parcel as numbered fields 1 through 6. write emits the
 * fields, and createFromParcel reads them back and passes them, in field order, to the
 * six-argument zzp constructor. Both methods use the same field numbers, so renumbering a field in
 * one method but not the other breaks round trips. The nested zzl and zzn values are written with
 * the caller's flags and read back through their own CREATOR objects.
 */
package app.wallet.wobs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wallet.wobs.zzl;
import com.google.android.gms.wallet.wobs.zzn;
import com.google.android.gms.wallet.wobs.zzp;

import app.payload.SafeParcelWriter;

public class WobsImageCreator implements Parcelable.Creator<zzp> {

    public WobsImageCreator() {
    }

    /**
     * Field ids must stay aligned with the cases in createFromParcel: 2 and 3 are strings, 4 is a
     * zzl, and 5 and 6 are zzn values. The size returned by beginObjectHeader must be passed to
     * finishObjectHeader after the last field.
     */
    public static void write(zzp image, Parcel dest, int flags) {
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, image.b());
        SafeParcelWriter.writeString(dest, 2, image.b, false);
        SafeParcelWriter.writeString(dest, 3, image.c, false);
        SafeParcelWriter.writeParcelable(dest, 4, image.d, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, image.e, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, image.f, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

    @Override
    public zzp createFromParcel(Parcel source) {
        zzn smallRasterImage = null;
        zzn rasterImage = null;
        String description = null;
        zzl endDate = null;
        String language = null;
        int versionCode = 0;
        // limit is the end position the loop reads up to. A field absent from the parcel keeps the
        // null or 0 default set above, and a repeated field id overwrites the earlier value.
        int limit = zza.b(source);

        while (source.dataPosition() < limit) {
            int i = zza.a(source);
            switch (zza.a(i)) {
                case 1:
                    versionCode = zza.l(source, i);
                    break;
                case 2:
                    language = zza.t(source, i);
                    break;
                case 3:
                    description = zza.t(source, i);
                    break;
                case 4:
                    endDate = zza.a(source, i, zzl.CREATOR);
                    break;
                case 5:
                    rasterImage = zza.a(source, i, zzn.CREATOR);
                    break;
                case 6:
                    smallRasterImage = zza.a(source, i, zzn.CREATOR);
                    break;
                default:
                    zza.g(source, i);
                    break;
            }
        }

        if (source.dataPosition() != limit) {
            throw new zza.zza_2(
                    "Overread allowed size end=" + limit,
                    source
            );
        } else {
            return new zzp(versionCode, language, description, endDate, rasterImage, smallRasterImage);
        }
    }

    @Override
    public zzp[] newArray(int size) {
        return new zzp[size];
    }
}

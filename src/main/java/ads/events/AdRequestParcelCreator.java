/*
 * Serializes and rebuilds zzlk objects as numbered parcel fields. writeToParcel writes f(), g()
 * and h() as fields 1, 2 and 3. readFromParcel walks field headers up to an end position, routes
 * each by id into a local, and builds a zzlk from them. The Creator methods delegate here so
 * Parcel can build single objects and typed arrays.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zzlh;
import com.google.android.gms.internal.zzlk;

import app.payload.ParcelFieldWriter;

public class AdRequestParcelCreator implements Parcelable.Creator {

    public static void writeToParcel(zzlk adRequest, Parcel content, int flags) {
        // finish receives the value begin returns, so every field write must sit between these two
        // calls.
        int header = ParcelFieldWriter.begin(content);
        ParcelFieldWriter.writeInt(content, 1, adRequest.f());
        ParcelFieldWriter.writeParcel(content, 2, adRequest.g(), false);
        ParcelFieldWriter.writeParcelable(content, 3, adRequest.h(), flags, false);
        ParcelFieldWriter.finish(content, header);
    }

    public zzlk readFromParcel(Parcel parcel) {
        zzlh afmaAdRequestParcel = null;
        Parcel additionalParameters = null;
        int version = 0;
        int threshold = zza.b(parcel);
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent one leaves version 0 or null.
        while (parcel.dataPosition() < threshold) {
            int header = zza.a(parcel);
            int target = zza.a(header);
            switch (target) {
                case 1:
                    version = zza.l(parcel, header);
                    break;
                case 2:
                    additionalParameters = zza.d(parcel, header);
                    break;
                case 3:
                    afmaAdRequestParcel = zza.a(parcel, header, zzlh.CREATOR);
                    break;
                default:
                    zza.g(parcel, header);
                    break;
            }
        }
        // The builder's capacity of 37 fits the 26-character message plus an int of up to 11
        // characters, such as -2147483648.
        if (parcel.dataPosition() != threshold) {
            throw new zza.zza_2(new StringBuilder(37).append("Overread allowed size end=").append(threshold).toString(), parcel);
        }
        return new zzlk(version, additionalParameters, afmaAdRequestParcel);
    }

    public zzlk[] newAdRequestArray(int size) {
        return new zzlk[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newAdRequestArray(size);
    }

}

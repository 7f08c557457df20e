/*
 * Parcel codec for AppContentTupleEntity, a name and value pair plus a version code under field
 * 1000. parseTuple switches on field ids 1, 2 and 1000, passes other ids to zza.g, and throws
 * zza.zza_2 if reading ends past the object bound. writeToParcel emits the same three ids.
 */
package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.appcontent.AppContentTupleEntity;

import app.payload.SafeParcelWriter;

public class AppContentTupleEntityCreator implements Parcelable.Creator
{
    public AppContentTupleEntity parseTuple(Parcel in) {
        // Name and value stay null, and versionCode stays 0, when their fields are absent.
        int versionCode = 0;
        String name = null;
        String value =  null;

        int size = zza.b(in);
        while (in.dataPosition() < size) {
            int position  = zza.a(in);
            switch (zza.a(position)) {
            case 1:
                name = zza.t(in, position);
                break;
            case 2:
                value = zza.t(in, position);
                break;
            case 1000:
                versionCode = zza.l(in, position);
                break;
            default:
                zza.g(in, position);
                break;
            }
        }

        if (in.dataPosition() != size) {
            throw new zza.zza_2("Overread allowed size end=" + size, in);
        }
        return new AppContentTupleEntity(versionCode, name, value);
    }

    public AppContentTupleEntity[] createTupleArray(int size) {
        return new AppContentTupleEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return parseTuple(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createTupleArray(size);
    }

    /**
     * Ids here must stay in step with the cases in parseTuple; field 1000 sits between 1 and 2,
     * but the reader does not depend on order.
     */
    public static void writeToParcel(AppContentTupleEntity tuple, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, tuple.getName(), false);
        SafeParcelWriter.writeInt(dest, 1000, tuple.c());
        SafeParcelWriter.writeString(dest, 2, tuple.getValue(), false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}

/*
 * Parcel codec for EventEntity. createFromParcel starts every field at null, 0 or false, switches
 * on field ids 1 to 9 and 1000 until the object bound, then builds the entity. writeToParcel emits
 * the same ids and uses writeParcelable, with the caller's flags, for the Uri and PlayerEntity
 * fields 4 and 6.
 */
package game.event;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.event.EventEntity;

import app.payload.SafeParcelWriter;

public class EventEntityCreator implements Parcelable.Creator<EventEntity>
{
    /**
     * Default version code, used when field 1000 is missing from the parcel.
     */
    public static final int UNSET = 0;

    @Override
    public EventEntity createFromParcel(Parcel parcel) {
        int versionCode = UNSET;
        String id = null;
        String name = null;
        String description = null;
        Uri uri = null;
        String url = null;
        PlayerEntity player = null;
        String formattedValue = null;
        // A missing field 7 leaves value at 0, and a missing field 9 leaves isVisible false, which
        // cannot be told apart from those values actually written.
        long value = 0;
        boolean isVisible = false;

        int size = zza.b(parcel);
        while (parcel.dataPosition() < size) {
            int position = zza.a(parcel);
            switch (zza.a(position)) {
            case 1:
                id = zza.t(parcel, position);
                break;

            case 2:
                name = zza.t(parcel, position);
                break;

            case 3:
                description = zza.t(parcel, position);
                break;

            case 4:
                uri = zza.a(parcel, position, Uri.CREATOR);
                break;

            case 5:
                url = zza.t(parcel, position);
                break;

            case 6:
                player = zza.a(parcel, position, PlayerEntity.CREATOR);
                break;

            case 7:
                value = zza.n(parcel, position);
                break;

            case 8:
                formattedValue = zza.t(parcel, position);
                break;

            case 9:
                isVisible = zza.h(parcel, position);
                break;

            case 1000:
                versionCode = zza.l(parcel, position);
                break;

            // Unknown ids do not throw here; they go to zza.g and the loop continues.
            default:
                zza.g(parcel, position);
                break;
            }
        }

        // Reaching past size means the last field overran the object's bound, which throws
        // zza.zza_2 instead of returning an entity.
        if (parcel.dataPosition() != size) {
            throw new zza.zza_2("Overread allowed size end=" + size, parcel);
        }
        // The constructor takes value (field 7) before formattedValue (field 8); the argument
        // order here must match its parameters, not the switch.
        return new EventEntity(versionCode, id, name, description, uri, url, player, value, formattedValue, isVisible);
    }

    @Override
    public EventEntity[] newArray(int size) {
        return new EventEntity[size];
    }

    /**
     * Every id written here needs a matching case in createFromParcel, or the reader sends it to
     * the default branch and the field stays at its default.
     */
    public static void writeToParcel(EventEntity entity, Parcel parcel, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, entity.w(), false);
        SafeParcelWriter.writeInt(parcel, 1000, entity.c());
        SafeParcelWriter.writeString(parcel, 2, entity.getName(), false);
        SafeParcelWriter.writeString(parcel, 3, entity.getDescription(), false);
        SafeParcelWriter.writeParcelable(parcel, 4, entity.h(), flags, false);
        SafeParcelWriter.writeString(parcel, 5, entity.i(), false);
        SafeParcelWriter.writeParcelable(parcel, 6, entity.o(), flags, false);
        SafeParcelWriter.writeLong(parcel, 7, entity.getValue());
        SafeParcelWriter.writeString(parcel, 8, entity.Eb(), false);
        SafeParcelWriter.writeBoolean(parcel, 9, entity.isVisible());
        SafeParcelWriter.finishObjectHeader(parcel, begin);
    }
}

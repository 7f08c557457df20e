/*
 * Writes GameRequestEntity objects into the safe-parcel format and reads them back. writeToParcel
 * places ten values under ids 1 to 12, skipping 6 and 8, plus id 1000; these include nested game
 * and sender parcelables, a typed recipient list, a byte array and a Bundle. createFromParcel
 * loops over the parcel and stores each recognised id in a local. It constructs the entity only
 * when reading stops exactly at the recorded end.
 */
package games.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.request.GameRequestEntity;

import java.util.ArrayList;

import app.payload.SafeParcelWriter;

public class GameRequestCreator implements Parcelable.Creator<GameRequestEntity> {
    public static final int DEFAULT_FLAGS = 0;

    public static void writeToParcel(GameRequestEntity gameRequestEntity, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, gameRequestEntity.g(), flags, false);
        // Id 1000 is written second, right after the game; its place in the stream is irrelevant
        // to the reader, which matches values by id.
        SafeParcelWriter.writeInt(dest, 1000, gameRequestEntity.c());
        SafeParcelWriter.writeParcelable(dest, 2, gameRequestEntity.C(), flags, false);
        // There are two payload slots: the byte array under id 3 is read into data and the Bundle
        // under id 11 into data_, so each must keep its own id.
        SafeParcelWriter.writeByteArray(dest, 3, gameRequestEntity.getData(), false);
        SafeParcelWriter.writeString(dest, 4, gameRequestEntity.getRequestId(), false);
        SafeParcelWriter.writeTypedList(dest, 5, gameRequestEntity.H(), false);
        SafeParcelWriter.writeInt(dest, 7, gameRequestEntity.getType());
        SafeParcelWriter.writeLong(dest, 9, gameRequestEntity.j());
        SafeParcelWriter.writeLong(dest, 10, gameRequestEntity.L());
        SafeParcelWriter.writeBundle(dest, 11, gameRequestEntity.d(), false);
        SafeParcelWriter.writeInt(dest, 12, gameRequestEntity.getStatus());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public GameRequestEntity createFromParcel(Parcel source) {
        // Locals keep null or 0 for absent ids, so a parcel without id 5 yields a null recipients
        // list.
        int end = zza.b(source);
        PlayerEntity sender = null;
        byte[] data = null;
        String requestId = null;
        GameEntity game = null;
        ArrayList<PlayerEntity> recipients = null;
        int type = 0;
        long creationTimestamp = 0L;
        long expirationTimestamp = 0L;
        Bundle data_ = null;
        int status = 0;
        int version = 0;
        while (source.dataPosition() < end) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    game = zza.a(source, header, GameEntity.CREATOR);
                    break;
                case 2:
                    sender = zza.a(source, header, PlayerEntity.CREATOR);
                    break;
                case 3:
                    data = zza.w(source, header);
                    break;
                case 4:
                    requestId = zza.t(source, header);
                    break;
                case 5:
                    recipients = zza.c(source, header, PlayerEntity.CREATOR);
                    break;
                case 7:
                    type = zza.l(source, header);
                    break;
                case 9:
                    creationTimestamp = zza.n(source, header);
                    break;
                case 10:
                    expirationTimestamp = zza.n(source, header);
                    break;
                case 11:
                    data_ = zza.v(source, header);
                    break;
                case 12:
                    status = zza.l(source, header);
                    break;
                case 1000:
                    version = zza.l(source, header);
                    break;
                // Ids 6 and 8, which this writer never emits, and any other unhandled id reach
                // this branch and go to zza.g without being stored.
                default:
                    zza.g(source, header);
                    break;
            }
        }
        // After the loop the position cannot be short of end, so a mismatch means the last value
        // ran past end, and the overread exception below is thrown.
        if (source.dataPosition() == end) {
            // The arguments are version first, then ascending id order: game, sender, byte data,
            // request id, recipients, type, the two timestamps, the Bundle and status.
            return new GameRequestEntity(version, game, sender, data, requestId, recipients, type, creationTimestamp, expirationTimestamp, data_, status);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, source);
    }

    @Override
    public GameRequestEntity[] newArray(int size) {
        return new GameRequestEntity[size];
    }
}

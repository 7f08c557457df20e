/*
 * Converts MilestoneEntity objects to and from the safe-parcel format. writeToParcel emits six
 * values under ids 1 to 6 plus id 1000 inside an object header. createFromParcel reads them back
 * by switching on the same ids, so the writer ids and the reader cases must change together. The
 * reader accepts ids in any order, drops unknown ones through the default branch, and builds an
 * entity only when it stops exactly at the recorded end.
 */
package games.quest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.quest.MilestoneEntity;

import app.payload.SafeParcelWriter;

public class MilestoneCreator implements Parcelable.Creator<MilestoneEntity> {
    public static final int DEFAULT_FLAGS = 0;

    public static void writeToParcel(MilestoneEntity milestoneEntity, Parcel dest, int flags) {
        // The value returned here must be handed to finishObjectHeader after the last field, and
        // every field write has to sit between those two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, milestoneEntity.Bb(), false);
        // Id 1000 carries the value that the reader stores as version and passes first to the
        // MilestoneEntity constructor.
        SafeParcelWriter.writeInt(dest, 1000, milestoneEntity.c());
        SafeParcelWriter.writeLong(dest, 2, milestoneEntity.Ca());
        SafeParcelWriter.writeLong(dest, 3, milestoneEntity.Aa());
        SafeParcelWriter.writeByteArray(dest, 4, milestoneEntity.Pa(), false);
        SafeParcelWriter.writeInt(dest, 5, milestoneEntity.getState());
        SafeParcelWriter.writeString(dest, 6, milestoneEntity.w(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public MilestoneEntity createFromParcel(Parcel source) {
        // end bounds the loop below; any local still at its initial null or 0 afterwards had no
        // matching id in the parcel.
        int end = zza.b(source);
        String milestoneId = null;
        long currentProgress = 0L;
        long targetProgress = 0L;
        byte[] completionRewardData = null;
        int state = 0;
        String eventId = null;
        int version = 0;
        while (source.dataPosition() < end) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    milestoneId = zza.t(source, header);
                    break;
                case 2:
                    currentProgress = zza.n(source, header);
                    break;
                case 3:
                    targetProgress = zza.n(source, header);
                    break;
                case 4:
                    completionRewardData = zza.w(source, header);
                    break;
                case 5:
                    state = zza.l(source, header);
                    break;
                case 6:
                    eventId = zza.t(source, header);
                    break;
                case 1000:
                    version = zza.l(source, header);
                    break;
                // Any id without a case, for example 7, is passed to zza.g here and its value is
                // not stored.
                default:
                    zza.g(source, header);
                    break;
            }
        }
        // The loop exits once the position reaches or passes end. Only an exact stop builds the
        // entity, and a position beyond end falls through to the overread exception.
        if (source.dataPosition() == end) {
            return new MilestoneEntity(version, milestoneId, currentProgress, targetProgress, completionRewardData, state, eventId);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, source);
    }

    @Override
    public MilestoneEntity[] newArray(int size) {
        return new MilestoneEntity[size];
    }
}

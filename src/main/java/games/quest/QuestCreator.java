/*
 * Serialises QuestEntity objects to the safe-parcel format and rebuilds them from it.
 * writeToParcel writes sixteen values under ids 1 to 17, with no 11, plus id 1000; these include a
 * nested game, two Uris and a typed milestone list. createFromParcel walks the parcel header by
 * header and uses a switch to send each id to a local. It then builds the entity only if reading
 * ended exactly at the recorded end, so writer ids and reader cases must stay paired when fields
 * change.
 */
package games.quest;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.quest.MilestoneEntity;
import com.google.android.gms.games.quest.QuestEntity;

import java.util.ArrayList;

import app.payload.SafeParcelWriter;

public class QuestCreator implements Parcelable.Creator<QuestEntity> {
    public static final int DEFAULT_FLAGS = 0;

    public static void writeToParcel(QuestEntity questEntity, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // flags is forwarded only to the nested parcelable writes under ids 1, 4 and 9; the
        // primitive and string writes do not take it.
        SafeParcelWriter.writeParcelable(dest, 1, questEntity.g(), flags, false);
        SafeParcelWriter.writeString(dest, 2, questEntity.Ab(), false);
        SafeParcelWriter.writeLong(dest, 3, questEntity.ma());
        SafeParcelWriter.writeParcelable(dest, 4, questEntity.nb(), flags, false);
        SafeParcelWriter.writeString(dest, 5, questEntity.yb(), false);
        SafeParcelWriter.writeString(dest, 6, questEntity.getDescription(), false);
        SafeParcelWriter.writeLong(dest, 7, questEntity.da());
        SafeParcelWriter.writeLong(dest, 8, questEntity.k());
        SafeParcelWriter.writeParcelable(dest, 9, questEntity.h(), flags, false);
        SafeParcelWriter.writeString(dest, 10, questEntity.i(), false);
        SafeParcelWriter.writeString(dest, 12, questEntity.getName(), false);
        SafeParcelWriter.writeLong(dest, 13, questEntity.sa());
        SafeParcelWriter.writeLong(dest, 14, questEntity._a());
        SafeParcelWriter.writeInt(dest, 15, questEntity.getState());
        // Id 17 is written before id 16. The order does not matter to createFromParcel, because it
        // dispatches on each id as it meets it.
        SafeParcelWriter.writeTypedList(dest, 17, questEntity.vb(), false);
        SafeParcelWriter.writeInt(dest, 16, questEntity.getType());
        SafeParcelWriter.writeInt(dest, 1000, questEntity.c());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public QuestEntity createFromParcel(Parcel source) {
        // Every local starts at null or 0 and keeps that value when its id is absent, so a parcel
        // without id 17 yields a null milestones list rather than an empty one.
        int end = zza.b(source);
        int version = 0;
        GameEntity game = null;
        String questId = null;
        Uri bannerUri = null;
        String bannerUrl = null;
        String description = null;
        long lastUpdatedTimestamp = 0L;
        long expirationTimestamp = 0L;
        Uri iconUri = null;
        String iconUrl = null;
        String name = null;
        long acceptedTimestamp = 0L;
        long completedTimestamp = 0L;
        long startTimestamp = 0L;
        int state = 0;
        int type = 0;
        ArrayList<MilestoneEntity> milestones = null;
        while (source.dataPosition() < end) {
            int header = zza.a(source);
            switch (zza.a(header)) {
                case 1:
                    // Nested objects are rebuilt with their own CREATOR, so a change to
                    // GameEntity's parcel format also changes what a quest parcel must contain.
                    game = zza.a(source, header, GameEntity.CREATOR);
                    break;
                case 2:
                    questId = zza.t(source, header);
                    break;
                case 3:
                    lastUpdatedTimestamp = zza.n(source, header);
                    break;
                case 4:
                    bannerUri = zza.a(source, header, Uri.CREATOR);
                    break;
                case 5:
                    bannerUrl = zza.t(source, header);
                    break;
                case 6:
                    description = zza.t(source, header);
                    break;
                case 7:
                    expirationTimestamp = zza.n(source, header);
                    break;
                case 8:
                    acceptedTimestamp = zza.n(source, header);
                    break;
                case 9:
                    iconUri = zza.a(source, header, Uri.CREATOR);
                    break;
                case 10:
                    iconUrl = zza.t(source, header);
                    break;
                case 12:
                    name = zza.t(source, header);
                    break;
                case 13:
                    completedTimestamp = zza.n(source, header);
                    break;
                case 14:
                    startTimestamp = zza.n(source, header);
                    break;
                case 15:
                    state = zza.l(source, header);
                    break;
                case 16:
                    type = zza.l(source, header);
                    break;
                case 17:
                    // Each list element is rebuilt with MilestoneEntity.CREATOR.
                    milestones = zza.c(source, header, MilestoneEntity.CREATOR);
                    break;
                case 1000:
                    version = zza.l(source, header);
                    break;
                // Unhandled ids, including 11, which the writer never emits, go to zza.g and are
                // dropped.
                default:
                    zza.g(source, header);
                    break;
            }
        }
        // Example: if end is 400 and the last value finishes at 400, the entity is built; if a
        // value runs on to 408, the loop exits at 408 and the exception below is thrown.
        if (source.dataPosition() == end) {
            // The arguments are version first and then follow ascending id order from 1 to 17,
            // skipping 11, so new fields must be slotted into this call at the matching
            // constructor position.
            return new QuestEntity(version, game, questId, lastUpdatedTimestamp, bannerUri, bannerUrl, description, expirationTimestamp, acceptedTimestamp, iconUri, iconUrl, name, completedTimestamp, startTimestamp, state, type, milestones);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, source);
    }

    @Override
    public QuestEntity[] newArray(int size) {
        return new QuestEntity[size];
    }
}

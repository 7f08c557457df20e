/*
 * Converts achievement entities to and from the safe-parcel layout: writeAchievementEntity emits
 * fields 1 to 16 and 1000 between beginObjectHeader and finishObjectHeader, and createFromParcel
 * reads them back by switching on each field's number. Two image Uris come through Uri.CREATOR,
 * the player in field 11 through PlayerEntity.CREATOR, and fields 15 and 16 are longs. Unlike the
 * content creators, this class implements the typed Parcelable.Creator<AchievementEntity>, so its
 * methods return AchievementEntity directly.
 */
package games.achievement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.achievement.AchievementEntity;

import app.payload.SafeParcelWriter;

/**
 * A simple creator that generates Achievement data from a Parcel.
 */
public class AchievementEntityCreator implements Parcelable.Creator<AchievementEntity> {
    /**
     * Zero, the same value the reader leaves in any int or long field absent from the parcel.
     */
    public static final int UNSET_VALUE = 0;

    /**
     * Every field number from 1 to 16 is written, plus 1000, so the reader's default branch only
     * sees numbers outside that set.
     */
    public static void writeAchievementEntity(AchievementEntity entity, Parcel out, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, entity.d(), false);
        SafeParcelWriter.writeInt(out, 2, entity.getType());
        SafeParcelWriter.writeString(out, 3, entity.getName(), false);
        SafeParcelWriter.writeString(out, 4, entity.getDescription(), false);
        SafeParcelWriter.writeParcelable(out, 5, entity.R(), flags, false);
        SafeParcelWriter.writeString(out, 6, entity.ob(), false);
        SafeParcelWriter.writeParcelable(out, 7, entity.jb(), flags, false);
        SafeParcelWriter.writeString(out, 8, entity.pa(), false);
        SafeParcelWriter.writeInt(out, 9, entity.Fa());
        SafeParcelWriter.writeString(out, 10, entity.Oa(), false);
        SafeParcelWriter.writeParcelable(out, 11, entity.o(), flags, false);
        SafeParcelWriter.writeInt(out, 12, entity.getState());
        SafeParcelWriter.writeInt(out, 13, entity.mb());
        SafeParcelWriter.writeString(out, 14, entity.Ua(), false);
        SafeParcelWriter.writeLong(out, 15, entity.k());
        SafeParcelWriter.writeLong(out, 16, entity.eb());
        SafeParcelWriter.writeInt(out, 1000, entity.c());
        SafeParcelWriter.finishObjectHeader(out, i);
    }

    @Override
    public AchievementEntity createFromParcel(Parcel in) {
        // i marks the end used by the loop below and by the final position check.
        int i = zza.b(in);
        String achievementId = null;
        String name = null;
        String description = null;
        Uri unlockedImageUri = null;
        String unlockedImageUrl = null;
        Uri revealedImageUri = null;
        String revealedImageUrl = null;
        String formattedTotalSteps = null;
        PlayerEntity player = null;
        String formattedCurrentSteps = null;
        int versionCode = 0;
        int type = 0;
        int state = 0;
        int steps = 0;
        int xpValue = 0;
        // Only fields 15 and 16 are read with zza.n into longs, matching the writer's writeLong
        // calls for exactly those numbers; fields 2, 9, 12, 13 and 1000 are written with writeInt
        // and read with zza.l.
        long lastUpdatedTimestamp = 0L;
        long totalSteps = 0L;

        // A field number that appears twice leaves the later value; a missing player stays null.
        while (in.dataPosition() < i) {
            int currentPos = zza.a(in);
            switch (zza.a(currentPos)) {
                case 1:
                    achievementId = zza.t(in, currentPos);
                    break;

                case 2:
                    type = zza.l(in, currentPos);
                    break;

                case 3:
                    name = zza.t(in, currentPos);
                    break;

                case 4:
                    description = zza.t(in, currentPos);
                    break;

                case 5:
                    unlockedImageUri = zza.a(in, currentPos, Uri.CREATOR);
                    break;

                case 6:
                    unlockedImageUrl = zza.t(in, currentPos);
                    break;

                case 7:
                    revealedImageUri = zza.a(in, currentPos, Uri.CREATOR);
                    break;

                case 8:
                    revealedImageUrl = zza.t(in, currentPos);
                    break;

                case 9:
                    xpValue = zza.l(in, currentPos);
                    break;

                case 10:
                    formattedTotalSteps = zza.t(in, currentPos);
                    break;

                case 11:
                    player = zza.a(in, currentPos, PlayerEntity.CREATOR);
                    break;

                case 12:
                    state = zza.l(in, currentPos);
                    break;

                case 13:
                    steps = zza.l(in, currentPos);
                    break;

                case 14:
                    formattedCurrentSteps = zza.t(in, currentPos);
                    break;

                case 15:
                    lastUpdatedTimestamp = zza.n(in, currentPos);
                    break;

                case 16:
                    totalSteps = zza.n(in, currentPos);
                    break;

                case 1000:
                    versionCode = zza.l(in, currentPos);
                    break;

                // Numbers not listed go to zza.g and are not stored.
                default:
                    zza.g(in, currentPos);
            }
        }

        // A position equal to i means the loop ended cleanly; past i it throws zza.zza_2 with i in
        // the message.
        if (in.dataPosition() != i) {
            throw new zza.zza_2("Overread allowed size end=" + i, in);
        } else {
            // Constructor arguments run versionCode first, then fields 1 to 16 in numeric order;
            // xpValue from field 9 sits between revealedImageUrl and formattedTotalSteps.
            return new AchievementEntity(versionCode, achievementId, type, name, description, unlockedImageUri, unlockedImageUrl, revealedImageUri, revealedImageUrl, xpValue, formattedTotalSteps, player, state, steps, formattedCurrentSteps, lastUpdatedTimestamp, totalSteps);
        }
    }

    @Override
    public AchievementEntity[] newArray(int size) {
        return new AchievementEntity[size];
    }
}

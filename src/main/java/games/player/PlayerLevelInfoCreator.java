package games.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.PlayerLevel;
import com.google.android.gms.games.PlayerLevelInfo;

import app.payload.SafeParcelWriter;

/**
 * Provides a means for creating Parcelable objects for {@link PlayerLevelInfo} objects.
 */
public class PlayerLevelInfoCreator implements Parcelable.Creator<PlayerLevelInfo> {
    /**
     * Not used by the writer or reader shown here; the reader sets its own zero defaults.
     */
    public static final int UNSET_VALUE = 0;

    /**
     * Write a PlayerLevelInfo object to a Parcel.
     *
     * @param levelInfo level data to write
     * @param out       Parcel to write the data to
     * @param flags     flags passed on when writing the nested levels
     */
    public static void writeLevelInfo(PlayerLevelInfo levelInfo, Parcel out, int flags) {
        // The header start position is needed by finishObjectHeader to back-fill the total size,
        // so every field write must fall between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, levelInfo.c());
        // Field 1000 carries the version code; ids and not write order identify fields, so it may
        // sit anywhere in the object.
        SafeParcelWriter.writeInt(out, 1000, levelInfo.f());
        SafeParcelWriter.writeLong(out, 2, levelInfo.d());
        // Nested levels use the same flags; passing false means a null level is omitted rather
        // than written as an empty field.
        SafeParcelWriter.writeParcelable(out, 3, levelInfo.b(), flags, false);
        SafeParcelWriter.writeParcelable(out, 4, levelInfo.e(), flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Create a PlayerLevelInfo object from a serialized Parcel.
     *
     * @param parcel contains a PlayerLevelInfo object
     * @return PlayerLevelInfo object made from data stored in parcel
     */
    @Override
    public PlayerLevelInfo createFromParcel(Parcel parcel) {
        // The object header gives the absolute end position; reading stops there, so fields of a
        // following object are never consumed.
        int end = zza.b(parcel);
        int versionCode = 0;
        PlayerLevel currentLevel = null;
        PlayerLevel nextLevel = null;
        // Fields absent from the parcel keep these defaults, so a missing XP reads as 0 and a
        // missing level as null.
        long currentXp = 0L;
        long lastLevelUpTime = 0L;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    currentXp = zza.n(parcel, header);
                    break;

                case 2:
                    lastLevelUpTime = zza.n(parcel, header);
                    break;

                case 3:
                    currentLevel = zza.a(parcel, header, PlayerLevel.CREATOR);
                    break;

                case 4:
                    nextLevel = zza.a(parcel, header, PlayerLevel.CREATOR);
                    break;

                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;

                default:
                    // Unknown field ids are skipped by their own length, letting newer writers add
                    // fields without breaking this reader.
                    zza.g(parcel, header);
            }
        }

        // Landing past end means a field length overran the object; that is treated as corrupt
        // data rather than silently accepted.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        } else {
            return new PlayerLevelInfo(
                    versionCode, currentXp, lastLevelUpTime, currentLevel, nextLevel);
        }
    }

    @Override
    public PlayerLevelInfo[] newArray(int size) {
        return new PlayerLevelInfo[size];
    }
}

package games.achievement;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementRef;

import app.data.buffer.AbstractDataBuffer;

/**
 * Data buffer of achievements backed by a {@link DataHolder}.
 */
public final class AchievementBuffer extends AbstractDataBuffer<Achievement> {

    /**
     * Initialize this data buffer.
     *
     * @param aDataHolder The {@link DataHolder} to read achievement data from
     */
    public AchievementBuffer(DataHolder aDataHolder) {
        // The buffer does not copy the holder; rows are read from it on demand.
        super(aDataHolder);
    }

    /**
     * Get the achievement data at the given {@code position} in the buffer.
     *
     * @param position The position of the element in the buffer
     * @return the {@link Achievement} element in the buffer
     */
    @Override
    public Achievement get(int position) {
        // Each call builds a new lightweight reference over the shared holder, so the element is
        // only valid while the buffer is unreleased.
        return new AchievementRef(this.dataHolder, position);
    }
}

/*
 * Exposes rows of a shared data holder as Milestone views; get wraps the holder and the requested
 * position in a new MilestoneRef on every call, with nothing cached.
 */
package games.quest;

import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.MilestoneRef;

import app.data.buffer.AbstractDataBuffer;

public final class MilestoneBuffer extends AbstractDataBuffer<Milestone> {
    @Override
    public Milestone get(int position) {
        return new MilestoneRef(this.dataHolder, position);
    }

    protected MilestoneBuffer() {
        super(null);
    }
}

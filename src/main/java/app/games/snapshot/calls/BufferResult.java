/*
 * Result built for a LeaderboardsImpl.LeaderboardResultCallback: it keeps the callback and its
 * final Status and exposes a snapshot buffer that holds no rows.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.games.saved.SnapshotBuffer;
import app.games.saved.result.SnapshotsResult;

public class BufferResult implements SnapshotsResult {
    public final LeaderboardsImpl.LeaderboardResultCallback callback;
    public final Status status;

    public BufferResult(LeaderboardsImpl.LeaderboardResultCallback resultCallback, Status status) {
        callback = resultCallback;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Builds a new empty SnapshotBuffer on every call, so two calls never share an instance; the
     * DataHolder is created with the constant 14 whatever the status.
     */
    @Override
    public SnapshotBuffer getBuffer() {
        return new SnapshotBuffer(DataHolder.empty(14));
    }

    /**
     * Nothing to free here, since no buffer is kept in a field.
     */
    @Override
    public void release() {
    }


}

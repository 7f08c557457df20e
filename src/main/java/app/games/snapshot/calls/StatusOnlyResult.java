/*
 * Minimal SnapshotOps.Result that only carries a Status and has nothing to release; unlike the
 * other results here it keeps no callback.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.games.snapshot.ops.SnapshotOps;

public final class StatusOnlyResult
        implements SnapshotOps.Result {
    public final Status status;

    public StatusOnlyResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void release() {
    }

}

/*
 * Result object returned by CountRequest.toResult for snapshot loads. It pairs the originating
 * request with the Status it completed with and reports that status unchanged.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.play.services.sdk.games.multiplayer.SnapshotBuffer;
import app.play.services.sdk.games.multiplayer.Snapshots;

public class DataHolderResult implements Snapshots.SnapshotsResult {

    public final SnapshotIndexRequest.CountRequest callback;
    public final Status status;

    public DataHolderResult(SnapshotIndexRequest.CountRequest countRequest, Status status) {
        this.callback = countRequest;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public SnapshotBuffer getSnapshotBuffer() {
        // The buffer ignores both status and callback: each call builds a new SnapshotBuffer over
        // an empty DataHolder, so callers always see zero snapshots here.
        return new SnapshotBuffer(DataHolder.empty(14));
    }

    @Override
    public void release() {

    }
}

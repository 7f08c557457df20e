/*
 * PlayerSearchResults answer for a SnapshotRequest.IndexRequest, holding that request and its
 * final Status and always reporting an empty player buffer.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.games.PlayerBuffer;
import games.player.PlayerSearchApi;

public class BufferedDataResult implements PlayerSearchApi.PlayerSearchResults {
    public final SnapshotRequest.IndexRequest callback;
    public final Status status;

    public BufferedDataResult(SnapshotRequest.IndexRequest indexRequest, Status status) {
        callback = indexRequest;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void release() {
    }

    /**
     * Each call wraps a new empty DataHolder built with the constant 14, so the search result has
     * no rows whatever the status.
     */
    @Override
    public PlayerBuffer getSearchResult() {
        return new PlayerBuffer(DataHolder.empty(14));
    }

}

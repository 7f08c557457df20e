/*
 * PlayerSearchSuggestions result that stores the SnapshotRequest.IndexedRequest it answers and the
 * Status it ended with; getStatus is the only method it overrides.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.player.PlayerSearchApi;

public class StatusResultE
        implements PlayerSearchApi.PlayerSearchSuggestions {
    public final SnapshotRequest.IndexedRequest callback;
    public final Status status;

    public StatusResultE(SnapshotRequest.IndexedRequest indexedRequest, Status status) {
        callback = indexedRequest;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}

/*
 * PlayerSearchPeople result that stores the SnapshotRequest.IdRequest it answers and the Status it
 * ended with; getStatus is the only method it overrides.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.player.PlayerSearchApi;

public class StatusResultD
        implements PlayerSearchApi.PlayerSearchPeople {
    public final SnapshotRequest.IdRequest callback;
    public final Status status;

    public StatusResultD(SnapshotRequest.IdRequest idRequest, Status status) {
        callback = idRequest;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}

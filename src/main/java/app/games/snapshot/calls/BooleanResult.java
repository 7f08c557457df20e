/*
 * Holds a SnapshotRequest.FlagRequest together with the Status it finished with, and answers the
 * PlayerSearchApi.SearchOptions queries with fixed values.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.player.PlayerSearchApi;

public class BooleanResult
        implements PlayerSearchApi.SearchOptions {
    public final SnapshotRequest.FlagRequest callback;
    public final Status status;

    public BooleanResult(SnapshotRequest.FlagRequest flagRequest, Status status) {
        callback = flagRequest;
        this.status = status;
    }

    /**
     * Both answers are constants that ignore the stored status: isConnected always returns false
     * and isEnabled always returns true.
     */
    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}

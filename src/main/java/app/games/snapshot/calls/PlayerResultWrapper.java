/*
 * Result built by PlayerResultWrapperCallback.wrapStatus. It keeps the originating callback and
 * the completion Status, and exposes only that status. The callback reference is stored but not
 * read in this class.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.player.PlayerSearchApi;

public class PlayerResultWrapper implements PlayerSearchApi.PlayerSearchRequests {

    public final PlayerClientImpl.PlayerResultWrapperCallback callback;
    public final Status status;


    public PlayerResultWrapper(PlayerClientImpl.PlayerResultWrapperCallback playerResultWrapperCallback, Status status) {
        this.callback = playerResultWrapperCallback;
        this.status = status;

    }


    @Override
    public Status getStatus() {
        return status;
    }
}

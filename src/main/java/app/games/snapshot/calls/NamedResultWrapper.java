/*
 * Id-bearing result for IdResultCallback requests. The status is fixed at construction. The id is
 * not stored here: each getId call reads it from the callback through the static
 * IdResultCallback.getId helper.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.play.services.sdk.games.multiplayer.match.MatchIdResults;

public class NamedResultWrapper implements MatchIdResults.Entry {

    public final TurnBasedClientImpl.IdResultCallback callback;
    public final Status status;

    public NamedResultWrapper(TurnBasedClientImpl.IdResultCallback idResultCallback, Status status) {
        this.callback = idResultCallback;
        this.status = status;
    }


    @Override
    public String getId() {
        return TurnBasedClientImpl.IdResultCallback.getId(callback);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}

package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import app.play.services.sdk.games.multiplayer.match.MatchIdResults;

/**
 * Match id result that reads its id from the callback rather than storing one.
 */
public class NamedResultWrapper implements MatchIdResults.Entry {

    public final ConflictRequest.IdResultCallback callback;
    public final Status status;

    public NamedResultWrapper(ConflictRequest.IdResultCallback idResultCallback, Status status) {
        this.callback = idResultCallback;
        this.status = status;
    }


    @Override
    public String getId() {
        // The id comes from the callback, so this entry must be built with the call that made it.
        return ConflictRequest.IdResultCallback.getId(callback);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}

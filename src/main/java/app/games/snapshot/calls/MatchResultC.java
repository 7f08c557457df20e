/*
 * Pairs a TurnBasedClientImpl.MatchResultCallback with its final Status to serve as a
 * TurnBasedMultiplayer.RematchResult that carries no match data.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.games.multiplayer.turnbased.TurnBasedMultiplayer;

public class MatchResultC implements TurnBasedMultiplayer.RematchResult {
    public final TurnBasedClientImpl.MatchResultCallback callback;
    public final Status status;

    public MatchResultC(TurnBasedClientImpl.MatchResultCallback matchResultCallback, Status status) {
        callback = matchResultCallback;
        this.status = status;
    }

    /**
     * Always returns null whatever the status, so callers must check for null before using the
     * match.
     */
    @Override
    public TurnBasedMatch getMatch() {
        return null;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}

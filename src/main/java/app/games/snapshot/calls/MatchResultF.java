/*
 * Pairs a TurnBasedClientImpl.MatchesResultCallback with its final Status to serve as a
 * TurnBasedMultiplayer.TurnResult that carries no match data.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.games.multiplayer.turnbased.TurnBasedMultiplayer;

public class MatchResultF implements TurnBasedMultiplayer.TurnResult {
    public final TurnBasedClientImpl.MatchesResultCallback callback;
    public final Status status;

    public MatchResultF(TurnBasedClientImpl.MatchesResultCallback matchresultcallback, Status status) {
        callback = matchresultcallback;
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

/*
 * Pairs a TurnBasedClientImpl.TurnBasedMatchCallback with its final Status to serve as a
 * TurnBasedMultiplayer.TagMatchResult that carries no match data.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.games.multiplayer.turnbased.TurnBasedMultiplayer;

public class MatchResultD implements TurnBasedMultiplayer.TagMatchResult {
    public final TurnBasedClientImpl.TurnBasedMatchCallback callback;
    public final Status status;

    public MatchResultD(TurnBasedClientImpl.TurnBasedMatchCallback turnbasedcallback, Status status) {
        callback = turnbasedcallback;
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

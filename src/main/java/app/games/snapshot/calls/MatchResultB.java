/*
 * Pairs a TurnBasedClientImpl.MatchBufferCallback with its final Status to serve as a
 * TurnBasedMultiplayer.MatchResult that carries no match data.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.games.multiplayer.turnbased.TurnBasedMultiplayer;

public class MatchResultB implements TurnBasedMultiplayer.MatchResult {
    public final TurnBasedClientImpl.MatchBufferCallback callback;
    public final Status status;

    public MatchResultB(TurnBasedClientImpl.MatchBufferCallback matchBufferCallback, Status status) {
        callback = matchBufferCallback;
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

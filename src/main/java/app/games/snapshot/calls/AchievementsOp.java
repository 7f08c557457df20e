/*
 * Wraps a create-match request as a queued call: the constructor keeps the owning
 * TurnBasedClientImpl and the Payload, and dispatch later hands this call and that same payload to
 * the visitor's createMatch. The holder is stored but not read here.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.multiplayer.match.Payload;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class AchievementsOp extends TurnBasedClientImpl.MatchBufferCallback {

    public final TurnBasedClientImpl holder;
    public final Payload payload;

    public AchievementsOp(TurnBasedClientImpl holder, GoogleApiClient googleApiClient, Payload payload) {
        super(googleApiClient, null);
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.createMatch(this, payload);
    }
}

/*
 * Queued leave-match-during-turn request. The constructor stores two strings, and dispatch
 * forwards this call, then first, then second to the visitor's leaveMatchDuringTurn. Swapping the
 * constructor arguments swaps them at the visitor too, since nothing here checks or reorders them.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class TwoStringOp extends TurnBasedClientImpl.MatchResultCallback {

    public final TurnBasedClientImpl holder;
    public final String first;
    public final String second;


    public TwoStringOp(TurnBasedClientImpl holder, GoogleApiClient googleApiClient, String first, String second) {
        super(googleApiClient, null);
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override 
    public void dispatch(SnapshotCallVisitor SnapshotCallVisitor) throws RemoteException {
        SnapshotCallVisitor.leaveMatchDuringTurn(this, first, second);
    }
}

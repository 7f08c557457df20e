/*
 * Queued rematch request. The constructor stores the owning TurnBasedClientImpl and a string, and
 * dispatch passes this call and that string to the visitor's rematch. The holder is not read here.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class StringActionOp extends TurnBasedClientImpl.MatchBufferCallback {

    public final TurnBasedClientImpl holder;
    public final String text;

    public StringActionOp(TurnBasedClientImpl holder, GoogleApiClient googleApiClient, String text) {
        super(googleApiClient, null);
        this.holder = holder;
        this.text = text;
    }

    @Override 
    public void dispatch(SnapshotCallVisitor SnapshotCallVisitor) throws RemoteException {
        SnapshotCallVisitor.rematch(this, text);
    }
}

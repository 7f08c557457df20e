/*
 * Queued cancel-match request on IdResultCallback. The first string goes to the base constructor
 * and the second is kept as label. Dispatch passes this call and label to the visitor's
 * cancelMatch.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class StringOp3 extends TurnBasedClientImpl.IdResultCallback {

    public final TurnBasedClientImpl holder;
    public final String label;

    public StringOp3(TurnBasedClientImpl holder, String text, GoogleApiClient googleApiClient, String text2) {
        super(text, googleApiClient);
        this.holder = holder;
        this.label = text2;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.cancelMatch(this, label);
    }
}

/*
 * Queued leave-match request. The constructor stores the owning TurnBasedClientImpl and a string,
 * and dispatch hands this call and the string to the visitor's leaveMatch. TwoStringOp covers the
 * variant taking two strings.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class StringOp2 extends TurnBasedClientImpl.MatchResultCallback {

    public final TurnBasedClientImpl holder;
    public final String text;

    public StringOp2(TurnBasedClientImpl holder, GoogleApiClient googleApiClient, String text) {
        super(googleApiClient, null);
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.leaveMatch(this, text);
    }
}

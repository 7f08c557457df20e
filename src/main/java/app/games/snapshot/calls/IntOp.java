/*
 * Created by PlayerClientImpl.loadPlayers. Dispatch calls the visitor's loadPlayers with the
 * stored count and the fixed flags true then false. IntBooleanOp replaces this pair with false and
 * the caller's flag.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class IntOp extends PlayerClientImpl.PlayerListCallback {
    public final PlayerClientImpl holder;
    public final int count;

    public IntOp(PlayerClientImpl playerClientImpl, GoogleApiClient googleApiClient, int i) {
        super(googleApiClient, null);
        this.holder = playerClientImpl;
        this.count = i;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadPlayers(this, count, true, false);
    }
}

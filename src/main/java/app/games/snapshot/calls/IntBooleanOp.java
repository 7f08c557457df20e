/*
 * Created by PlayerClientImpl.loadPlayersForced. Dispatch calls the visitor's loadPlayers with the
 * stored count, a fixed false in the third position and the caller's force flag in the fourth.
 * IntOp fixes those two positions as true and false instead.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class IntBooleanOp extends PlayerClientImpl.PlayerListCallback {
    public final PlayerClientImpl holder;
    public final int count;
    public final boolean enabled;

    public IntBooleanOp(PlayerClientImpl playerClientImpl, GoogleApiClient googleApiClient, int count, boolean enabled) {
        super(googleApiClient, null);
        this.holder = playerClientImpl;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadPlayers(this, count, false, enabled);
    }
}

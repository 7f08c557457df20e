/*
 * Created by PlayerClientImpl.loadPlayersWithCache, which passes its force argument as enabled.
 * Dispatch forwards this call and that flag to the visitor's loadPlayersWithCache, and
 * PlayerListCallback wraps the resulting status in a BufferedDataResult.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class BooleanOp3 extends PlayerClientImpl.PlayerListCallback  {
    public final PlayerClientImpl holder;
    public final boolean enabled;

    public BooleanOp3(PlayerClientImpl playerClientImpl, GoogleApiClient googleApiClient, boolean enabled) {
        super(googleApiClient, null);
        this.holder = playerClientImpl;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(SnapshotCallVisitor classAccessor) throws RemoteException {
        classAccessor.loadPlayersWithCache(this, enabled);
    }
}

/*
 * Created by PlayerClientImpl.loadRecentPlayersForced. Dispatch asks for the "played_with"
 * collection with the stored count, a fixed false third flag and the caller's force value as the
 * fourth. PlayedWithIntOp fixes those two flags as true and false.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class PlayedWithBoolOp extends PlayerClientImpl.PlayerListCallback {
    public final PlayerClientImpl holder;
    public final int count;
    public final boolean enabled;

    public PlayedWithBoolOp(PlayerClientImpl playerClientImpl, GoogleApiClient googleApiClient, int count, boolean enabled) {
        super(googleApiClient, null);
        this.holder = playerClientImpl;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadPlayerCollection(this, "played_with", count, false, enabled);
    }
}

/*
 * Created by PlayerClientImpl.loadRecentPlayers. Dispatch requests the "played_with" collection
 * with the stored count and the fixed flags true and false. PlayedWithBoolOp replaces those flags
 * with false and a caller-supplied value.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class PlayedWithIntOp extends PlayerClientImpl.PlayerListCallback {
    public final PlayerClientImpl holder;
    public final int count;

    public PlayedWithIntOp(PlayerClientImpl playerClientImpl, GoogleApiClient googleApiClient, int i) {
        super(googleApiClient, null);
        this.holder = playerClientImpl;
        this.count = i;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadPlayerCollection(this, "played_with", count, true, false);
    }
}

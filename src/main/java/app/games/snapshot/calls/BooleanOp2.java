/*
 * Queued leaderboard-list load: the constructor stores the owning LeaderboardsImpl and a boolean.
 * Dispatch forwards this call plus that boolean to the visitor's loadLeaderboards, so the visitor
 * receives this object as its callback target.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class BooleanOp2 extends LeaderboardsImpl.LeaderboardResultCallback {

    public final LeaderboardsImpl holder;
    public final boolean enabled;

    public BooleanOp2(LeaderboardsImpl leaderboardsImpl, GoogleApiClient googleApiClient, boolean enabled) {
        super(googleApiClient, null);
        this.holder = leaderboardsImpl;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadLeaderboards(this, enabled);
    }
}

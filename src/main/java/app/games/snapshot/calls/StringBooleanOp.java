/*
 * Queued single-leaderboard load. The constructor keeps the owning LeaderboardsImpl, a string and
 * a flag. Dispatch forwards this call, the string and the flag to the visitor's loadLeaderboard,
 * while BooleanOp2 loads the whole list.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class StringBooleanOp extends LeaderboardsImpl.LeaderboardResultCallback {


    public final LeaderboardsImpl holder;
    public final String text;
    public final boolean enabled;

    public StringBooleanOp(LeaderboardsImpl leaderboardsImpl, GoogleApiClient googleApiClient, String text, boolean enabled) {
        super(googleApiClient, null);
        this.holder = leaderboardsImpl;
        this.text = text;
        this.enabled = enabled;
    }

    @Override 
    public void dispatch(SnapshotCallVisitor classAccessor) throws RemoteException {
        classAccessor.loadLeaderboard(this, text, enabled);
    }
}

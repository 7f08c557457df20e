/*
 * Top-scores-for-game request on a null client. Every field is public and unset by the
 * constructor, so callers must assign them before dispatch. Dispatch passes them in the order
 * name, tag, count, offset, limit, enabled.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class SixArgOp extends LeaderboardsImpl.ScoreResultCallback {

    public int count;
    public boolean enabled;
    public int limit;
    public String name;
    public int offset;
    public String tag;

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadTopScoresForGame(this, name, tag, count, offset, limit, enabled);
    }

    protected SixArgOp() {
        super(null);
    }
}

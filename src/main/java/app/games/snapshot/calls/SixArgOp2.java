/*
 * Centered-scores counterpart of SixArgOp, with the same public fields, left unset by the
 * constructor, and the same argument order. The only difference is that it dispatches to
 * loadCenteredScoresForGame instead of loadTopScoresForGame.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class SixArgOp2 extends LeaderboardsImpl.ScoreResultCallback {

    public int count;
    public boolean enabled;
    public int limit;
    public String name;
    public int offset;
    public String tag;

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadCenteredScoresForGame(this, name, tag, count, offset, limit, enabled);
    }

    protected SixArgOp2() {
        super(null);
    }

}

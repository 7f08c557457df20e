/*
 * Request whose name, value and flag are public mutable fields; dispatch reads their current
 * values and passes them, in that order, to visitStringPairFlag.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class StringPairFlagRequest
        extends LeaderboardsImpl.LeaderboardResultCallback {

    public String name;
    public String value;
    public boolean flag;

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        snapshotcallvisitor.visitStringPairFlag(this, name, value, flag);
    }

    /**
     * Passes a null client to the superclass and leaves all three fields at their defaults until
     * they are set.
     */
    protected StringPairFlagRequest() {
        super(null);
    }
}

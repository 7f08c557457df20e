/*
 * Request whose text and flag are public mutable fields set after construction; dispatch reads
 * them at that moment and passes them to visitStringFlag.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class StringFlagRequest extends LeaderboardsImpl.LeaderboardResultCallback {

    public String text;
    public boolean flag;

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        snapshotcallvisitor.visitStringFlag(this, text, flag);
    }

    /**
     * Passes a null client to the superclass; being protected, it is reachable only from
     * subclasses and this package.
     */
    protected StringFlagRequest() {
        super(null);
    }
}

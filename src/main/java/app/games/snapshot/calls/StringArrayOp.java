/*
 * Loads players by a list of ids on a null client.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class StringArrayOp extends PlayerClientImpl.PlayerListCallback {
    /**
     * Unset by the constructor, so it is null unless assigned before dispatch, and it is passed on
     * by reference.
     */
    public String[] values;

    @Override 
    public void dispatch(SnapshotCallVisitor SnapshotCallVisitor) throws RemoteException {
        SnapshotCallVisitor.loadPlayersByIds(this, values);
    }

    protected StringArrayOp() {
        super(null);
    }
}

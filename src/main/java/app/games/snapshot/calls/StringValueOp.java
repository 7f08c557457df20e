/*
 * Snapshot load for one string value on a null client; completion becomes a DataHolderResult
 * through CountRequest.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class StringValueOp extends SnapshotIndexRequest.CountRequest {
    /**
     * Null until assigned, and dispatch forwards whatever it holds.
     */
    public String value;

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadSnapshotsFor(this, value);
    }

    protected StringValueOp() {
        super(null);
    }
}

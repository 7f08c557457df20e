/*
 * Queued load of turn-based matches by status. The count and the values array are stored as given,
 * the array by reference and not copied. Both are passed unchanged, with this call, to the
 * visitor's loadMatchesByStatus when dispatched.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class IntArrayOp extends TurnBasedClientImpl.BundleResultCallback {

    public final TurnBasedClientImpl holder;
    public final int count;
    public final int[] values;

    public IntArrayOp(TurnBasedClientImpl holder, GoogleApiClient googleApiClient, int count, int[] values) {
        super(googleApiClient, null);
        this.holder = holder;
        this.count = count;
        this.values = values;
    }

    @Override 
    public void dispatch(SnapshotCallVisitor SnapshotCallVisitor) throws RemoteException {
        SnapshotCallVisitor.loadMatchesByStatus(this, count, values);
    }
}

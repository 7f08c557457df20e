/*
 * Player-collection load for the fixed "nearby" collection, built with a null client.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class NearbyOp extends PlayerClientImpl.PlayerListCallback {

    /**
     * Neither field is set by the constructor, so dispatch sends null and 0 unless they are
     * assigned first.
     */
    public String name;
    public int count;

    @Override 
    public void dispatch(SnapshotCallVisitor SnapshotCallVisitor) throws RemoteException {
        SnapshotCallVisitor.loadPlayerCollectionFor(this, "nearby", name, count, false, false);
    }

    protected NearbyOp() {
        super(null);
    }
}

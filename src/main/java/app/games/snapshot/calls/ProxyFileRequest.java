/*
 * Request that carries snapshot contents plus two ints and, when dispatched, passes itself and
 * those values unchanged to the visitor's visitFile.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.saved.SnapshotContents;
import app.games.snapshot.SnapshotCallVisitor;

public class ProxyFileRequest extends LeaderboardsImpl.ScoreResultCallback {
    public final LeaderboardsImpl service;

    public final SnapshotContents file;
    public final int start;
    public final int end;

    /**
     * i is stored as start and j as end with no check between them, so a reversed pair reaches the
     * visitor as given; null is passed as the superclass's second argument.
     */
    public ProxyFileRequest(LeaderboardsImpl impl, GoogleApiClient googleApiClient, SnapshotContents snapshotContents, int i, int j) {
        super(googleApiClient, null);
        service = impl;
        file = snapshotContents;
        start = i;
        end = j;
    }

    @Override
    public void dispatch(SnapshotCallVisitor snapshotCallVisitor) throws RemoteException {
        snapshotCallVisitor.visitFile(this, file, start, end);

    }
}

/*
 * Request holding a string key, three ints and a flag for a LeaderboardsImpl service; dispatch
 * forwards all five values, unchanged and in field order, to the visitor's visitFlagged.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class ProxyFlaggedRequest extends LeaderboardsImpl.ScoreResultCallback {

    public final LeaderboardsImpl service;

    public final String key;
    public final int limit;
    public final int offset;
    public final int pageSize;
    public final boolean enabled;

    /**
     * The three ints are stored by position: i as limit, i1 as offset, i2 as pageSize, so swapped
     * arguments are not caught; for example (s, 10, 0, 25, true) gives limit 10, offset 0,
     * pageSize 25.
     */
    public ProxyFlaggedRequest(LeaderboardsImpl impl, GoogleApiClient googleApiClient, String s, int i, int i1, int i2, boolean flag) {
        super(googleApiClient, null);
        service = impl;
        key = s;
        limit = i;
        offset = i1;
        pageSize = i2;
        enabled = flag;
    }

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        snapshotcallvisitor.visitFlagged(this, key, limit, offset, pageSize, enabled);

    }
}

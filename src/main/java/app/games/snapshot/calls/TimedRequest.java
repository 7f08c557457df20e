/*
 * Request holding an id, a long timestamp and a label for a LeaderboardsImpl service; dispatch
 * forwards all three unchanged to the visitor's visitTimed.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class TimedRequest extends LeaderboardsImpl.ScoreBufferCallback {
    public final LeaderboardsImpl service;

    public final String id;
    public final long timestamp;
    public final String label;

    public TimedRequest(LeaderboardsImpl impl, GoogleApiClient googleApiClient, String s, long time, String s2) {
        // Unlike the other LeaderboardsImpl requests here, this superclass constructor takes only
        // the client, with no second argument.
        super(googleApiClient);
        service = impl;
        id = s;
        timestamp = time;
        label = s2;
    }

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        // Arguments go out in constructor order: id, then timestamp, then label.
        snapshotcallvisitor.visitTimed(this, id, timestamp, label);

    }
}

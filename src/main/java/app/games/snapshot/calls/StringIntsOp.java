/*
 * Queued player-score load. The constructor stores a string and two ints. Dispatch calls
 * loadPlayerScore with this call, a fixed null second argument, then the string, first and second.
 * The LeaderboardsImpl reference is stored but not read here.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class StringIntsOp extends LeaderboardsImpl.LeaderboardEntryCallback {

    public final LeaderboardsImpl holder;
    public final String text;
    public final int first;
    public final int second;


    public StringIntsOp(LeaderboardsImpl leaderboardsImpl, GoogleApiClient googleApiClient, String text, int first, int second) {
        super(googleApiClient, null);
        this.holder = leaderboardsImpl;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispatch(SnapshotCallVisitor classAccessor) throws RemoteException {
        classAccessor.loadPlayerScore(this, null, text, first, second);
    }
}

/*
 * Queued top-scores request. The constructor stores a string, three ints and a flag, all final.
 * Dispatch passes them to the visitor's loadTopScores in the order text, first, second, third,
 * enabled, after this call. Unlike SixArgOp, the values are fixed at construction instead of being
 * assigned afterwards, and the owning LeaderboardsImpl is also kept.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class ThreeIntOp extends LeaderboardsImpl.ScoreResultCallback {


    public final LeaderboardsImpl holder;
    public final String text;
    public final int first;
    public final int second;
    public final int third;
    public final boolean enabled;

    public ThreeIntOp(LeaderboardsImpl leaderboardsImpl, GoogleApiClient googleApiClient, String text, int first, int second, int third, boolean enabled) {
        super(googleApiClient, null);
        this.holder = leaderboardsImpl;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadTopScores(this, text, first, second, third, enabled);
    }
}

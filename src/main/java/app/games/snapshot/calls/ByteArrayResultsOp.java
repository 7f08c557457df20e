/*
 * Queued finish-match request: the constructor stores a name, a byte payload and participant
 * results, and dispatch passes all three in that order, after this call, to the visitor's
 * finishMatch.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class ByteArrayResultsOp extends TurnBasedClientImpl.MatchesResultCallback {


    public final TurnBasedClientImpl holder;
    public final String name;
    public final byte[] data;
    public final ParticipantResult[] results;

    public ByteArrayResultsOp(TurnBasedClientImpl holder, GoogleApiClient googleApiClient, String name, byte[] data, ParticipantResult[] results) {
        super(googleApiClient, null);
        this.holder = holder;
        this.name = name;
        // Both arrays are stored by reference, not copied, so changes a caller makes to them
        // before dispatch are what the visitor receives.
        this.data = data;
        this.results = results;
    }

    @Override 
    public void dispatch(SnapshotCallVisitor classAccessor) throws RemoteException {
        classAccessor.finishMatch(this, name, data, results);
    }
}

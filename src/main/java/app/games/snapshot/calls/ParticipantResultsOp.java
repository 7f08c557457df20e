/*
 * Queued take-turn request carrying a match name, turn data, a label and participant results.
 * Dispatch forwards all four in that order, after this call, to the visitor's takeTurn. The holder
 * is stored but not read here.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class ParticipantResultsOp extends TurnBasedClientImpl.MatchesResultCallback {

    public final TurnBasedClientImpl holder;
    public final String name;
    public final byte[] data;
    public final String label;
    public final ParticipantResult[] participantResults;

    public ParticipantResultsOp(TurnBasedClientImpl holder, GoogleApiClient googleApiClient, String name, byte[] data, String label, ParticipantResult[] participantResults) {
        super(googleApiClient, null);
        this.holder = holder;
        this.name = name;
        // The byte and result arrays are kept by reference without copying, so the visitor sees
        // any changes made to them before dispatch.
        this.data = data;
        this.label = label;
        this.participantResults = participantResults;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.takeTurn(this, name, data, label, participantResults);
    }
}

/*
 * The first string goes to NamedRequest and the second is stored as label. Dispatch calls
 * revealAchievement with null instead of this, plus label. NamedStringOp2 passes this in that
 * position instead.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class NamedSimpleOp extends RequestBase.NamedRequest {
    public final RequestBase holder;
    public final String label;

    public NamedSimpleOp(RequestBase requestBase, String text, GoogleApiClient googleApiClient, String text2) {
        super(text, googleApiClient);
        this.holder = requestBase;
        this.label = text2;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.revealAchievement(null, label);
    }
}

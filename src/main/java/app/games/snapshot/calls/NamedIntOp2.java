/*
 * Same shape as NamedIntOp: the first string goes to NamedRequest and the second becomes label.
 * Dispatch, however, passes this as incrementAchievement's first argument, so the visitor receives
 * this request along with label and count.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class NamedIntOp2 extends RequestBase.NamedRequest {
    public final RequestBase holder;
    public final String label;
    public final int count;

    public NamedIntOp2(RequestBase requestBase, String text, GoogleApiClient googleApiClient, String text2, int count) {
        super(text, googleApiClient);
        this.holder = requestBase;
        this.label = text2;
        this.count = count;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.incrementAchievement(this, label, count);
    }
}

/*
 * Counterpart of NamedIntOp3: the first string goes to NamedRequest and the second is kept as
 * label. Dispatch passes this request itself, with label and count, as the arguments to the
 * visitor's setAchievementSteps.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class NamedIntOp4 extends RequestBase.NamedRequest {
    public final RequestBase holder;
    public final String label;
    public final int count;

    public NamedIntOp4(RequestBase requestBase, String text, GoogleApiClient googleApiClient, String text2, int count) {
        super(text, googleApiClient);
        this.holder = requestBase;
        this.label = text2;
        this.count = count;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.setAchievementSteps(this, label, count);
    }
}

/*
 * The constructor sends the first string to NamedRequest and stores the second as label. Dispatch
 * calls setAchievementSteps with null as the first argument, plus label and count. NamedIntOp4 is
 * identical except that it passes this there.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class NamedIntOp3 extends RequestBase.NamedRequest {

    public final RequestBase holder;
    public final String label;
    public final int count;

    public NamedIntOp3(RequestBase requestBase, String text, GoogleApiClient googleApiClient, String text2, int count) {
        super(text, googleApiClient);
        this.holder = requestBase;
        this.label = text2;
        this.count = count;
    }

    @Override 
    public void dispatch(SnapshotCallVisitor SnapshotCallVisitor) throws RemoteException {
        SnapshotCallVisitor.setAchievementSteps(null, label, count);
    }
}

/*
 * The constructor hands the first string to NamedRequest and keeps the second as label. Dispatch
 * calls incrementAchievement with that label and count, but passes null rather than this as the
 * first argument, unlike NamedIntOp2.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class NamedIntOp extends RequestBase.NamedRequest {

    public final RequestBase holder;
    public final String label;
    public final int count;
    
    public NamedIntOp(RequestBase requestBase, String text, GoogleApiClient googleApiClient, String text2, int count) {
        super(text, googleApiClient);
        holder = requestBase;
        label = text2;
        this.count = count;
    }

    @Override 
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.incrementAchievement(null, label, count);
    }
}

/*
 * Despite extending a conflict-resolve request, dispatch calls the visitor's loadAchievements,
 * forwarding this call and the stored flag. The RequestBase reference is kept in holder but is not
 * read anywhere in this class.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class BooleanOp extends RequestBase.ConflictResolveRequest {

    public final RequestBase holder;
    public final boolean enabled;

    public BooleanOp(RequestBase requestBase, GoogleApiClient googleApiClient, boolean enabled) {
        super(googleApiClient, null);
        this.holder = requestBase;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        visitor.loadAchievements(this, enabled);
    }
}

/*
 * The constructor passes the first string to NamedRequest and keeps the second as label. Dispatch
 * unlocks the achievement named by label without handing this request to the visitor.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.play.services.sdk.common.api.internal.ResultHolder;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public class NamedLoadOp extends RequestBase.NamedRequest {

    public final RequestBase holder;
    public final String label;

    public NamedLoadOp(RequestBase requestBase, String text, GoogleApiClient googleApiClient, String text2) {
        super(text, googleApiClient);
        holder = requestBase;
        label = text2;
    }

    @Override
    public void dispatch(SnapshotCallVisitor visitor) throws RemoteException {
        // The cast fixes the static type of null as ResultHolder, which decides at compile time
        // which unlockAchievement overload is called.
        visitor.unlockAchievement((ResultHolder) null, label);
    }
}

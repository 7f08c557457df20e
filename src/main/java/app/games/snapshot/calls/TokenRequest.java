/*
 * Request holding one token string for a QuestsImpl service; dispatching passes itself and that
 * token to the visitor's visitToken.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class TokenRequest extends QuestsImpl.QuestCallback {
    public final QuestsImpl service;

    public final String token;

    public TokenRequest(QuestsImpl impl, GoogleApiClient googleApiClient, String s) {
        // Null is given as the superclass's second argument, and the service is kept in its own
        // field.
        super(googleApiClient, null);
        this.service = impl;
        token = s;
    }

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        snapshotcallvisitor.visitToken(this, token);

    }
}

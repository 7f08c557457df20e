/*
 * Request holding two strings and the QuestsImpl it belongs to; dispatching passes itself and both
 * strings, in their stored order, to the visitor's visitPair.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class PairRequest extends QuestsImpl.MilestoneResultCallback {
    public final QuestsImpl service;

    public final String first;
    public final String second;

    public PairRequest(QuestsImpl impl, GoogleApiClient googleApiClient, String s, String s2) {
        // Null is given as the superclass's second argument, and the service is kept in its own
        // field instead.
        super(googleApiClient, null);
        service = impl;
        first = s;
        second = s2;
    }

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        // Order matters: first is sent before second, matching the order they were passed to the
        // constructor.
        snapshotcallvisitor.visitPair(this, first, second);

    }
}

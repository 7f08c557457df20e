/*
 * Request carrying no arguments; dispatching it hands itself to the visitor's visitEmpty, the
 * no-argument case of the visitor calls.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class EmptyRequest extends StatusResultFactory.ResultCallback {

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        snapshotcallvisitor.visitEmpty(this);
    }

}

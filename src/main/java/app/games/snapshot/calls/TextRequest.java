/*
 * Request with one mutable text field; dispatch passes itself and the text's current value to the
 * visitor's visitText.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class TextRequest extends StatusResultFactory.StatusCallback {
    public String text;

    @Override
    public void dispatch(SnapshotCallVisitor snapshotcallvisitor) throws RemoteException {
        snapshotcallvisitor.visitText(this, text);
    }

}

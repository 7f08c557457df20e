/*
 * Sends a null string and the progress to visitSetLevel with the booleans fixed at true and false.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetProgressOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public int progress;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetLevel( this, null, progress, true, false );
	}
}

/*
 * Open-result call that passes its status string to visitSetStatus.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetStatusOp extends GameSnapshotsImpl.OpenResultCall
{
	public String status;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetStatus( this, status );
	}
}

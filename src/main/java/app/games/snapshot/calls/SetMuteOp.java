/*
 * Passes enabled to visitSetMute. Its result is a PendingResultHolder from ResultBase.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetMuteOp extends RequestCallbacks.ResultBase
{
	public boolean enabled;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetMute( this, enabled );
	}
}

/*
 * Sends a null string, the level, a fixed false and its flag to visitSetLevel.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetLevelOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public int level;
	public boolean flag;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetLevel( this, null, level, false, flag );
	}
}

/*
 * Sends name and number to visitSetScore with a fixed false and its own flag.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetScoreOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String name;
	public int number;
	public boolean flag;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetScore( this, name, number, false, flag );
	}
}

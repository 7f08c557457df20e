/*
 * Sends value and number to visitSetTitle with a fixed false and its own flag.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetTitleOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String value;
	public int number;
	public boolean flag;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetTitle( this, value, number, false, flag );
	}
}

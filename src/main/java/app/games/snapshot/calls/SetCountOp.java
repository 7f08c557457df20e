/*
 * Sends name and number to visitSetName with the booleans true, true and false, then its own flag
 * last.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetCountOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String name;
	public int number;
	public boolean flag;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetName( this, name, number, true, true, false, flag );
	}
}

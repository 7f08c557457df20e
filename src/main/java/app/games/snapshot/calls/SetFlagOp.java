/*
 * Sends name and number to visitSetName with true and false fixed, then its flag and checked
 * fields as the last two booleans.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetFlagOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String name;
	public int number;
	public boolean flag;
	public boolean checked;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetName( this, name, number, true, false, flag, checked );
	}
}

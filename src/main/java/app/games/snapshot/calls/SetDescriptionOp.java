/*
 * Sends value and number to visitSetDescription with a fixed false followed by its own flag.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetDescriptionOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String value;
	public int number;
	public boolean flag;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetDescription( this, value, number, false, flag );
	}
}

/*
 * Sends name and number to visitSetScore with the booleans fixed at true and false.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetRankOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String name;
	public int number;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetScore( this, name, number, true, false );
	}
}

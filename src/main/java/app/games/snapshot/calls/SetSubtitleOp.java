/*
 * Sends value and number to visitSetTitle with the booleans fixed at true and false.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetSubtitleOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String value;
	public int number;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetTitle( this, value, number, true, false );
	}
}

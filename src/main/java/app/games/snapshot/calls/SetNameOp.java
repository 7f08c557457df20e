/*
 * Sends playerName and count to visitSetName with false, true and false fixed, and enabled as the
 * last boolean.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetNameOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String playerName;
	public int count;
	public boolean enabled;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetName( this, playerName, count, false, true, false, enabled );
	}
}

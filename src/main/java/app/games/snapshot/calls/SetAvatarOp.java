/*
 * Releasable buffer call that passes its value to visitSetAvatar; the value is read when dispatch
 * runs.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetAvatarOp extends GameSnapshotsImpl.ReleasableBufferCall
{
	public String value;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetAvatar( this, value );
	}
}

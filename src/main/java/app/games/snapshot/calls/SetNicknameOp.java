/*
 * Releasable empty call that passes its name to visitSetNickname.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetNicknameOp extends GameSnapshotsImpl.ReleasableEmptyCall
{
	public String name;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetNickname( this, name );
	}
}

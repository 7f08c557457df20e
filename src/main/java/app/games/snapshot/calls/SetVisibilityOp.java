/*
 * Status-only call that passes visible and extras to visitSetVisibility. Its result is the bare
 * Status returned by StatusOnlyBase.
 */
package app.games.snapshot.calls;

import android.os.Bundle;
import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SetVisibilityOp extends RequestCallbacks.StatusOnlyBase
{
	public boolean visible;
	public Bundle extras;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSetVisibility( this, visible, extras );
	}
}

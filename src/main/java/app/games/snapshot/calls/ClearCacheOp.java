/*
 * Call with no arguments that has the visitor clear its cache. Its result comes from
 * PendingClaimBase as a claim holder.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class ClearCacheOp extends RequestCallbacks.PendingClaimBase
{
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitClearCache( this );
	}
}

/*
 * Send-request-result call that forwards the request id and type to visitRemoveRequest. Its result
 * is a RequestResultHolder.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class RemoveRequestOp extends RequestsApiImpl.RequestResultBase
{
	public String requestId;
	public int type;
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitRemoveRequest( this, requestId, type );
	}
}

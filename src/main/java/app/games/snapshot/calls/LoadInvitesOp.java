/*
 * Request-buffer call that forwards player id, account name, count, offset and flags to
 * visitLoadInvites. Its result is a RequestBufferHolder built by RequestBufferBase.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadInvitesOp extends RequestsApiImpl.RequestBufferBase
{
	public String playerId;
	public String accountName;
	public int count;
	public int offset;
	public int flags;
	protected LoadInvitesOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadInvites( this, playerId, accountName, count, offset, flags );
	}
}

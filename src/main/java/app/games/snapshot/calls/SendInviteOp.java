/*
 * Request-list call that forwards player id, account name and invite ids to visitSendInvite. Its
 * result is an UpdateRequestsResult.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class SendInviteOp extends RequestsApiImpl.RequestListBase
{
	public String playerId;
	public String accountName;
	public String[] inviteIds;
	protected SendInviteOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitSendInvite( this, playerId, accountName, inviteIds );
	}
}

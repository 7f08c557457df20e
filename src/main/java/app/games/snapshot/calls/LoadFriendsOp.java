/*
 * Player-list call that passes count, a fixed false and forceReload to visitLoadFriends. Both
 * public fields are read only when dispatch runs.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadFriendsOp extends PlayersImpl.PlayerListCallback
{
	public int count;
	public boolean forceReload;
	protected LoadFriendsOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadFriends( this, count, false, forceReload );
	}
}

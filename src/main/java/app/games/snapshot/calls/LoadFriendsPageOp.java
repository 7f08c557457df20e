/*
 * Player-list call that passes count, a fixed false and forceReload to visitLoadFriendsPage. The
 * fields are read when dispatch runs, so set them first.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadFriendsPageOp extends PlayersImpl.PlayerListCallback
{
	public int count;
	public boolean forceReload;
	protected LoadFriendsPageOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadFriendsPage( this, count, false, forceReload );
	}
}

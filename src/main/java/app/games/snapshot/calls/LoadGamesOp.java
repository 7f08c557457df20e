/*
 * Player-list call that passes count, a fixed false and forceReload to visitLoadGames. Its result
 * takes the shape PlayerListCallback gives it.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadGamesOp extends PlayersImpl.PlayerListCallback
{
	public int count;
	public boolean forceReload;
	protected LoadGamesOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadGames( this, count, false, forceReload );
	}
}

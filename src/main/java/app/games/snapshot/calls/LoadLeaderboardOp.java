/*
 * Player-list call that passes its type field as the int argument of visitLoadFriends, with the
 * two booleans fixed at true and false.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadLeaderboardOp extends PlayersImpl.PlayerListCallback
{
	public int type;
	protected LoadLeaderboardOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadFriends( this, type, true, false );
	}
}

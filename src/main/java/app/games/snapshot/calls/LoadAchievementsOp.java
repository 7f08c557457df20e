/*
 * Player-list call that sends its count to visitLoadFriendsPage with the two booleans fixed at
 * true and false. count stays 0 unless it is set before dispatch.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadAchievementsOp extends PlayersImpl.PlayerListCallback
{
	public int count;
	protected LoadAchievementsOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadFriendsPage( this, count, true, false );
	}
}

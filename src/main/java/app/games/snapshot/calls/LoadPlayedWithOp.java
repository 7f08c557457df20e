/*
 * Player-list call that passes the fixed key "played_with", the player id and the count to
 * visitLoadPlayedWith. The booleans are a fixed false followed by its own flag.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadPlayedWithOp extends PlayersImpl.PlayerListCallback
{
	public String playerId;
	public int count;
	public boolean flag;
	protected LoadPlayedWithOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadPlayedWith( this, "played_with", playerId, count, false, flag );
	}
}

/*
 * Same visitor call as LoadPlayedWithOp, with key "played_with", the player id and the count, but
 * both booleans are fixed, at true and false.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadPlayedWithPageOp extends PlayersImpl.PlayerListCallback
{
	public String playerId;
	public int count;
	protected LoadPlayedWithPageOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadPlayedWith( this, "played_with", playerId, count, true, false );
	}
}

/*
 * Player-list call that passes the fixed key "nearby", its query and its count to
 * visitLoadPlayedWith. The two booleans are fixed at true and false.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadNearbyOp extends PlayersImpl.PlayerListCallback
{
	public String query;
	public int count;
	protected LoadNearbyOp( )
	{
		super( null );
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadPlayedWith( this, "nearby", query, count, true, false );
	}
}

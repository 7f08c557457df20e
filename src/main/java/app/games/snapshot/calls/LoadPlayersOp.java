/*
 * Request-list call that carries an id array to visitLoadPlayers. RequestsApiImpl.dismissRequests
 * creates it, and its result is a RequestListHolder from RequestListBase. The array is null when
 * the caller's list was null.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class LoadPlayersOp extends RequestsApiImpl.RequestListBase
{
	public final RequestsApiImpl owner;
	public final String[] playerIds;
	public LoadPlayersOp( final RequestsApiImpl owner, final GoogleApiClient apiClient, final String[] playerIds )
	{
        super( apiClient, null );
        this.owner = owner;
        this.playerIds = playerIds;
	}
	@Override
	public void dispatch( SnapshotCallVisitor v ) throws RemoteException
	{
		v.visitLoadPlayers( this, playerIds );
	}
}

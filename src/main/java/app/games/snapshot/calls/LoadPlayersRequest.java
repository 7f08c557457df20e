/*
 * Player-loading request whose public fields are set before dispatch, which passes them with
 * itself to the visitor's loadPlayers; the status comes back as a ReleasableStatusResult.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

public class LoadPlayersRequest extends ReleasableResults.ReleasableResultCallback {
	public int maxResults;
	public String accountName;
	public String[] playerIds;
	public boolean forceReload;

	@Override
	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		visitor.loadPlayers(this, maxResults, accountName, playerIds, forceReload);
	}
}

package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

/**
 * Request that loads quests for an account, a player and a set of numeric selectors.
 */
public class LoadMatchDataRequest extends QuestsImpl.QuestBufferCallback {
	/**
	 * Fields are public and never set in the constructor, so they must be assigned before
	 * dispatch.
	 */
	public String accountName;
	public String playerId;
	public int[] questIds;
	public int maxResults;
	public boolean forceReload;

	/**
	 * Dispatch the request through the given visitor.
	 */
	@Override
	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		visitor.loadMatchData(this, accountName, playerId, questIds, maxResults, forceReload);
	}

	/**
	 * The client passed to the base constructor is null.
	 */
	protected LoadMatchDataRequest() {
		super(null);
	}
}

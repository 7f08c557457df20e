package app.games.snapshot.calls;

import android.os.RemoteException;

import app.games.snapshot.SnapshotCallVisitor;

/**
 * Fields must be set before dispatch. The base is built with a null client.
 */
public class LoadInvitesRequest extends QuestsImpl.QuestBufferCallback {
	public String playerId;
	public String accountName;
	public boolean forceReload;
	public String[] inviteIds;

	/**
	 * Dispatch the request through the given visitor, passing in the callback object and all required arguments.
	 */
	@Override
	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		// Arguments are passed in field order; the visitor signature depends on that order.
		visitor.loadInvites(this, playerId, accountName, forceReload, inviteIds);
	}

	protected LoadInvitesRequest() {
		super(null);
	}
}

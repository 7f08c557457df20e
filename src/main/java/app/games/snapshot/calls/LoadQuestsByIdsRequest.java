package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

/**
 * An internal class which contains the request details necessary to load quests for a set of numeric selectors.
 */
public class LoadQuestsByIdsRequest extends QuestsImpl.QuestBufferCallback {
	public final int[] questIds;
	public final int sortOrder;
	public final boolean forceReload;
	public final QuestsImpl questsImpl;

	/**
	 * The arrays are stored as given, not copied, so a caller who changes one before dispatch
	 * changes what is sent.
	 */
	public LoadQuestsByIdsRequest(final QuestsImpl questsImpl, final GoogleApiClient googleApiClient, final int[] questIds, final
	int sortOrder, final boolean forceReload) {
		// The TokenRequest argument is null; that constructor ignores it anyway.
		super(googleApiClient, null);
		this.questsImpl = questsImpl;
		this.questIds = questIds;
		this.sortOrder = sortOrder;
		this.forceReload = forceReload;
	}

	/**
	 * Dispatch the request through the given visitor.
	 */
	@Override
	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		// This request is itself the callback that receives the reply.
		visitor.loadQuestsByIds(this, questIds, sortOrder, forceReload);
	}
}

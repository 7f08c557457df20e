package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

/**
 * An internal class which contains the request details necessary to load the quests with the given ids.
 */
public class LoadQuestsByStatesRequest extends QuestsImpl.QuestBufferCallback {
	public final String[] questIds;
	public final boolean forceReload;
	public final QuestsImpl questsImpl;

	public LoadQuestsByStatesRequest(final QuestsImpl questsImpl, final GoogleApiClient googleApiClient, final boolean forceReload,
									 final String[] questIds) {

		super(googleApiClient, null);
		this.questsImpl = questsImpl;
		this.forceReload = forceReload;
		this.questIds = questIds;
	}

	/**
	 * Dispatch the request through the given visitor.
	 */
	@Override
	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		visitor.loadQuestsByStates(this, forceReload, questIds);
	}
}

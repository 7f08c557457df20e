package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import games.quest.QuestBuffer;
import games.quest.Quests.LoadQuestsResult;

/**
 * Implementation of the <code>LoadQuestsResult</code> interface.
 */
public class QuestBufferResult implements LoadQuestsResult {
	public final QuestsImpl.QuestBufferCallback callback;
	public final Status status;

	/**
	 * The buffer size is taken from the status each time getQuests is called.
	 */
	public QuestBufferResult(final QuestsImpl.QuestBufferCallback callback, final Status status) {
		this.callback = callback;
		this.status = status;
	}

	/**
	 * Get a <code>QuestBuffer</code> built from this result's status.
	 */
	@Override
	public QuestBuffer getQuests() {
		// Reads the status value here rather than in the constructor, so a null status fails only
		// when getQuests is called.
		final int metaDataRowCount = status.ha();
		return new QuestBuffer(DataHolder.b(metaDataRowCount));
	}

	/**
	 * Retrieve the status for this result.
	 */
	@Override
	public Status getStatus() {
		return status;
	}

	/**
	 * Does nothing, because getQuests builds a new buffer each time instead of keeping one.
	 */
	@Override
	public void release() {
	}
}

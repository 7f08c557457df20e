/*
 * Single-quest result made by QuestCallback.createResult that keeps the callback and the status.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.quest.Quest;

import games.quest.Quests.LoadQuestResult;

/**
 * Implementation of the LoadQuestResult interface.
 */
public class QuestResult implements LoadQuestResult {
	public final QuestsImpl.QuestCallback callback;
	public final Status status;

	public QuestResult(final QuestsImpl.QuestCallback callback, final Status status) {
		this.callback = callback;
		this.status = status;
	}

	@Override
	public Quest getQuest() {
		// Returns null whatever the status, so only the status tells a caller how the load went.
		return null;
	}

	/**
	 * Retrieve the status for this result.
	 */
	@Override
	public Status getStatus() {
		return status;
	}
}

/*
 * Claim-milestone result created by MilestoneResultCallback that holds only the callback and the
 * status.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;

import games.quest.Quests.ClaimMilestoneResult;

/**
 * Implementation of the <code>ClaimMilestoneResult</code> interface.
 */
public class MilestoneQuestResult implements ClaimMilestoneResult {
	public final QuestsImpl.MilestoneResultCallback callback;
	public final Status status;

	public MilestoneQuestResult(final QuestsImpl.MilestoneResultCallback callback, final Status status) {
		this.callback = callback;
		this.status = status;
	}

	@Override
	public Quest getQuest() {
		// Returns null whatever the status, so no quest object is reachable through this result.
		return null;
	}

	@Override
	public Milestone getMilestone() {
		// Returns null whatever the status, so no milestone object is reachable either; only
		// getStatus carries information.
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

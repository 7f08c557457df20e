/*
 * Quests API implementation that sends each call down one of three paths. Intent getters ask the
 * client's visitor directly, while fire-and-forget actions look up a visitor and do nothing when
 * none is found. Loads and claims wrap their arguments in request objects handed to the client:
 * claimMilestone and loadQuest use client.execute, and the two multi-quest loads use
 * client.enqueue. The nested abstract callbacks map a completed status to a QuestResult, a
 * MilestoneQuestResult or a QuestBufferResult.
 */
package app.games.snapshot.calls;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import app.games.snapshot.SnapshotCallVisitor;
import games.player.SnapshotsClientHelper;
import games.player.SnapshotsClientHelper.ApiCallBase;
import games.quest.QuestUpdateListener;
import games.quest.Quests;

public final class QuestsImpl implements Quests {
	/**
	 * Show the Quests ui.
	 */
	@Override
	public Intent getQuestsIntent(final GoogleApiClient client, final int[] questSelectors) {
		return SnapshotsClientHelper.getVisitor(client).getQuestsIntent(questSelectors);
	}

	/**
	 * Claim a milestone.
	 */
	@Override
	public PendingResult<ClaimMilestoneResult> claimMilestone(final GoogleApiClient client, final String questId,
															  final String milestoneId) {

		// questId and milestoneId travel together in a PairRequest whose result type is
		// ClaimMilestoneResult.
		return client.execute(new PairRequest(this, client, questId, milestoneId));
	}

	/**
	 * Load the quests with the given ids.
	 */
	@Override
	public PendingResult<LoadQuestsResult> loadQuests(final GoogleApiClient client, final boolean forceReload, final String... questIds) {
		// String ids are carried by LoadQuestsByStatesRequest; the varargs array is passed along
		// without copying.
		return client.enqueue(new LoadQuestsByStatesRequest(this, client, forceReload, questIds));
	}

	/**
	 * Load quests for the given numeric selectors and sort order.
	 */
	@Override
	public PendingResult<LoadQuestsResult> loadSelectedQuests(final GoogleApiClient client, final int[] questIds, final int sortOrder,
															  final boolean forceReload) {

		// Numeric selectors and the sort order are carried by LoadQuestsByIdsRequest.
		return client.enqueue(new LoadQuestsByIdsRequest(this, client, questIds, sortOrder, forceReload));
	}

	@Override
	public void clearNotifications(final GoogleApiClient client) {
		// Without a visitor the call returns with nothing cleared and no error.
		final SnapshotCallVisitor snapshotCallVisitor = SnapshotsClientHelper.findVisitor(client, false);
		if (snapshotCallVisitor != null) {
			snapshotCallVisitor.clearNotifications();
		}
	}

	/**
	 * Register a quest update listener through the client, if a visitor is available.
	 */
	@Override
	public void registerQuestUpdateListener(final GoogleApiClient client, final QuestUpdateListener listener) {
		final SnapshotCallVisitor snapshotCallVisitor = SnapshotsClientHelper.findVisitor(client, false);
		if (snapshotCallVisitor != null) {
			// The listener is registered with the client first, and whatever that returns goes to
			// the visitor; with no visitor the client registration never happens.
			snapshotCallVisitor.addQuestListener(client.registerListener(listener));
		}
	}

	/**
	 * Accept a quest.
	 */
	@Override
	public void acceptQuest(final GoogleApiClient client, final String questId) {
		// A missing visitor means the quest is silently not accepted, and no result is returned
		// either way.
		final SnapshotCallVisitor snapshotCallVisitor = SnapshotsClientHelper.findVisitor(client, false);
		if (snapshotCallVisitor != null) {
			snapshotCallVisitor.acceptQuest(questId);
		}
	}

	/**
	 * Show information about a particular quest.
	 */
	@Override
	public Intent getQuestIntent(final GoogleApiClient client, final String questId) {
		return SnapshotsClientHelper.getVisitor(client).getQuestIntent(questId);
	}

	/**
	 * Loads a single <code>Quest</code> from the service.
	 */
	@Override
	public PendingResult<LoadQuestResult> loadQuest(final GoogleApiClient client, final String questSelector) {
		// The single quest selector is carried by a TokenRequest and run through execute.
		return client.execute(new TokenRequest(this, client, questSelector));
	}

	/**
	 * Base for single-quest loads; a status becomes a QuestResult.
	 */
	abstract static class QuestCallback extends ApiCallBase {
		public QuestCallback(final GoogleApiClient client) {
			super(client);
		}

		/**
		 * The TokenRequest argument is ignored; only the client reaches the base.
		 */
		public QuestCallback(final GoogleApiClient googleApiClient, final TokenRequest request) {
			this(googleApiClient);
		}

		@Override
		public Result createResult(final Status status) {
			return toQuestResult(status);
		}

		public LoadQuestResult toQuestResult(final Status status) {
			return new QuestResult(this, status);
		}
	}

	/**
	 * Base for milestone claims; a status becomes a MilestoneQuestResult.
	 */
	abstract static class MilestoneResultCallback extends ApiCallBase {
		public MilestoneResultCallback(final GoogleApiClient googleApiClient) {
			super(googleApiClient);
		}

		/**
		 * The TokenRequest argument is ignored; only the client reaches the base.
		 */
		public MilestoneResultCallback(final GoogleApiClient googleApiClient, final TokenRequest request) {
			this(googleApiClient);
		}

		@Override
		public Result createResult(final Status status) {
			return toMilestoneResult(status);
		}

		public ClaimMilestoneResult toMilestoneResult(final Status status) {
			return new MilestoneQuestResult(this, status);
		}
	}

	/**
	 * Base for multi-quest loads; a status becomes a QuestBufferResult.
	 */
	abstract static class QuestBufferCallback extends ApiCallBase {
		public QuestBufferCallback(final GoogleApiClient client) {
			super(client);
		}

		/**
		 * The TokenRequest argument is ignored; only the client reaches the base.
		 */
		public QuestBufferCallback(final GoogleApiClient googleApiClient, final TokenRequest request) {
			this(googleApiClient);
		}

		@Override
		public Result createResult(final Status status) {
			return toQuestBuffer(status);
		}

		public LoadQuestsResult toQuestBuffer(final Status status) {
			return new QuestBufferResult(this, status);
		}
	}
}

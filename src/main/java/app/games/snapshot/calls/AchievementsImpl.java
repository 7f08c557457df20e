/*
 * Implements the event API with achievement requests. Both load methods wrap their arguments in
 * request objects and enqueue them on the client, while incrementing either calls the visitor at
 * once or executes a request. The nested abstract callbacks supply createResult, so each concrete
 * request only has to dispatch itself to a visitor. The load callback maps a status to an
 * AchievementsLoadResult, and the result callback maps it to an AchievementBufferResult holding
 * only that status.
 */
package app.games.snapshot.calls;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import com.google.android.gms.common.api.Status;
import app.games.snapshot.SnapshotCallVisitor;
import game.event.EventApi;
import games.player.SnapshotsClientHelper;
import games.player.SnapshotsClientHelper.ApiCallBase;

public final class AchievementsImpl implements EventApi {
	/**
	 * Load all achievements.
	 */
	@Override
	public PendingResult<EventResult> loadEvents(final GoogleApiClient client, final boolean forceReload) {
		return client.enqueue(new LoadAchievementsFlagRequest(this, client, forceReload));
	}

	/**
	 * Load the specified achievements.
	 */
	@Override
	public PendingResult<EventResult> loadEventsByIds(final GoogleApiClient client, final boolean forceReload,
													  final String... achievementIds) {

		// The varargs array is handed to the request as is; an empty call passes an empty array.
		return client.enqueue(new LoadAchievementsRequest(this, client, forceReload, achievementIds));
	}

	/**
	 * Increment the specified achievement by the incrementAmount number of steps, directly when the visitor is connected,
	 * otherwise by executing a request through the client.
	 */
	@Override
	public void incrementEvent(final GoogleApiClient client, final String achievementId, final int incrementAmount) {
		final SnapshotCallVisitor visitor = SnapshotsClientHelper.findConnectedVisitor(client, false);
		// With no visitor found, the increment is dropped without any error or result.
		if (visitor == null) {
			return;
		}
		if (visitor.isConnected()) {
			visitor.incrementAchievement(achievementId, incrementAmount);
		} else {
			// A visitor that exists but is not connected gets the increment through a request
			// whose dispatch makes the same incrementAchievement call.
			client.execute(new IncrementAchievementRequest(this, client, achievementId, incrementAmount));
		}
	}

	abstract static class AchievementsLoadCallback extends ApiCallBase<Result> {
		public AchievementsLoadCallback(final GoogleApiClient client) {
			super(client);
		}

		/**
		 * The request argument is ignored and only the client reaches the base, so subclasses can
		 * pass null.
		 */
		public AchievementsLoadCallback(final GoogleApiClient googleApiClient, final LoadAchievementsRequest request) {
			this(googleApiClient);
		}

		@Override
		public Result createResult(final Status status) {
			return new AchievementsLoadResult(this, status);
		}
	}

	abstract static class AchievementsResultCallback extends ApiCallBase {
		public AchievementsResultCallback(final GoogleApiClient client) {
			super(client);
		}

		/**
		 * As above, the request argument is never read; only the client is forwarded.
		 */
		public AchievementsResultCallback(final GoogleApiClient googleApiClient, final LoadAchievementsRequest request) {
			this(googleApiClient);
		}

		@Override
		public Result createResult(final Status status) {
			return toAchievementResult(status);
		}

		/**
		 * The result keeps this callback alongside the status; no data beyond the status is
		 * attached.
		 */
		public EventResult toAchievementResult(final Status status) {
			return new AchievementBufferResult(this, status);
		}
	}
}

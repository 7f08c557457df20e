/*
 * Leaderboard API implementation that sends each call down one of three paths. Intent getters ask
 * the client's visitor directly, load methods wrap their arguments in request objects handed to
 * the client, and score submission goes straight to the visitor with no result. Shorter overloads
 * fill in defaults and delegate to the fullest form: collection -1, forceReload false, a null page
 * token or a null score tag. The four nested abstract callbacks each supply createResult, mapping
 * a status to the matching result type, so concrete requests only need to dispatch themselves.
 */
package app.games.snapshot.calls;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import app.games.snapshot.SnapshotCallVisitor;
import app.games.snapshot.SnapshotLogger;
import games.leaderboard.Leaderboards;
import games.leaderboard.ScoreBuffer;
import games.player.SnapshotsClientHelper;
import games.player.SnapshotsClientHelper.ApiCallBase;

public final class LeaderboardsImpl implements Leaderboards {
	/**
	 * Show all of the user's leaderboards
	 */
	@Override
	public Intent getAllLeaderboardsIntent(final GoogleApiClient client) {
		// Asks the visitor for the intent directly; no request object or pending result is
		// involved.
		return SnapshotsClientHelper.getVisitor(client).getAllLeaderboardsIntent();
	}

	/**
	 * Show information about a particular leaderboard, with collection -1.
	 */
	@Override
	public Intent getLeaderboardIntent(final GoogleApiClient client, final String leaderboardId) {
		// Fills in collection -1; for example, getLeaderboardIntent(client, "a") becomes
		// getLeaderboardIntent(client, "a", -1).
		return getLeaderboardIntent(client, leaderboardId, -1);
	}

	/**
	 * Show information about a particular leaderboard.
	 */
	@Override
	public Intent getLeaderboardIntent(final GoogleApiClient client, final String leaderboardId, final int collection) {
		return SnapshotsClientHelper.getVisitor(client).getLeaderboardIntent(leaderboardId, collection);
	}

	@Override
	public PendingResult<ScoreResult> loadScores(final GoogleApiClient client, final ScoreBuffer scoreBuffer, final int timeSpan,
												 final int leaderboardCollection) {

		// The caller's ScoreBuffer travels inside ProxyFileRequest together with the time span and
		// collection.
		return client.enqueue(new ProxyFileRequest(this, client, scoreBuffer, timeSpan, leaderboardCollection));
	}

	@Override
	public PendingResult<EntryResult> loadLeaderboardEntry(final GoogleApiClient client, final String leaderboardId,
														   final int timeSpan, final int leaderboardCollection) {

		// A single-entry load, answered through LeaderboardEntryCallback's EntryResult type.
		return client.enqueue(new StringIntsOp(this, client, leaderboardId, timeSpan, leaderboardCollection));
	}

	@Override
	public PendingResult<ScoreResult> loadScores(final GoogleApiClient client, final String leaderboardId, final int timeSpan,
												 final int leaderboardCollection, final int maxResults) {

		// Fills in forceReload false, so the two overloads differ only in that flag.
		return loadScores(client, leaderboardId, timeSpan, leaderboardCollection, maxResults, false);
	}

	@Override
	public PendingResult<ScoreResult> loadScores(final GoogleApiClient client, final String leaderboardId, final int timeSpan,
												 final int leaderboardCollection, final int maxResults, final boolean forceReload) {

		// Both the default and the forced form end here, with forceReload carried inside the
		// request.
		return client.enqueue(new ProxyFlaggedRequest(this, client, leaderboardId, timeSpan, leaderboardCollection, maxResults,
				forceReload));
	}

	@Override
	public PendingResult<ScoreBufferResult> loadScoreBuffer(final GoogleApiClient client, final String leaderboardId,
															final long playerRank) {

		// Fills in a null pageToken and then takes the execute path of the four-argument overload.
		return loadScoreBuffer(client, leaderboardId, playerRank, null);
	}

	@Override
	public PendingResult<LeaderboardsResult> loadLeaderboards(final GoogleApiClient client, final String leaderboardId,
															  final boolean forceReload) {

		// A leaderboard-list load for one id; the overload without an id uses BooleanOp2 instead.
		return client.enqueue(new StringBooleanOp(this, client, leaderboardId, forceReload));
	}

	@Override
	public PendingResult<LeaderboardsResult> loadLeaderboards(final GoogleApiClient client, final boolean forceReload) {
		return client.enqueue(new BooleanOp2(this, client, forceReload));
	}

	@Override
	public void submitScore(final GoogleApiClient client, final String leaderboardId, final long score) {
		// A null scoreTag is passed through unchanged to the four-argument form.
		submitScore(client, leaderboardId, score, null);
	}

	@Override
	public void submitScore(final GoogleApiClient client, final String leaderboardId, final long score,
							final String scoreTag) {

		// Submission is fire-and-forget: without a visitor nothing is sent, and the visitor gets a
		// null callback, so no result comes back.
		final SnapshotCallVisitor snapshotCallVisitor = SnapshotsClientHelper.findVisitor(client, false);
		if (snapshotCallVisitor != null) {
			try {
				snapshotCallVisitor.submitScore(null, leaderboardId, score, scoreTag);
			} catch (final RemoteException ignored) {
				// The RemoteException is caught and only logged, so the caller never sees that the
				// submission failed.
				SnapshotLogger.log("LeaderboardsImpl", "service died");
			}
		}
	}

	@Override
	public PendingResult<ScoreResult> loadRawScores(final GoogleApiClient client, final String leaderboardId,
													final int timeSpan, final int leaderboardCollection, final int maxResults) {

		// Fills in forceReload false, matching the loadScores overloads.
		return loadRawScores(client, leaderboardId, timeSpan, leaderboardCollection, maxResults, false);
	}

	@Override
	public PendingResult<ScoreResult> loadRawScores(final GoogleApiClient client, final String leaderboardId,
													final int timeSpan, final int leaderboardCollection, final int maxResults,
													final boolean forceReload) {

		// Raw loads use ThreeIntOp and carry every value the caller gave, including maxResults and
		// forceReload.
		return client.enqueue(new ThreeIntOp(this, client, leaderboardId, timeSpan, leaderboardCollection, maxResults, forceReload));
	}

	@Override
	public PendingResult<ScoreBufferResult> loadScoreBuffer(final GoogleApiClient client, final String leaderboardId,
															final long playerRank, final String pageToken) {

		// Unlike the other loads in this class, this one goes through client.execute rather than
		// client.enqueue.
		return client.execute(new TimedRequest(this, client, leaderboardId, playerRank, pageToken));
	}

	/**
	 * Base for score-buffer requests; a completed status becomes a LeaderboardBufferResult holding
	 * this callback and the status.
	 */
	protected abstract static class ScoreBufferCallback extends ApiCallBase {
		public ScoreBufferCallback(final GoogleApiClient client) {
			super(client);
		}

		@Override
		public Result createResult(final Status status) {
			return toScoreBuffer(status);
		}

		public ScoreBufferResult toScoreBuffer(final Status status) {
			return new LeaderboardBufferResult(this, status);
		}
	}

	/**
	 * Base for score loads; a status becomes a LeaderboardScoreResult.
	 */
	abstract static class ScoreResultCallback extends ApiCallBase {
		public ScoreResultCallback(final GoogleApiClient googleApiClient) {
			super(googleApiClient);
		}

		/**
		 * The BooleanOp2 argument is ignored; only the client is passed on.
		 */
		public ScoreResultCallback(final GoogleApiClient client, final BooleanOp2 request) {
			this(client);
		}

		@Override
		public Result createResult(final Status status) {
			return toScoreResult(status);
		}

		public ScoreResult toScoreResult(final Status status) {
			return new LeaderboardScoreResult(this, status);
		}
	}

	/**
	 * Base for single-entry loads; a status becomes a LeaderboardEntryResult.
	 */
	abstract static class LeaderboardEntryCallback extends ApiCallBase {
		public LeaderboardEntryCallback(final GoogleApiClient googleApiClient) {
			super(googleApiClient);
		}

		/**
		 * The BooleanOp2 argument is ignored; only the client is passed on.
		 */
		public LeaderboardEntryCallback(final GoogleApiClient client, final BooleanOp2 request) {
			this(client);
		}

		@Override
		public Result createResult(final Status status) {
			return toLeaderboardEntry(status);
		}

		public EntryResult toLeaderboardEntry(final Status status) {
			return new LeaderboardEntryResult(this, status);
		}
	}

	/**
	 * Base for leaderboard-list loads; a status is wrapped in a BufferResult along with this
	 * callback.
	 */
	abstract static class LeaderboardResultCallback extends ApiCallBase {
		public LeaderboardResultCallback(final GoogleApiClient googleApiClient) {
			super(googleApiClient);
		}

		/**
		 * The BooleanOp2 argument is ignored; only the client is passed on.
		 */
		public LeaderboardResultCallback(final GoogleApiClient client, final BooleanOp2 request) {
			this(client);
		}

		@Override
		public Result createResult(final Status status) {
			return toLeaderboardResult(status);
		}

		public LeaderboardsResult toLeaderboardResult(final Status status) {
			return new BufferResult(this, status);
		}
	}
}

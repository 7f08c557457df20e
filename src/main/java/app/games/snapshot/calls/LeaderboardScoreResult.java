/*
 * Score result created by ScoreResultCallback that keeps the callback and status it was given.
 * Release does nothing.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import games.leaderboard.Leaderboards;
import games.leaderboard.ScoreBuffer;
import games.leaderboard.ScoreEntries;

/**
 * Implementation of the ScoreResult interface that carries a status.
 */
public class LeaderboardScoreResult implements Leaderboards.ScoreResult {
	public final LeaderboardsImpl.ScoreResultCallback callback;
	public final Status status;

	public LeaderboardScoreResult(final LeaderboardsImpl.ScoreResultCallback callback, final Status status) {
		this.callback = callback;
		this.status = status;
	}

	/**
	 * No-op.
	 */
	@Override
	public void release() {
	}

	/**
	 * Retrieve the status for this result.
	 */
	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public ScoreBuffer getScores() {
		// Every call returns a new ScoreBuffer over DataHolder.b(14); nothing here is derived from
		// the status.
		return new ScoreBuffer(DataHolder.b(14));
	}

	@Override
	public ScoreEntries getScoreEntries() {
		// Returns null whatever the status, so callers that read score entries must handle null.
		return null;
	}
}

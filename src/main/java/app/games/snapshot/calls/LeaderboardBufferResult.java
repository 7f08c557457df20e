/*
 * Score-buffer result built by ScoreBufferCallback.createResult that holds the callback and the
 * status it was given. Release is empty, so nothing has to be freed.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import games.leaderboard.LeaderboardBuffer;
import games.leaderboard.Leaderboards;

/**
 * Implementation of the <code>ScoreBufferResult</code> interface that carries a status.
 */
public class LeaderboardBufferResult implements Leaderboards.ScoreBufferResult {
	public final LeaderboardsImpl.ScoreBufferCallback callback;
	public final Status status;

	public LeaderboardBufferResult(final LeaderboardsImpl.ScoreBufferCallback callback, final Status status) {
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
	public LeaderboardBuffer getBuffer() {
		// Builds a new LeaderboardBuffer over DataHolder.b(14) on every call, independent of both
		// the status and the callback.
		return new LeaderboardBuffer(DataHolder.b(14));
	}
}

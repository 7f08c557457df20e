package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.leaderboard.EntryBuffer;
import games.leaderboard.Leaderboards;

/**
 * Implementation of the EntryResult interface that carries only a status.
 */
public class LeaderboardEntryResult implements Leaderboards.EntryResult {
	/**
	 * Result that carries only the status of a leaderboard entry load.
	 */
	public final LeaderboardsImpl.LeaderboardEntryCallback callback;
	public final Status status;

	/**
	 * Keeps the callback that produced it alongside the status.
	 */
	public LeaderboardEntryResult(final LeaderboardsImpl.LeaderboardEntryCallback callback, final Status status) {
		this.callback = callback;
		this.status = status;
	}

	/**
	 * Retrieve the status for this result.
	 */
	@Override
	public Status getStatus() {
		return status;
	}

	/**
	 * Always null for this result.
	 */
	@Override
	public EntryBuffer getEntries() {
		return null;
	}
}

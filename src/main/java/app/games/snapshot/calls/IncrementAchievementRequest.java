/*
 * Deferred achievement increment that AchievementsImpl executes when its visitor exists but is not
 * connected. Dispatch repeats the direct incrementAchievement call with the stored id and step
 * count, and the inherited callback turns a status into an AchievementsLoadResult.
 */
package app.games.snapshot.calls;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

/**
 * Request class that increments an achievement through the visitor.
 */
public class IncrementAchievementRequest extends AchievementsImpl.AchievementsLoadCallback {
	public final String achievementId;
	public final int steps;
	public final AchievementsImpl achievementsImpl;

	public IncrementAchievementRequest(final AchievementsImpl achievementsImpl, final GoogleApiClient googleApiClient,
									   final String achievementId, final int steps) {

		// Null is accepted here because the parent constructor ignores its request argument.
		super(googleApiClient, null);
		this.achievementsImpl = achievementsImpl;
		this.achievementId = achievementId;
		this.steps = steps;
	}

	@Override
	public void dispatch(final SnapshotCallVisitor visitor) {
		visitor.incrementAchievement(achievementId, steps);
	}
}

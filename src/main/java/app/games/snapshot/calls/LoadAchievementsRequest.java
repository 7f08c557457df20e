/*
 * Request enqueued by loadEventsByIds that carries the reload flag and the ids. Dispatch passes
 * itself, the flag and the ids to the visitor's loadAchievements, and the completed status becomes
 * an AchievementBufferResult.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class LoadAchievementsRequest extends AchievementsImpl.AchievementsResultCallback {
	public final String[] achievementIds;
	public final boolean forceReload;
	public final AchievementsImpl achievementsImpl;

	public LoadAchievementsRequest(final AchievementsImpl achievementsImpl, final GoogleApiClient googleApiClient,
								   final boolean forceReload, final String[] achievementIds) {

		super(googleApiClient, null);
		this.achievementsImpl = achievementsImpl;
		this.forceReload = forceReload;
		// Stores the caller's array reference, so changes made to that array before dispatch are
		// what the visitor receives.
		this.achievementIds = achievementIds;
	}

	@Override
	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		visitor.loadAchievements(this, forceReload, achievementIds);
	}
}

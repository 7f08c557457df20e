/*
 * Request enqueued by AchievementsImpl.loadEvents that asks the visitor to load achievements with
 * only the forceReload flag. It passes itself as the callback, so the completed status becomes an
 * AchievementBufferResult.
 */
package app.games.snapshot.calls;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;
import app.games.snapshot.SnapshotCallVisitor;

public class LoadAchievementsFlagRequest extends AchievementsImpl.AchievementsResultCallback {
	public final boolean forceReload;
	public final AchievementsImpl achievementsImpl;

	public LoadAchievementsFlagRequest(final AchievementsImpl achievementsImpl, final GoogleApiClient googleApiClient,
									   final boolean forceReload) {

		// Null is accepted because the parent constructor ignores its request argument.
		super(googleApiClient, null);
		this.achievementsImpl = achievementsImpl;
		this.forceReload = forceReload;
	}

	@Override
	public void dispatch(final SnapshotCallVisitor visitor) throws RemoteException {
		visitor.loadAchievementsFlag(this, forceReload);
	}
}

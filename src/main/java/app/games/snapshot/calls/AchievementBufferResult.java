/*
 * Result for event and achievement loads that keeps only the callback and the status it was built
 * with. Release does nothing, and each buffer request builds a new buffer.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import game.event.EventApi.EventResult;
import game.event.EventBuffer;

public class AchievementBufferResult implements EventResult {
	public final AchievementsImpl.AchievementsResultCallback callback;
	public final Status status;

	public AchievementBufferResult(final AchievementsImpl.AchievementsResultCallback callback, final Status status) {
		this.callback = callback;
		this.status = status;
	}

	@Override
	public void release() {
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public EventBuffer getEvents() {
		// Each call builds a new EventBuffer over DataHolder.b(14), taken from neither the status
		// nor the callback, so repeated calls return separate buffers.
		return new EventBuffer(DataHolder.b(14));
	}
}

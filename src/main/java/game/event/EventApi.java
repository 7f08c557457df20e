/*
 * Declares two event loads, each with a boolean force flag and one taking varargs ids, both
 * returning a PendingResult of EventResult whose getEvents yields an EventBuffer, plus
 * incrementEvent by id and count.
 */
package game.event;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Releasable;
import app.api.result.Result;

public interface EventApi {
	public abstract PendingResult<EventResult> loadEvents(GoogleApiClient client, boolean force);
	public abstract PendingResult<EventResult> loadEventsByIds(GoogleApiClient client, boolean force, String ... ids);
	public abstract void incrementEvent(GoogleApiClient client, String id, int count);

    public interface EventResult extends Result, Releasable {
        EventBuffer getEvents();
    }
}

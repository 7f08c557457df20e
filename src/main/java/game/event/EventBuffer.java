/*
 * Exposes each row of the wrapped DataHolder as an Event by building a fresh EventRef for that row
 * on every get call, with nothing cached.
 */
package game.event;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventRef;

import app.data.buffer.AbstractDataBuffer;

public final class EventBuffer extends AbstractDataBuffer<Event> {
  @Override
  public Event get(int row) {
      EventRef eventRef = new EventRef(dataHolder, row);
      return eventRef;
  }

	public EventBuffer(DataHolder dataHolder) {
		super(dataHolder);
	}
}

package app.wearable.data;

import app.data.buffer.Freezable;

/**
 * Event which represents change to the state of a {@link DataItem}.
 */
public interface DataEvent extends Freezable<DataEvent> {

	/**
	 * Int representing that the event represented a {@link DataItem} being CHANGED.
	 */
	int TYPE_CHANGED = 1;

	/**
	 * Int representing that the event represented a {@link DataItem} being DELETED.
	 */
	int TYPE_DELETED = 2;

	/**
	 * Returns the DataItem that had the reported change.
	 */
	public DataItem getDataItem();

	/**
	 * Returns the representation of the change to the state of the events data item.
	 */
	public int getType();
}

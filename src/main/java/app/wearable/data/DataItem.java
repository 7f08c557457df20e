package app.wearable.data;

import android.net.Uri;

import java.util.Map;

import app.data.buffer.Freezable;

/**
 * Data item consisting of a URI, byte data, and assets.
 */
public interface DataItem extends Freezable<DataItem> {

	/**
	 * Returns the URI associated with this data item.
	 */
	public Uri getUri();

	/**
	 * Returns the map of assets associated with this data item.
	 */
	public Map<String, DataItemAsset> getAssets();

	/**
	 * Returns the byte array associated with this data item.
	 */
	byte[] getData();

	/**
	 * Set the byte data on a {@link DataItem}.
	 */
	public DataItem setData(byte[] data);
}

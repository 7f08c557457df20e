package app.wearable.data;

import app.data.buffer.Freezable;

/**
 * Reference to an asset that is attached to a {@link DataItem}.
 *
 * Assets can be accessed via {@link DataApi#loadAssetFromItem}.
 */
public interface DataItemAsset extends Freezable<DataItemAsset> {

	/**
	 * Returns the ID of the data item reference.
	 */
	public String getId();

	/**
	 * Returns the key of this asset.
	 */
	public String getAssetKey();
}

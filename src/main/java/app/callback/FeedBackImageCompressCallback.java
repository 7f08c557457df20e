/*
 * Adds images compressed for the feedback form to the activity's image list and refreshes its
 * adapter; a failed compression changes nothing.
 */
package app.callback;

import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.model.ImageItem;
import com.zxy.tiny.callback.FileBatchCallback;

public class FeedBackImageCompressCallback implements FileBatchCallback {

	public final FeedBackActivity activity;

	public FeedBackImageCompressCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callback(boolean result, String[] paths, Throwable throwable) {
		if (result) {
			for (String item : paths) {
				// Each path is inserted at index 0, so paths a, b end up as b, a ahead of the
				// earlier items.
				FeedBackActivity.getImageItems(this.activity).add(0, new ImageItem().setImageUrl(item));
			}
			// The add item is appended only while the list holds fewer than 4 entries.
			if (FeedBackActivity.getImageItems(this.activity).size() < 4) {
				FeedBackActivity.getImageItems(this.activity).add(FeedBackActivity.getAddItem(this.activity));
			}
			if (this.activity.imageAdapter != null) {
				this.activity.imageAdapter.notifyDataSetChanged();
			}
		}
	}

}

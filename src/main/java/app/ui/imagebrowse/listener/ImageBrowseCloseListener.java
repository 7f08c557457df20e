/*
 * Item-click listener for the image pager that closes the ImageBrowseActivity when any page is
 * tapped; the clicked view and position are ignored.
 */
package app.ui.imagebrowse.listener;

import android.view.View;

import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;
import com.zallalio.fbagame.view.imagebrowse.adapter.ImageBrowsePagerAdapter;

public class ImageBrowseCloseListener implements ImageBrowsePagerAdapter.OnItemClickListener {

    public final ImageBrowseActivity activity;

    public ImageBrowseCloseListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.finish();
    }
}

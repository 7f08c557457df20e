/*
 * Click handler that acts only for the common_image_delete view and removes the image on the
 * pager's current page from the ImageBrowseActivity.
 */
package app.ui.imagebrowse.listener;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;

public class ImageBrowseDeleteClickListener implements View.OnClickListener {

    public final ImageBrowseActivity activity;

    public ImageBrowseDeleteClickListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (R.id.common_image_delete == view.getId()) {
            int position = activity.viewPager.getCurrentItem();
            // Pager position 1 is list index 0, so the index is shifted down by one.
            activity.removeImageAt(position - 1);
        }
    }
}

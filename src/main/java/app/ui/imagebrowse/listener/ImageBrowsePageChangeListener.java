/*
 * Keeps the image pager off its first and last pages and updates the page indicator on every other
 * page. The scroll callbacks do nothing.
 */
package app.ui.imagebrowse.listener;

import android.support.v4.view.ViewPager;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;

public class ImageBrowsePageChangeListener implements ViewPager.OnPageChangeListener {

    public final ImageBrowseActivity activity;

    public ImageBrowsePageChangeListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Landing on page 0 or the last page moves to the neighbouring page, and that selection
        // calls this method again. For example, with pages 0 to 4, selecting page 4 moves to page
        // 3.
        if (position == 0) {
            activity.viewPager.setCurrentItem(position + 1);
        } else if (position == activity.viewPager.getAdapter().getCount() - 1) {
            activity.viewPager.setCurrentItem(position - 1);
        } else {
            // Fills common_viewpager_indicator with the page position and the list size; page 1
            // with three images passes (1, 3).
            String indict = activity.getString(R.string.common_viewpager_indicator, position, activity.imageUrlList.size());
            ImageBrowseActivity.getIndicatorView(activity).setText(indict);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

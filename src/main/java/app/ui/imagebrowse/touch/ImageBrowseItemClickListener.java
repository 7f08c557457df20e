/*
 * Per-page click listener attached to a TouchImageView. A click is forwarded, with the page
 * position turned into a list index, to the adapter's item click listener if one is set.
 */
package app.ui.imagebrowse.touch;

import android.view.View;

import com.zallalio.fbagame.view.imagebrowse.adapter.ImageBrowsePagerAdapter;
import com.zallalio.fbagame.view.imagebrowse.view.TouchImageView;

/**
 * 条目点击事件监听
 */
public class ImageBrowseItemClickListener implements View.OnClickListener {

    public final ImageBrowsePagerAdapter adapter;
    public final TouchImageView imageView;
    public final int position;

    public ImageBrowseItemClickListener(ImageBrowsePagerAdapter adapter, TouchImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
    }

    /**
     * 监听点击事件
     */
    @Override
    public void onClick(View v) {
        if (ImageBrowsePagerAdapter.getItemClickListener(adapter) != null) {
            // The position drops by one so that page 1 reports index 0, the same shift
            // ImageBrowseDeleteClickListener applies.
            ImageBrowsePagerAdapter.getItemClickListener(adapter).onItemClick(imageView, position - 1);
        }
    }
}

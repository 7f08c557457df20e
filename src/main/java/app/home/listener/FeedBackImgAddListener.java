/*
 * Add-image click: when a picker is set, calls its onAddImageClick with the last index of the
 * image list, so a list of 3 images passes 2.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.FeedBackImgAdapter;

public class FeedBackImgAddListener implements View.OnClickListener {
    public final FeedBackImgAdapter adapter;

    public FeedBackImgAddListener(FeedBackImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (FeedBackImgAdapter.getPicker(adapter) != null) {
            FeedBackImgAdapter.getPicker(adapter).onAddImageClick(FeedBackImgAdapter.getImages(adapter).size() - 1);
        }
    }
}

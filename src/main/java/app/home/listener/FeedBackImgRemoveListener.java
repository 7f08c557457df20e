/*
 * Remove-button click that passes the bound position to the picker's onImageRemoved; the picker is
 * called directly, so one must already be set when this runs.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.FeedBackImgAdapter;

public class FeedBackImgRemoveListener implements View.OnClickListener {
    public final FeedBackImgAdapter adapter;
    public final int position;

    public FeedBackImgRemoveListener(FeedBackImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FeedBackImgAdapter.getPicker(adapter).onImageRemoved(position);
    }
}

/*
 * Image tap: passes the position fixed at construction to the picker's onImageClick, and does
 * nothing when no picker is set.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.FeedBackImgAdapter;

public class FeedBackImgItemClickListener implements View.OnClickListener {
    public final FeedBackImgAdapter adapter;
    public final int position;

    public FeedBackImgItemClickListener(FeedBackImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (FeedBackImgAdapter.getPicker(adapter) != null) {
            FeedBackImgAdapter.getPicker(adapter).onImageClick(position);
        }
    }
}

/*
 * Like the first tab listener, but calls FeedBackTitleAdapter.openImages with index 1, the second
 * entry of the stored titles array.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.FeedBackTitleAdapter;

public class FeedBackTitleSecondTabListener implements View.OnClickListener {
    public final FeedBackTitleAdapter adapter;
    public final String[] titles;

    public FeedBackTitleSecondTabListener(FeedBackTitleAdapter adapter, String[] titles) {
        this.adapter = adapter;
        this.titles = titles;
    }

    @Override
    public void onClick(View v) {
        FeedBackTitleAdapter.openImages(adapter, titles, 1);
    }
}

/*
 * Row click that reports the entry at the bound position in the adapter's gameNames to its
 * callback, as that entry's name and id.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.FeedBackPPAdapter;

public class FeedBackPPClickListener implements View.OnClickListener {
    public final FeedBackPPAdapter adapter;
    public final int position;

    public FeedBackPPClickListener(FeedBackPPAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onAppSelected(adapter.gameNames.get(position).getName(),adapter.gameNames.get(position).getId());
    }
}

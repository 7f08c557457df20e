/*
 * Search recommendation click: passes the bound position to the adapter's action listener through
 * onRecordAction, and does nothing when no listener is set.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.SearchRecomAdapter;

public class SearchRecomItemClickListener implements View.OnClickListener {
    public final SearchRecomAdapter adapter;
    public final int position;

    public SearchRecomItemClickListener(SearchRecomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SearchRecomAdapter.getActionListener(adapter) != null) {
            SearchRecomAdapter.getActionListener(adapter).onRecordAction(position);
        }
    }
}

/*
 * Removes one search recommendation record at the position captured when the row was bound, then
 * redraws the list.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.SearchRecomAdapter;

public class SearchRecomRemoveListener implements View.OnClickListener {
    public final SearchRecomAdapter adapter;
    public final int position;

    public SearchRecomRemoveListener(SearchRecomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.records.remove(position);
        // After the removal, notifyDataSetChanged makes every visible row bind again.
        adapter.notifyDataSetChanged();
    }
}

package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.SearchActivity;

import java.util.List;

/**
 * Runs on the main thread after history loads, to add it to the record list and refresh that.
 */
public class SearchHistoryUpdateTask implements Runnable{
    public final SearchHistoryLoadTask owner;
    public final List list;

    public SearchHistoryUpdateTask(SearchHistoryLoadTask owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        // Entries are appended, so running this twice duplicates the history.
        SearchActivity.getSearchHistory(owner.activity).addAll(list);
        // The clear button is only made visible here and never hidden. The adapter refreshes
        // either way.
        if (list != null && list.size() > 0) {
            SearchActivity.getClearRecordLayout(owner.activity).setVisibility(View.VISIBLE);
        }
        SearchActivity.getRecomAdapter(owner.activity).notifyDataSetChanged();
    }
}

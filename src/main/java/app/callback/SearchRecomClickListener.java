/*
 * Runs a search for the history entry at a tapped position: the entry becomes the keyword, fills
 * the search box and is searched, with the refresh flag cleared first.
 */
package app.callback;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.adapter.SearchRecomAdapter;

public class SearchRecomClickListener implements SearchRecomAdapter.RecordActionListener {
    public final SearchActivity activity;

    public SearchRecomClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordAction(int position) {
        // Positions at or past the end of the history list are ignored, so a tap that arrives
        // after the list has shrunk does nothing.
        if (SearchActivity.getSearchHistory(activity).size() <= position) {
            return;
        }
        SearchActivity.setSearchKeyword(activity, SearchActivity.getSearchHistory(activity).get(position));
        SearchActivity.getSearchEditText(activity).setText(SearchActivity.getSearchKeyword(activity));
        SearchActivity.setSearchRefreshFlag(activity, false);
        SearchActivity.invokeSearchByKeyword(activity, SearchActivity.getSearchKeyword(activity));
    }
}

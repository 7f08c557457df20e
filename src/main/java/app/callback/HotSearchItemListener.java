/*
 * Handles a tap on a hot-search word: the word goes into the search box and a search for it runs
 * on the owning callback's SearchActivity. Null or empty words are ignored.
 */
package app.callback;

import android.text.TextUtils;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.adapter.TingWanHotSearchAdapter;

public class HotSearchItemListener implements TingWanHotSearchAdapter.OnWordClickListener {
    public final SearchRecommendCallback owner;

    public HotSearchItemListener(SearchRecommendCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onWordClick(String word) {
        if (TextUtils.isEmpty(word)) return;
        SearchActivity.setSearchKeyword(owner.activity, word);
        SearchActivity.getSearchEditText(owner.activity).setText(SearchActivity.getSearchKeyword(owner.activity));
        // SearchRecomClickListener runs the same steps for history entries.
        SearchActivity.setSearchRefreshFlag(owner.activity, false);
        SearchActivity.invokeSearchByKeyword(owner.activity, SearchActivity.getSearchKeyword(owner.activity));
    }
}

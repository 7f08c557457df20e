/*
 * Watches the search box. Before and during each change, the text is passed to the activity's
 * length check. When the text becomes empty, the hot-search title and the recommendation view are
 * shown again.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalio.fbagame.activity.SearchActivity;

/**
 * 搜索文本监听器，处理搜索框状态
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    /**
     * 构造函数
     */
    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 将当前文本交给搜索页处理
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        SearchActivity.invokeCheckTextLength(activity, s);
    }

    /**
     * 搜索框文本变化时，若文本为空则重置提示和推荐
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of the inner length test, text of only spaces passes the first check but does
        // not restore the recommendations; only a truly empty box does.
        if (s.toString().trim().equals("")) {
            if (s.length() == 0) {
                SearchActivity.invokeSetHotSearchTitle(activity);
                SearchActivity.invokeShowRecomView(activity);
            }
        }
        SearchActivity.invokeCheckTextLength(activity, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
    }
}

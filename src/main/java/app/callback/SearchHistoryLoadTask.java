/*
 * Loads saved search history from preferences as a JSON list of strings and posts it to the main
 * thread through SearchHistoryUpdateTask; nothing is posted when no history is stored.
 */
package app.callback;

import android.text.TextUtils;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.app.App;

import app.data.AppPrefs;
import app.data.JsonUtils;

import java.util.List;

public class SearchHistoryLoadTask implements Runnable {
    public final SearchActivity activity;

    public SearchHistoryLoadTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The preference read and the JSON parse run on whatever thread runs this task; only the
        // posted task touches the list and its views.
        String history = AppPrefs.getSearchRecord(activity
                .getApplicationContext());
        if (!TextUtils.isEmpty(history))
        {
            List list = JsonUtils.fromJsonList(
                    history,
                    String.class);
            // The entries are added on the main thread, where the adapter reads the list.
            App.getMainHandler().post(new SearchHistoryUpdateTask(this, list));
        }
    }
}

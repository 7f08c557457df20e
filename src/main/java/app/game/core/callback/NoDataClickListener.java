package app.game.core.callback;

import android.view.View;

import com.zallalio.fbagame.activity.SearchActivity;

/**
 * A tap on the search screen's "nothing found" text asks for the results again.
 */
public class NoDataClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public NoDataClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.invokeRequestSearchResults(activity);
    }
}

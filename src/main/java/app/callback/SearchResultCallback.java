/*
 * Renders one page of search results into SearchActivity. Every response first ends the load-more
 * state and hides the progress bar, then sets the count title and appends the parsed games to the
 * adapter. searchPage advances only when a page contained items. Empty or missing data marks the
 * list as having no more pages, and on the first page it also shows the empty-result layout.
 */
package app.callback;

import android.view.View;

import app.data.JsonUtils;
import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.ListResult;

import java.util.List;

public class SearchResultCallback extends HttpCallback<ListResult> {
    public final SearchActivity  activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResult gameResponse) {
            SearchActivity.getResultRecyclerView(activity).loadMoreComplete();
            SearchActivity.getProgressBar(activity).setVisibility(View.GONE);
            SearchActivity.invokeShowResultView(activity);
            if (gameResponse != null) {
                SearchActivity.getSearchTitleCount(activity).setText("共有" + gameResponse.count + "条搜索结果");
                // The raw list is parsed into AppInfo items, and their statuses are initialised
                // before the null check below.
                List<AppInfo> gameInfos = JsonUtils.fromJsonList(gameResponse.list, AppInfo.class);
                GameLaunchHelper.initAppStatuses(gameInfos);
                if (gameInfos != null) {
                    if (gameInfos.size() > 0) {
                        SearchActivity.getSearchDetailLayout(activity).setVisibility(View.GONE);
                        SearchActivity.getResultAdapter(activity).addApps(gameInfos);
                        // The counter advances only after a non-empty page. Starting from 1, two
                        // pages that each return items leave it at 3.
                        activity.searchPage++;
                    } else {
                        // An empty later page only stops loading more, so results already listed
                        // stay visible; the empty layout appears only when page 1 is empty.
                        if (activity.searchPage == 1) {
                            SearchActivity.getSearchDetailLayout(activity).setVisibility(View.VISIBLE);
                        }
                        SearchActivity.getResultRecyclerView(activity).setNoMore(true);
                    }
                } else {
                    // A null parse result shows the empty layout whatever the page.
                    SearchActivity.getSearchDetailLayout(activity).setVisibility(View.VISIBLE);
                    SearchActivity.getResultRecyclerView(activity).setNoMore(true);
                }
            } else {
                // A null body on page 1 also hides the list and the title; on later pages it only
                // stops further loading.
                if (activity.searchPage == 1) {
                    SearchActivity.getProgressBar(activity).setVisibility(View.GONE);
                    SearchActivity.getResultRecyclerView(activity).setVisibility(View.GONE);
                    SearchActivity.getSearchTitle(activity).setVisibility(View.GONE);
                    SearchActivity.getSearchDetailLayout(activity).setVisibility(View.VISIBLE);
                }
                SearchActivity.getResultRecyclerView(activity).setNoMore(true);
            }

    }

    @Override
    public void onFailure(String errorMessage) {
        // Failure ends loading and shows both empty-state views regardless of the page, then lets
        // the activity show its empty result.
        SearchActivity.getResultRecyclerView(activity).loadMoreComplete();
        SearchActivity.getProgressBar(activity).setVisibility(View.GONE);
        SearchActivity.getNoDataTextView(activity).setVisibility(View.VISIBLE);
        SearchActivity.getSearchDetailLayout(activity).setVisibility(View.VISIBLE);

        activity.showEmptyResult();
    }
}

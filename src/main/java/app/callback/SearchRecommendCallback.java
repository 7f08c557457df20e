/*
 * Builds the search page's recommendation view from one reply. The remen list feeds a
 * TingWanSearchRecAdapter in the detail list, and the searc list feeds a TingWanHotSearchAdapter.
 * Word taps in that adapter go through HotSearchItemListener, which reads this callback's
 * activity. Each section is shown only when its list is non-null. A failed request marks that
 * there is no more data and shows a long toast.
 */
package app.callback;

import android.view.View;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.adapter.TingWanHotSearchAdapter;
import com.zallalio.fbagame.adapter.TingWanSearchRecAdapter;
import com.zallalio.fbagame.model.TingwanSearchRecomInfo;

public class SearchRecommendCallback extends HttpCallback<TingwanSearchRecomInfo> {
    public final SearchActivity activity;

    public SearchRecommendCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TingwanSearchRecomInfo info) {
        SearchActivity.getProgressBar(activity).setVisibility(View.GONE);
        SearchActivity.invokeShowRecomView(activity);
        // Any successful reply, even a null one, sets hasMoreData to true; only onFailure sets it
        // to false.
        SearchActivity.setHasMoreData(activity, true);
        if (info != null && info.getRemen() != null) {
            activity.detailRecyclerView.setVisibility(View.VISIBLE);
            SearchActivity.getHotGameTitle(activity).setVisibility(View.VISIBLE);
            TingWanSearchRecAdapter recommendAdapter = new TingWanSearchRecAdapter(((BaseActivity) activity).activity, info.getRemen());
            activity.detailRecyclerView.setAdapter(recommendAdapter);
        }
        if (info != null && info.getSearc() != null) {
            activity.hotSearchRecyclerView.setVisibility(View.VISIBLE);
            SearchActivity.getHotSearchTextView(activity).setVisibility(View.VISIBLE);
            TingWanHotSearchAdapter hotSearchAdapter = new TingWanHotSearchAdapter(((BaseActivity) activity).activity, info.getSearc());
            hotSearchAdapter.setListener(new HotSearchItemListener(this));
            activity.hotSearchRecyclerView.setAdapter(hotSearchAdapter);
        }
        // The search detail layout is shown only for a null reply. It is hidden for any non-null
        // reply, even one with neither list.
        if (info == null) {
            SearchActivity.getSearchDetailLayout(activity).setVisibility(View.VISIBLE);
        } else {
            SearchActivity.getSearchDetailLayout(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String msg) {
        SearchActivity.setHasMoreData(activity, false);
        CustomToast.showLongRes(((BaseActivity) activity).activity, R.string.no_more_data);
    }
}

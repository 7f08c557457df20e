/*
 * Fills the reward record list page by page. A pageType of 1 replaces the record list and installs
 * a new adapter, higher pages append and notify the existing adapter, and a pageType of 0 or below
 * changes nothing.
 */
package app.callback;

import android.util.Log;

import com.zallalio.fbagame.activity.GettingRewardUI;
import com.zallalio.fbagame.model.RecordResponse;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import java.util.List;

/**
 * 奖励记录列表回调
 */
public class RewardRecordCallback extends HttpCallback<RecordResponse> {
    public final GettingRewardUI ui;
    public final int pageType;

    public RewardRecordCallback(GettingRewardUI ui, int pageType) {
        this.ui = ui;
        this.pageType = pageType;
    }

    @Override
    public void onSuccess(RecordResponse response) {
        Log.d("lytest", response == null ? "null" : "not null");
        // "1".equals tolerates a null status; a missing response or any other status shows a
        // network-error toast and changes nothing.
        if (response == null || !"1".equals(response.getStatus())) {
            CustomToast.showShort(ui, "网络错误!");
            return;
        }

        if (pageType == 1) {
            GettingRewardUI.setRecordList(ui, response.getData());
            // An empty first page only disables loading more, so no adapter is set in that case.
            if (GettingRewardUI.getRecordList(ui).size() == 0) {
                GettingRewardUI.getRecyclerView(ui).setNoMore(true);
            } else {
                GettingRewardUI.setAdapter(ui, ui.new RecordAdapter());
                GettingRewardUI.getRecyclerView(ui).setAdapter(GettingRewardUI.getAdapter(ui));
            }
        } else if (pageType > 1) {
            List<RecordResponse.RecordData> list = response.getData();
            // Appending notifies whatever adapter the page holds; an empty later page ends paging
            // without calling loadMoreComplete.
            if (list.size() == 0) {
                GettingRewardUI.getRecyclerView(ui).setNoMore(true);
            } else {
                GettingRewardUI.getRecordList(ui).addAll(list);
                GettingRewardUI.getAdapter(ui).notifyDataSetChanged();
                GettingRewardUI.getRecyclerView(ui).loadMoreComplete();
            }
        }
    }

    @Override
    public void onFailure(String message) {
        GettingRewardUI.getRecyclerView(ui).setNoMore(true);
    }
}

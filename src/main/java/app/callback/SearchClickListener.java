/*
 * One click handler serves several search page views, branching on view id. The search icon
 * searches the trimmed input, the clear icon empties the history, the no-data view retries and the
 * left nav button closes the page. Other ids do nothing.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SearchActivity;
import app.download.CustomToast;
import app.download.GameUtils;

/**
 * 搜索页点击事件管理器
 */
public class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    /**
     * 构造函数
     */
    public SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 根据视图id分发到搜索、清空历史记录、返回、重试等操作
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_go_search:
                // 点击搜索图标，执行关键字搜索
                SearchActivity.invokeSearchByKeyword(activity, SearchActivity.getSearchEditText(activity).getText().toString().trim());
                break;
            case R.id.iv_recom_claer:
                // 清空搜索历史记录
                if (SearchActivity.getSearchHistory(activity).size() > 0) {
                    // The history list is cleared in place before the history view is updated from
                    // it.
                    SearchActivity.getSearchHistory(activity).clear();
                    SearchActivity.invokeUpdateSearchHistory(activity);
                    CustomToast.showShort(activity.activity, "清理成功！");
                } else {
                    CustomToast.showShort(activity.activity, "暂无历史记录，无需清理！");
                }
                break;
            case R.id.no_data:
                // 点击无数据重试
                SearchActivity.invokeRequestSearchResults(activity);
                break;
            case R.id.nav_left_btn:
                // 返回按钮
                GameUtils.finishActivity(activity.activity);
                break;
        }
    }
}

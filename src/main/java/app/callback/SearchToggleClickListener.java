/*
 * Retry button on the search page. It hides the no-data text, shows the progress bar and then
 * requests the results again, so the progress bar is already visible when the request starts.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.SearchActivity;

/**
 * 搜索页重试按钮点击监听器
 */
public class SearchToggleClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    /**
     * 构造函数
     */
    public SearchToggleClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 隐藏无数据提示，显示加载进度，重新请求结果
     */
    @Override
    public void onClick(View v) {
        SearchActivity.getNoDataTextView(activity).setVisibility(View.GONE);
        SearchActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        SearchActivity.invokeRequestSearchResults(activity);
    }
}

package app.callback;

import com.zallalio.fbagame.activity.CommonListActivity;
import app.ui.callback.CompletionCallback;

/**
 * 分类排行获取成功后的回调，刷新列表并重新加载数据
 */
public class CommonListSuccessCallback implements CompletionCallback {
    public final CommonListActivity activity;

    /**
     * 构造函数
     */
    public CommonListSuccessCallback(CommonListActivity activity) {
        this.activity = activity;
    }

    /**
     * 刷新列表适配器并加载数据
     */
    @Override
    public void onSuccess() {
        // The adapter is given the header count, including the refresh header, so it can keep header
        // positions in line.
        CommonListActivity.getAdapter(activity).setHeaderCount(activity.rvGame.getHeaders_includingRefreshCount());
        activity.loadPage();
    }
}

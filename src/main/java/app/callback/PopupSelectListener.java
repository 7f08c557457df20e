/*
 * Applies a category picked in the rank popup. It resets paging to 1, stores the category id and
 * requests that category's apps with the activity's rank callback. It then shows the category name
 * in the left title and closes the popup.
 */
package app.callback;

import android.widget.PopupWindow;

import com.zallalio.fbagame.activity.CommonListActivity;
import app.net.api.AppApiClient;
import app.ui.callback.CategorySelectCallback;

/**
 * 弹窗分类选择回调
 */
public class PopupSelectListener implements CategorySelectCallback {
    public final CommonListActivity activity;
    public final PopupWindow popupWindow;

    /**
     * 构造函数
     */
    public PopupSelectListener(CommonListActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    /**
     * 选择分类后，更新分类ID并重新请求应用列表
     */
    @Override
    public void onCategorySelected(String id, String name) {
        // The page and id are set first because the request below reads them back from the
        // activity.
        CommonListActivity.setPageIndex(activity, 1);
        CommonListActivity.setCategoryId(activity, id);
        AppApiClient.getInstance(activity.activity).fetchCategoryApps(
                CommonListActivity.getRankCallback(activity),
                CommonListActivity.getPageIndex(activity),
                CommonListActivity.getCategoryId(activity)
        );
        activity.leftTitleView.setText(name);
        popupWindow.dismiss();
    }
}

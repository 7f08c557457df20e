/*
 * Click handler for the rank button on the list page; it only asks the activity to open its rank
 * popup, where a category is then picked.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.CommonListActivity;

/**
 * 列表排行榜弹窗触发回调
 */
public class CommonListClickListener implements View.OnClickListener {
    public final CommonListActivity activity;

    /**
     * 构造函数
     */
    public CommonListClickListener(CommonListActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击排行按钮，显示分类选择弹窗
     */
    @Override
    public void onClick(View v) {
        CommonListActivity.openRankPopup(activity);
    }
}

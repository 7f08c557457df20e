/*
 * Opens the search page when the list page's search button is clicked. The list activity's
 * Activity reference is used as the launch context, and the intent carries no extras or flags.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.CommonListActivity;
import com.zallalio.fbagame.activity.SearchActivity;

/**
 * 列表页搜索按钮点击跳转监听器
 */
public class CommonSearchClickListener implements View.OnClickListener {
    public final CommonListActivity activity;

    /**
     * 构造函数
     */
    public CommonSearchClickListener(CommonListActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击搜索按钮，跳转至搜索页面
     */
    @Override
    public void onClick(View v) {
        // 启动搜索页面
        Activity context = activity.activity;
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Click handler that reloads CustomizeActivity's data by calling its initData again, whichever
 * view was clicked.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.CustomizeActivity;

/**
 * 点击重新加载数据
 */
public class CustomizeClickListener implements View.OnClickListener {
    public final CustomizeActivity activity;

    public CustomizeClickListener(CustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initData();
    }
}

/*
 * Forwards every click on the view it is attached to straight to back() of the FoxActivity passed
 * in at construction.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxActivity;

/**
 * 浏览器 activity 返回按钮点击事件
 */
public class ActivityBackClickListener implements View.OnClickListener {

    public final FoxActivity activity;

    public ActivityBackClickListener(FoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.back();
    }
}

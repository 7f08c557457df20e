/*
 * Dismisses the box when its close button is tapped.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.TampBoxActivity;

/**
 * 盒子页关闭按钮
 * <p>
 */
public class TampBoxCloseListener implements View.OnClickListener {
    public final TampBoxActivity activity;

    public TampBoxCloseListener(TampBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismiss();
    }
}

/*
 * Generic click handler that works with any BaseActivity subclass; the clicked view is ignored and
 * the bound activity is closed.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.BaseActivity;

/**
 * 点击：finish。
 */
public class FinishClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    public FinishClickListener(BaseActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view) {
        activity.finish();
    }
}

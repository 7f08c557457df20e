/*
 * Click listener that finishes the daily task activity it was built with, closing that screen on
 * any click.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.ActivityEverdayTask;

public class EverydayTaskCloseListener implements View.OnClickListener {
    public final ActivityEverdayTask activity;

    public EverydayTaskCloseListener(ActivityEverdayTask activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

/*
 * Close handler for the daily task popup: it dismisses the popup held by the activity, then calls
 * resetWindowAlpha on the same activity.
 */
package app.callback;

import com.zallalio.fbagame.activity.ActivityEverdayTask;

public class EverydayTaskPopupCloseListener implements android.view.View.OnClickListener {

    public final ActivityEverdayTask activity;

    public EverydayTaskPopupCloseListener(ActivityEverdayTask activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        ActivityEverdayTask.getTaskPopup(activity).dismiss();
        ActivityEverdayTask.resetWindowAlpha(activity);
    }
}

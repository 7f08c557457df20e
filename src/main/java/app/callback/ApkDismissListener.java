/*
 * Closes the start-up activity when the testing APK dialog reports that it was dismissed, so
 * leaving the dialog also ends that screen.
 */
package app.callback;

import com.zallalio.fbagame.activity.AppStartIntentUI;
import com.zallalio.fbagame.view.TestingApkDialog;

public class ApkDismissListener implements TestingApkDialog.OnDismissListener {
    public final AppStartIntentUI activity;
    public ApkDismissListener(AppStartIntentUI activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        this.activity.finish();
    }
}

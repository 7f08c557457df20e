/*
 * Closes the testing-APK prompt on click. It dismisses the inner dialog held by TestingApkDialog,
 * then reports onDismissed to its callback, and skips either step when its target is null.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.TestingApkDialog;

public class TestingApkClickListener implements View.OnClickListener{
    public final TestingApkDialog dialog;
    public TestingApkClickListener(TestingApkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TestingApkDialog.getDialog(dialog) != null) {
            TestingApkDialog.getDialog(dialog).dismiss();
        }
        if (TestingApkDialog.getCallback(dialog) != null) {
            TestingApkDialog.getCallback(dialog).onDismissed();
        }
    }
}

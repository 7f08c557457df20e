/*
 * Finishes the hosting activity, when there is one, as soon as the testing-APK dialog is
 * dismissed.
 */
package app.dialog.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.view.TestingApkDialog;

public class TestingApkDismissListener implements DialogInterface.OnDismissListener{
    public final TestingApkDialog dialog;
    public TestingApkDismissListener(TestingApkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The parameter shadows the field, so this.dialog names the TestingApkDialog.
        if (TestingApkDialog.getActivity(this.dialog) != null) {
            TestingApkDialog.getActivity(this.dialog).finish();
        }
    }
}

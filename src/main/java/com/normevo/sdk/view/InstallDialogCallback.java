package com.normevo.sdk.view;

import com.normevo.sdk.tools.FileInstaller;
import com.normevo.sdk.view.dialog.UpdateInstallDialog;

/**
 * Installs the downloaded update when the user agrees; either answer closes AppUpdateActivity.
 */
class InstallDialogCallback implements UpdateInstallDialog.Callback {
    private final AppUpdateActivity activity;

    InstallDialogCallback(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstall() {
        FileInstaller.installApk(activity, activity.downloadedFile);
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}

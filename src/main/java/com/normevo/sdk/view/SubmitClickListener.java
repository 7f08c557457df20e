package com.normevo.sdk.view;

import android.view.View;

import com.normevo.sdk.tools.FileInstaller;

/**
 * Installs the update once its file is downloaded.
 */
class SubmitClickListener implements View.OnClickListener {
    private final AppUpdateActivity activity;

    SubmitClickListener(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.downloadedFile != null) {
            FileInstaller.installApk(activity, activity.downloadedFile);
        }
    }
}

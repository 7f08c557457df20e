package com.normevo.sdk.view;

import android.content.DialogInterface;

/**
 * Starts the failed update download again.
 */
class RetryClickListener implements DialogInterface.OnClickListener {
    private final AppUpdateActivity activity;

    RetryClickListener(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUpdateService.start(activity, activity.apkBean);
    }
}

package com.normevo.sdk.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the update download's progress on AppUpdateActivity, keeps the finished file, and offers
 * a retry when it failed.
 */
class UpdateReceiver extends BroadcastReceiver {
    private final AppUpdateActivity activity;

    UpdateReceiver(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UpdateProgress progress = intent.getParcelableExtra("intent_update_progress");
        if (progress == null) {
            return;
        }
        switch (progress.getState()) {
            case 1:
                activity.downloadedFile = progress.getFilePath();
                activity.progressBar.setProgress(100);
                activity.tvProgress.setText("100%");
                break;
            case 2:
                int percent = progress.getTotalSize() > 0
                        ? (int) (progress.getCurrentSize() * 100 / progress.getTotalSize()) : 0;
                activity.progressBar.setProgress(percent);
                activity.tvProgress.setText(percent + "%");
                break;
            case 3:
                activity.retryDialog.show();
                break;
            default:
                break;
        }
    }
}

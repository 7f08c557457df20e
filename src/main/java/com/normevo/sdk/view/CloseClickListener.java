package com.normevo.sdk.view;

import android.view.View;

/**
 * Closes SideAccountActivity as the back key does, reporting the login as cancelled.
 */
class CloseClickListener implements View.OnClickListener {
    private final SideAccountActivity activity;

    CloseClickListener(SideAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

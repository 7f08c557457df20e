package com.normevo.sdk.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the side accounts when the user is updated.
 */
class UserUpdateReceiver extends BroadcastReceiver {
    private final SideAccountActivity activity;

    UserUpdateReceiver(SideAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refresh();
    }
}

package com.normevo.sdk.view;

import com.normevo.sdk.data.AccountStore;

/**
 * While the login dialog shows, copies the box app's saved logins into this app again, so that
 * a login saved in the box meanwhile is offered next time.
 */
class LoginBackgroundTask implements Runnable {
    private final LoginDialogActivity activity;

    LoginBackgroundTask(LoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            AccountStore.getInstance().init();
        }
    }
}

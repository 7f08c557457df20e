package com.normevo.sdk.view;

import android.app.Dialog;

import com.normevo.sdk.data.AwUserInfo;
import com.normevo.sdk.data.AwUserManager;

/**
 * Stores and shows the reloaded user, then loads the side accounts.
 */
class UserInfoObserver extends LoadingObserver<AwUserInfo> {
    private final SideAccountActivity activity;

    UserInfoObserver(SideAccountActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    protected void onResult(AwUserInfo userInfo) {
        AwUserManager.saveAwUserInfo(userInfo);
        activity.userInfo = userInfo;
        activity.bindUserInfo();
        activity.loadAccountList();
    }
}

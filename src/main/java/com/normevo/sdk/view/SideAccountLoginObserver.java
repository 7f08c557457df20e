package com.normevo.sdk.view;

import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.sdk.data.SideAccountLogin;
import com.normevo.sdk.data.SubAccount;
import com.normevo.sdk.net.ApiCallback;

/**
 * Hands the side account's login, or its failure, back to SideAccountActivity.
 */
class SideAccountLoginObserver extends ApiCallback<SideAccountLogin> {
    private final SideAccountActivity activity;
    private final SubAccount account;

    SideAccountLoginObserver(SideAccountActivity activity, SubAccount account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onSuccess(SideAccountLogin login) {
        SideAccountActivity.onSideAccountLogin(activity, account, login);
    }

    @Override
    public void onFailure(AwRequestException e) {
        SideAccountActivity.onSideAccountLoginFail(activity, e.getMessage());
    }
}

package com.normevo.sdk.view;

import android.app.Dialog;

import com.normevo.sdk.data.SubAccount;

import java.util.List;

/**
 * Shows the loaded side accounts.
 */
class AccountListObserver extends LoadingObserver<List<SubAccount>> {
    private final SideAccountActivity activity;

    AccountListObserver(SideAccountActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    protected void onResult(List<SubAccount> accounts) {
        activity.subAccounts = accounts;
        if (activity.accountListView.getAdapter() == null) {
            activity.accountListView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }
}

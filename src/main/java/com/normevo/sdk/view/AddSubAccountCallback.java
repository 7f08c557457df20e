package com.normevo.sdk.view;

import com.normevo.sdk.data.SubAccount;
import com.normevo.sdk.view.dialog.AddSubAccountDialog;

/**
 * Reloads the side accounts after one was added.
 */
class AddSubAccountCallback implements AddSubAccountDialog.Callback {
    private final SideAccountActivity activity;

    AddSubAccountCallback(SideAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdded(SubAccount account) {
        activity.loadAccountList();
    }
}

package com.normevo.sdk.view.dialog;

import android.app.Activity;

/**
 * The login dialog shown when the last saved account is a user-name account (type 2); the sign-in stand-in of LoginDialog.
 */
public class AccountTypeTwoLoginDialog extends LoginDialog {

    public AccountTypeTwoLoginDialog(Activity activity) {
        super(activity);
    }
}

/*
 * Sign-in stand-in for the SDK's login dialog shown when the last saved account is a user-name account
 * (type 2): the stand-in LoginDialog.
 */
package com.normevo.sdk.view.dialog;

import android.app.Activity;

public class AccountTypeTwoLoginDialog extends LoginDialog {

    public AccountTypeTwoLoginDialog(Activity activity) {
        super(activity);
    }
}

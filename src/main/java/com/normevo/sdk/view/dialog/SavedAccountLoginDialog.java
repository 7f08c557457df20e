package com.normevo.sdk.view.dialog;

import android.app.Activity;

/**
 * The login dialog shown when an account is saved; the sign-in stand-in of LoginDialog.
 */
public class SavedAccountLoginDialog extends LoginDialog {

    public SavedAccountLoginDialog(Activity activity) {
        super(activity);
    }
}

/*
 * Sign-in stand-in for the SDK's login dialog shown when an account is saved: the stand-in LoginDialog.
 */
package com.normevo.sdk.view.dialog;

import android.app.Activity;

public class SavedAccountLoginDialog extends LoginDialog {

    public SavedAccountLoginDialog(Activity activity) {
        super(activity);
    }
}

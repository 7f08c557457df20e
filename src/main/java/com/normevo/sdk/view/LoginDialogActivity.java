/*
 * Hosts the SDK login dialogs in an activity with no layout of its own. onCreate loads the
 * AccountStore, then requests external storage write permission if it is denied; the dialog is
 * shown either at once or when the permission result arrives, whatever the user chose.
 * showLoginDialog picks a dialog from the first stored account and may start LoginBackgroundTask
 * on a new thread. The exit animation is suppressed when the activity finishes.
 */
package com.normevo.sdk.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.data.AccountStore;
import com.normevo.sdk.data.AccountStore.KwAccount;
import com.normevo.sdk.data.SDKData;
import com.normevo.sdk.tools.FileInstaller;
import com.normevo.sdk.tools.Logger;
import com.normevo.sdk.view.dialog.AccountTypeTwoLoginDialog;
import com.normevo.sdk.view.dialog.LoginDialog;
import com.normevo.sdk.view.dialog.SavedAccountLoginDialog;

import java.util.List;

public class LoginDialogActivity extends BaseActivity {

    /**
     * The concrete class is chosen by FileInstaller.isMi8(); both classes behave the same.
     */
    public static void start(Context context) {
        Class activityClazz = FileInstaller.isMi8()
                ? Mi8LoginDialogActivity.class
                : LoginDialogActivity.class;
        Intent intent = new Intent(context, activityClazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION
        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK

        );
        context.startActivity(intent);
    }

    @Override
    protected final int getLayoutId() {
        // No layout resource; all visible UI comes from the dialogs shown in showLoginDialog.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the permission check so that showLoginDialog can read accounts on both the
        // immediate and the deferred path.
        AccountStore.getInstance().init();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            showLoginDialog();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only applied when leaving, so a pause for the permission prompt keeps its usual
        // transition.
        if (isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected final void initViews(Bundle savedInstanceState) {

    }

    private void showLoginDialog() {
        List<KwAccount> loginInfoList = AccountStore.getInstance().getAccount();

        Dialog dialog;
        if (loginInfoList != null && loginInfoList.size() > 0) {

            // Only the first stored account decides the dialog: TYPE_NAME gets
            // AccountTypeTwoLoginDialog and any other type gets SavedAccountLoginDialog; a null or
            // empty list falls back to LoginDialog.
            final KwAccount account = loginInfoList.get(0);
            if (account.getAccountType().equals(KwAccount.TYPE_NAME)) {
                dialog = new AccountTypeTwoLoginDialog(LoginDialogActivity.this);
            } else {
                dialog = new SavedAccountLoginDialog(LoginDialogActivity.this);
            }
            dialog.show();
        } else {
            dialog = new LoginDialog(this);
            dialog.show();
        }
        // The background task starts only when the package named by SdkCore.getBoxPackageName() is
        // installed and SDKData.inBox is false.
        if (FileInstaller.isAppInstalled(getApplicationContext(), SdkCore.getBoxPackageName())
                && !SDKData.inBox) {
            new Thread(new LoginBackgroundTask(this)).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only skips this log line and the dialog still shows. An empty result array,
        // which Android returns when the request is interrupted, is treated as a denial.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.log("LoginDialogActivity", "storage|permissions|success|init|username");
        }
        showLoginDialog();

    }
}

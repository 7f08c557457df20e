package com.normevo.sdk.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.normevo.sdk.data.ApkBean;

/**
 * Asks whether to install the downloaded update.
 */
public class UpdateInstallDialog extends AlertDialog {

    public interface Callback {
        void onInstall();

        void onCancel();
    }

    public UpdateInstallDialog(Activity activity, ApkBean apkBean, final Callback callback) {
        super(activity);
        String memo = apkBean.getAppVersion().getMemo();
        setTitle("\u65b0\u7248\u672c " + apkBean.getAppVersion().getVersionName());
        setMessage(TextUtils.isEmpty(memo) ? "\u65b0\u7248\u672c\u66f4\u65b0" : memo);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "\u5b89\u88c5", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onInstall();
            }
        });
        setButton(BUTTON_NEGATIVE, "\u53d6\u6d88", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onCancel();
            }
        });
    }
}

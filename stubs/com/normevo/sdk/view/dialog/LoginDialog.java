/*
 * Sign-in stand-in for the SDK's login dialog (its account service is not available here): the dialog
 * says so and, when closed, reports the login as failed and closes its host.
 */
package com.normevo.sdk.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevo.sdk.data.SDKData;
import com.normevo.sdk.tools.ResUtils;

public class LoginDialog extends Dialog {

    public LoginDialog(final Activity activity) {
        super(activity);
        setTitle(ResUtils.getString(activity, "aw_login_title"));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 32);
        TextView message = new TextView(activity);
        message.setText(ResUtils.getString(activity, "aw_login_unavailable"));
        layout.addView(message);
        Button close = new Button(activity);
        close.setText(ResUtils.getString(activity, "aw_close"));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(close);
        setContentView(layout);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String error = ResUtils.getString(activity, "aw_login_fail");
                if (SDKData.getAiWanLoginListener() != null) {
                    SDKData.getAiWanLoginListener().onFail(error);
                    SDKData.setAiWanLoginListener(null);
                }
                if (SDKData.extendLoginCallBack != null) {
                    SDKData.extendLoginCallBack.onFail(new Throwable(error));
                    SDKData.setExtendLoginCallBack(null);
                }
                activity.finish();
            }
        });
    }
}

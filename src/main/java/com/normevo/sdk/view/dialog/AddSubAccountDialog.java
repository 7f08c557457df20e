package com.normevo.sdk.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.data.SubAccount;
import com.normevo.sdk.net.ApiCallback;
import com.normevo.sdk.tools.ResUtils;

/**
 * Asks for the name of a new side account and adds it on the server.
 */
public class AddSubAccountDialog extends Dialog {

    public interface Callback {
        void onAdded(SubAccount account);
    }

    private Callback callback;

    public AddSubAccountDialog(Activity activity) {
        super(activity);
        setTitle(ResUtils.getString(activity, "aw_add_side_account"));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 32);
        final EditText name = new EditText(activity);
        layout.addView(name);
        Button submit = new Button(activity);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = name.getText().toString().trim();
                if (!TextUtils.isEmpty(title)) {
                    add(title);
                }
            }
        });
        layout.addView(submit);
        setContentView(layout);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void add(String title) {
        BaseActivity.getApi().addSubAccount(title).observe(AddSubAccountDialog.class.getName(), new ApiCallback<SubAccount>() {
            @Override
            public void onSuccess(SubAccount account) {
                dismiss();
                if (callback != null) {
                    callback.onAdded(account);
                }
            }

            @Override
            public void onFailure(AwRequestException e) {
                SdkCore.showToast(e.getMessage());
            }
        });
    }
}

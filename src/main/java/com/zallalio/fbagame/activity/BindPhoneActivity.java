/*
 * Binds a phone number to the account. The activity is the click listener for two buttons. The
 * countdown button requests a verification code for the entered number. The submit button
 * validates the number, code and password, then sends them with the union id and the stored
 * openid. Each reply is handled by a callback built with this activity. getCountdownButton exposes
 * the countdown button to outside code.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.CountdownButton;

import app.callback.BindPhoneLoginCallback;
import app.callback.BindPhoneSendCodeCallback;
import app.data.AppPrefs;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.CustomToast;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    public Button submitButton;
    public CountdownButton countdownButton;
    public EditText phoneInput;
    public EditText codeInput;
    public EditText passwordInput;

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
        // Hides the toolbar download icon and its dot view. Both must exist in this layout, or
        // findViewById returns null and the call throws.
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        findViewById(R.id.v_point).setVisibility(View.GONE);
        this.phoneInput = (EditText) findViewById(R.id.et_bindphone);
        this.codeInput = (EditText) findViewById(R.id.et_code);
        this.passwordInput = (EditText) findViewById(R.id.et_pwd);
        this.countdownButton = (CountdownButton) findViewById(R.id.btn_countdown);
        this.countdownButton.setOnClickListener(this);
        this.submitButton = (Button) findViewById(R.id.btn_submit);
        this.submitButton.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_countdown:
                if (this.phoneInput.getText() == null) {
                    CustomToast.showShort(this, "请输入手机号");
                    return;
                } else if (this.phoneInput.getText().toString().length() != 11) {
                    CustomToast.showShort(this, "请输入正确的手机号");
                    return;
                } else {
                    AppApiClient.getInstance(this).bindPhone(new BindPhoneSendCodeCallback(this), this.phoneInput.getText().toString(), "bind");
                    return;
                }
            case R.id.btn_submit:
                if (this.phoneInput.getText() == null) {
                    CustomToast.showShort(this, "请输入手机号");
                    return;
                } else if (this.phoneInput.getText().toString().length() != 11) {
                    CustomToast.showShort(this, "请输入正确的手机号");
                    return;
                } else if (this.codeInput.getText() == null || this.codeInput.getText().length() == 0) {
                    CustomToast.showShort(this, "请输入验证码");
                    return;
                } else if (this.passwordInput.getText() == null) {
                    CustomToast.showShort(this, "请输入密码");
                    return;
                } else if (this.passwordInput.getText().toString().length() < 6) {
                    CustomToast.showShort(this, "密码不能少于6位");
                    return;
                } else {
                    // Sends the union id, code, phone and password as typed, plus the openid read
                    // from preferences.
                    AppApiClient.getInstance(this).bindPhoneToWx(new BindPhoneLoginCallback(this), GameUtils.getUnionId(this), this.codeInput.getText().toString(), this.phoneInput.getText().toString(), this.passwordInput.getText().toString(), AppPrefs.getOpenid(this));
                    return;
                }
            default:
                return;
        }
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before super.onCreate, because initViews runs from there and
        // looks up the inputs and buttons.
        setContentView(R.layout.layout_wx_bind_phone);
        super.onCreate(savedInstanceState);
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
    }

    public static CountdownButton getCountdownButton(BindPhoneActivity activity) {
        return activity.countdownButton;
    }
}

/*
 * Registration screen that collects a phone number, a verification code and a password. Taps reach
 * onClick. The countdown button asks the server for a code, and the submit button checks the
 * fields in a fixed order before calling registerByPhone. Both paths stop at the first failed
 * check and show one toast. Server replies are handled by callback objects built with this
 * activity, so nothing is returned here.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.CountdownButton;

import app.callback.RegisterCallback;
import app.callback.RegisterCodeCallback;
import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.AppApiClient;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    public EditText phoneEditText, codeEditText, passwordEditText;
    public CountdownButton countdownButton;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so it is already in place for whatever
        // the base creation step does with this screen's views.
        super.setContentView(R.layout.activity_bind_phone);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // The shared bind-phone layout is reused here, so its toolbar_down and v_point views are
        // hidden for this screen.
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        findViewById(R.id.v_point).setVisibility(View.GONE);
        countdownButton = (CountdownButton) findViewById(R.id.btn_countdown);
        countdownButton.setOnClickListener(this);
        codeEditText = (EditText) findViewById(R.id.et_code);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        phoneEditText = (EditText) findViewById(R.id.et_forget_phone);
        passwordEditText = (EditText) findViewById(R.id.et_password);
        // titleView comes from BaseActivity, so initViews must run after the base class has
        // bound its toolbar.
        titleView.setText("注册");
    }


    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order and only the first failure is shown. A phone of "12345" fails
            // the 11-character rule. A password of "abc12" (5 characters) fails the six-character
            // minimum, while "abc123" passes. Length counts characters, so any 11 characters pass
            // the phone check.
            case R.id.btn_submit:
                //判断手机号码是否空
                if (phoneEditText.getText() == null) {
                    CustomToast.showShort(this, "请输入手机号");
                } else if (phoneEditText.getText().toString().length() != 11) {
                    CustomToast.showShort(this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(codeEditText.getText())) {
                    CustomToast.showShort(this, "请输入验证码");
                } else if (passwordEditText.getText() == null) {
                    CustomToast.showShort(this, "请输入密码");
                } else if (passwordEditText.getText().toString().length() < 6) {
                    CustomToast.showShort(this, "密码不能少于6位");
                } else {
                    // The union id stored in AppPrefs is sent with the three field values, and
                    // RegisterCallback handles the outcome.
                    AppApiClient.getInstance(this).registerByPhone(new RegisterCallback(this), phoneEditText.getText().toString()
                            , codeEditText.getText().toString(), AppPrefs.getUnionId(this), passwordEditText.getText().toString());
                }
                break;
            case R.id.btn_countdown:
                //判断手机号码是否输入
                if (phoneEditText.getText() == null) {
                    CustomToast.showShort(this, "请输入手机号");
                } else if (phoneEditText.getText().toString().length() != 11) {
                    CustomToast.showShort(this, "请输入正确的手机号");
                } else {
                    // Only the phone is checked before asking for a code. The "register" string is
                    // passed as the request's type argument to the shared bindPhone call, and
                    // RegisterCodeCallback handles the reply.
                    AppApiClient.getInstance(this).bindPhone(new RegisterCodeCallback(this), phoneEditText.getText().toString(), "register");
                }
                break;
        }
    }
}

/*
 * Lets a user reset a password with a phone number, an SMS code and a new password. initViews
 * hides two toolbar items and wires both buttons to onClick. The countdown button requests a code,
 * and ForgetSmsCallback handles the reply. The submit button checks every field and then sends the
 * reset form, whose reply goes to ForgetPasswordCallback. Both branches repeat the phone checks,
 * so nothing on the client forces the code request to happen before the submit.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.CountdownButton;

import app.callback.ForgetPasswordCallback;
import app.callback.ForgetSmsCallback;
import app.data.AppPrefs;
import app.download.CryptoUtil;
import app.download.CustomToast;
import app.net.api.AppApiClient;

public class ForgetActivity extends BaseActivity implements View.OnClickListener {

    // 获取验证码
    public CountdownButton countdownButton;
    // 填写验证码
    public EditText codeInput;
    // 密码
    public EditText passwordInput;
    // 提交
    public Button submitButton;
    // 手机号输入框
    public EditText phoneInput;

    @Override
    public void onCreate(Bundle bundle) {
        // Reuses the activity_bind_phone layout and sets it before calling super.onCreate, the
        // same order GameCommentActivity uses.
        setContentView(R.layout.activity_bind_phone);
        super.onCreate(bundle);
    }

    @Override
    public void initViews() {
        // 隐藏标题栏的部分控件
        findViewById(R.id.v_point).setVisibility(View.GONE);
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);

        // The countdown and submit buttons are the only views given this activity as click
        // listener, so only their ids reach onClick.
        countdownButton = findViewById(R.id.btn_countdown);
        countdownButton.setOnClickListener(this);
        codeInput = findViewById(R.id.et_code);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        phoneInput = findViewById(R.id.et_forget_phone);
        passwordInput = findViewById(R.id.et_password);
        // titleView comes from BaseActivity, and the same layout gets a reset-specific title here.
        titleView.setText("重置密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_countdown://验证码
                // The only phone check is the length of the text: any 11 characters pass. For
                // example, a 10-digit entry gets the second toast and no request is sent.
                if (phoneInput.getText() == null) {
                    CustomToast.showShort(this, "请输入手机号");
                } else if (phoneInput.getText().toString().length() != 11) {
                    CustomToast.showShort(this, "请输入正确的手机号");
                } else {// 已输入手机号
                    // Sends the phone through the bindPhone request with "forget" as the last
                    // argument; the callback holds this activity for the reply.
                    AppApiClient.getInstance(this)
                    .bindPhone(new ForgetSmsCallback(this), phoneInput.getText().toString(), "forget");
                }
                break;
            case R.id.btn_submit://确认重置
                if (phoneInput.getText() == null) {
                    CustomToast.showShort(this, "请输入手机号");
                } else if (phoneInput.getText().toString().length() != 11) {
                    CustomToast.showShort(this, "请输入正确的手机号");
                } else if (codeInput.getText().toString().isEmpty()) {
                    CustomToast.showShort(this, "请输入验证码");
                } else if (passwordInput == null) {
                    CustomToast.showShort(this, "密码不能为空");
                } else if (passwordInput.getText().toString().length() < 6) {
                    CustomToast.showShort(this, "密码不能少于6位");
                } else {
                    // Reached only with an 11-character phone and a password of at least 6
                    // characters. Sends the union id, the signed timestamp, the timestamp,
                    // the new password, and the phone with its SMS code.
                    // One time value for both the signature and the time field, which the
                    // server checks against each other.
                    long now = System.currentTimeMillis();
                    AppApiClient.getInstance(this)
                    .submitFormNoPart(new ForgetPasswordCallback(this), "passwd ",
                                      AppPrefs.getUnionId(this), CryptoUtil.encrypt(Constants.UN_KEY, "" + now), "" + now,
                                      passwordInput.getText().toString(),
                                      phoneInput.getText().toString(), codeInput.getText().toString()
                                     );
                }
                break;
        }
    }

}

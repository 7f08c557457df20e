/*
 * Resets a password using an SMS code. The countdown button asks the server to send a code with
 * the "forget" purpose, and the submit button checks the phone, code and password fields before
 * sending resetPassword. That call carries the stored uid, a signature of the current time, the
 * time itself, the new password, the phone and the code. The screen closes on any status other
 * than 0.
 */
package com.android.btgame.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.btgame.R;
import com.android.btgame.common.Constants;
import com.android.btgame.model.EmptyBean;
import com.android.btgame.view.CountdownButton;

import app.core.main.http.ApiClient;
import app.core.main.http.BaseObservableSubscriber;
import app.core.main.prefs.PreferenceStore;
import app.core.main.util.EncryptUtils;
import app.core.main.util.ToastUtils;

/**
 * <p>
 * 忘记密码  重置密码
 */

public class ForgetActivity extends BaseActivity implements View.OnClickListener {
    public EditText phoneEditText;
    public EditText codeEditText;
    public EditText passwordEditText;
    public CountdownButton countdownButton;
    public Button submitButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        findViewById(R.id.v_point).setVisibility(View.GONE);
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        countdownButton = (CountdownButton) findViewById(R.id.btn_countdown);
        countdownButton.setOnClickListener(this);
        codeEditText = (EditText) findViewById(R.id.et_code);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        phoneEditText = (EditText) findViewById(R.id.et_forget_phone);
        passwordEditText = (EditText) findViewById(R.id.et_password);
        mTitleView.setText("重置密码");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_countdown://获取验证码
                // getText is not null for an EditText, so an empty field is caught by the
                // 11-character check, since 0 is not 11.
                if (phoneEditText.getText() == null) {
                    ToastUtils.show(ForgetActivity.this, "请输入手机号");
                    return;
                }
                if (phoneEditText.getText().toString().length() != 11) {
                    ToastUtils.show(ForgetActivity.this, "请输入正确的手机号");
                    return;
                }
                ApiClient.getInstance(this).sendSmsCode(new BaseObservableSubscriber<EmptyBean>() {
                    @Override
                    public void onSucess(EmptyBean strings) {
                        // Any status other than 1, and any failure, makes the button clickable
                        // again with the label "重试" so another code can be asked for.
                        if (strings.getStatus() == 1) {
                            ToastUtils.show(ForgetActivity.this, "发送成功");
                        } else {
                            ToastUtils.show(ForgetActivity.this, strings.getMsg());
                            countdownButton.setClickable(true);
                            countdownButton.setText("重试");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        countdownButton.setClickable(true);
                        countdownButton.setText("重试");
                        ToastUtils.show(ForgetActivity.this, "发送失败，请稍后重试");
                    }
                }, phoneEditText.getText().toString(), "forget");
                break;
            case R.id.btn_submit://提交重置密码
                if (phoneEditText.getText() == null) {
                    ToastUtils.show(ForgetActivity.this, "请输入手机号");
                    return;
                }
                if (phoneEditText.getText().toString().length() != 11) {
                    ToastUtils.show(ForgetActivity.this, "请输入正确的手机号");
                    return;
                }
                // This checks the code field, so an empty code is caught here.
                if (codeEditText.getText() == null || codeEditText.getText().toString().length() == 0) {
                    ToastUtils.show(ForgetActivity.this, "请输入验证码");
                    return;
                }
                if (passwordEditText == null) {
                    ToastUtils.show(ForgetActivity.this, "密码不能为空");
                    return;
                }
                // Passwords must have at least 6 characters; "12345" is refused.
                if (passwordEditText.getText().toString().length() < 6) {
                    ToastUtils.show(ForgetActivity.this, "密码不能少于6位");
                    return;
                }
                // 签名与请求使用同一个时间戳
                String time = String.valueOf(System.currentTimeMillis());
                ApiClient.getInstance(this).resetPassword(new BaseObservableSubscriber<EmptyBean>() {
                    @Override
                    public void onSucess(EmptyBean emptyBean) {
                        // A null answer does nothing; status 0 keeps the screen open after the
                        // message, and any other status closes it.
                        if (emptyBean != null) {
                            ToastUtils.show(ForgetActivity.this, emptyBean.getMsg());
                            if (emptyBean.getStatus() == 0) {

                            } else {
                                finish();
                            }

                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.show(ForgetActivity.this, "注册失败，请稍后重试");
                    }
                }, "passwd ", PreferenceStore.getUid(ForgetActivity.this), EncryptUtils.encrypt(Constants.UN_KEY, time), time, passwordEditText.getText().toString(),
                        phoneEditText.getText().toString(), codeEditText.getText().toString());
                break;


        }
    }

}

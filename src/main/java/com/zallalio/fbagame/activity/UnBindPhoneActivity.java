/*
 * Two-step form for unbinding a phone number. The countdown button validates the phone and
 * requests an SMS code of type "unbind", passing this activity to the callback, which can reach
 * the button through getCountdownButton. The submit button checks the phone again and requires a
 * non-empty code, then sends the union id, code, phone and "1" to the unbind call. Errors are
 * shown as short toasts, and input never leaves the screen before the checks pass.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.CountdownButton;

import app.callback.UnBindPhoneCallback;
import app.callback.PhoneSmsSendCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.CustomToast;

public class UnBindPhoneActivity extends BaseActivity implements View.OnClickListener {
    public EditText phoneInput;
    public EditText codeInput;
    public Button submitButton;
    public CountdownButton countdownButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so it is in place before the base class's
        // creation runs; initViews looks up its inputs and buttons by id.
        setContentView(R.layout.layout_wx_unbind_phone);
        super.onCreate(savedInstanceState);
    }

    /**
     * Static accessor that gives PhoneSmsSendCallback the countdown button of this screen.
     */
    public static CountdownButton getCountdownButton(UnBindPhoneActivity receiver) {
        return receiver.countdownButton;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        findViewById(R.id.v_point).setVisibility(View.GONE);
        phoneInput = (EditText) findViewById(R.id.et_bindphone);
        codeInput = (EditText) findViewById(R.id.et_code);
        countdownButton = (CountdownButton) findViewById(R.id.btn_countdown);
        countdownButton.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_countdown) {
            // The null test covers only a missing Editable; an empty field gets through here and
            // fails the length check below.
            if (phoneInput.getText() == null) {
                CustomToast.showShort(this, "请输入手机号");
                return;
            }
            final String phone = phoneInput.getText().toString();
            // Only the character count is checked, not whether the characters are digits. Example:
            // a 10-character entry shows the second toast, and an 11-character entry with a space
            // still passes.
            if (phone.length() != 11) {
                CustomToast.showShort(this, "请输入正确的手机号");
                return;
            }
            // Uses the bindPhone call with the type "unbind" to have a code sent for unbinding.
            AppApiClient.getInstance(this).bindPhone(new PhoneSmsSendCallback(this), phone, "unbind");
        } else if (viewId == R.id.btn_submit) {
            // Submit runs the same phone checks again, since the code may be requested for one
            // number and the field edited before submitting.
            if (phoneInput.getText() == null) {
                CustomToast.showShort(this, "请输入手机号");
                return;
            }
            String phone = phoneInput.getText().toString();
            if (phone.length() != 11) {
                CustomToast.showShort(this, "请输入正确的手机号");
                return;
            }
            // isEmpty treats both a null and a zero-length code as missing.
            if (TextUtils.isEmpty(codeInput.getText())) {
                CustomToast.showShort(this, "请输入验证码");
                return;
            }
            // The request carries the union id from getUnionId. Phone and code are sent as typed,
            // without trimming.
            AppApiClient.getInstance(this).submitPhoneCode(
                    new UnBindPhoneCallback(this),
                    GameUtils.getUnionId(this), codeInput.getText().toString(), phone, "1");

        }
    }
}

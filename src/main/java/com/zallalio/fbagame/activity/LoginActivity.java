/*
 * Runs the login screen, offering password login and third-party auth through the IWXAPI, with
 * links to the register and forgotten-password screens. Password login checks that both fields are
 * filled and then calls AppApiClient with a LoginCallback. The static loadUserInfo lets callback
 * code fetch the user's points. onResume closes the screen when the App's vip flag is set.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.api.AppApiClient;
import app.callback.LoginCallback;
import app.callback.LoginPointCallback;
import app.download.CustomToast;
import app.download.GameUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    public TextView mForget;
    public TextView mRegister;
    public EditText mUsername;
    public EditText mPassword;
    public Button mSubmit;
    public IWXAPI wxapi;


    private void getLoginInfo() {
        // Points are fetched by union id, and the reply goes to LoginPointCallback.
        AppApiClient.getInstance(this).fetchUserPoints(new LoginPointCallback(this), GameUtils.getUnionId(this));
    }

    /**
     * Static so callback classes can trigger the points fetch without reaching the private method.
     */
    public static void loadUserInfo(LoginActivity activity) {
        activity.getLoginInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // The last argument false turns off the SDK's signature check for this app.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        findViewById(R.id.v_point).setVisibility(View.GONE);
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        findViewById(R.id.iv_wx_login).setOnClickListener(this);
        mForget = (TextView) findViewById(R.id.login_forget);
        mRegister = (TextView) findViewById(R.id.login_register);
        mUsername = (EditText) findViewById(R.id.mine_username);
        mPassword = (EditText) findViewById(R.id.mine_password);
        mSubmit = (Button) findViewById(R.id.btn_submit);
        mSubmit.setOnClickListener(this);
        mForget.setOnClickListener(this);
        mRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_register:
                GameUtils.startActivityReusingIntent(this, RegisterActivity.class);
                break;
            case R.id.login_forget:
                GameUtils.startActivityReusingIntent(this, ForgetActivity.class);
                break;
            case R.id.btn_submit:
                // The password is checked before the username, so when both are empty only the
                // password message shows.
                if (TextUtils.isEmpty(mPassword.getText()))
                    CustomToast.showShort(this, "密码不能为空");
                else if (TextUtils.isEmpty(mUsername.getText())) {
                    CustomToast.showShort(this, "账号不能为空");
                } else
                    AppApiClient.getInstance(this).loginByPassword(
                            new LoginCallback(this),
                            mUsername.getText().toString(),
                            mPassword.getText().toString());
                break;
            case R.id.iv_wx_login:
                // The page index is set before the auth request leaves, so it is already in place
                // when the response comes back.
                App.getInstance().setPageIndex(3);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The current time in milliseconds serves as the state value that comes back with
                // the auth response.
                req.state = System.currentTimeMillis() + "";
                wxapi.sendReq(req);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (App.getInstance().isVip()) {
            // The flag is cleared before finish, so it acts once and does not close a later login
            // screen.
            App.getInstance().setVip(false);
            finish();
        }
    }

    @Override
    public void initData() {

    }
}

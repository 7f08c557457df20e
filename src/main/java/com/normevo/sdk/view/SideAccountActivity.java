/*
 * Lets a signed-in user pick a sub-account and hands its session to the login listener held in
 * SDKData. When SDKData.inBox is set, start skips the screen and reports the current user to the
 * pending extend-login callback instead. Otherwise the activity binds the user's name and avatar,
 * listens for "com.awsdk.broadcast.update.user" broadcasts, and loads either fresh user info
 * (needRefresh) or the account list, with observers calling back through the static helpers.
 * Picking an account requests its session; success, failure and back each call a waiting listener
 * once and then clear it.
 */
package com.normevo.sdk.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.kwhttp.image.AWImage;
import com.normevo.sdk.AiWanAccountInfo;
import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.data.AwUserInfo;
import com.normevo.sdk.data.AwUserManager;
import com.normevo.sdk.data.SDKData;
import com.normevo.sdk.data.SideAccountLogin;
import com.normevo.sdk.data.SubAccount;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.ResUtils;
import com.normevo.sdk.view.dialog.AddSubAccountDialog;

import java.util.List;

public class SideAccountActivity extends BaseActivity {

    /**
     * The extend-login callback is cleared after one use, so a second start in box mode does
     * nothing until a new callback is set.
     */
    public static void start(Context context, boolean needRefresh) {
        if (SDKData.inBox) {
            if (SDKData.extendLoginCallBack != null) {
                SDKData.extendLoginCallBack.onSuccess(
                        AwUserManager.getUser()
                );
                SDKData.setExtendLoginCallBack(null);
            }
        } else {
            Intent intent = new Intent(context, SideAccountActivity.class);
            intent.putExtra(KEY_ACCOUNT_NEED_REFRESH, needRefresh);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    /**
     * Read from AwUserManager in initViews; supplies the title, the avatar and the username sent
     * with a side-account login.
     */
    AwUserInfo userInfo;
    /**
     * While null, addSubAccount ignores requests and finish shows no toast.
     */
    List<SubAccount> subAccounts;
    private static final String KEY_ACCOUNT_NEED_REFRESH = "KEY_ACCOUNT_NEED_REFRESH";
    private boolean needRefresh;
    private TextView titleText;
    private ImageView avatarView;
    ListView accountListView;
    /**
     * The adapter and receiver are built by field initializers, before onCreate runs, and both
     * hold this activity.
     */
    BaseAdapter adapter = new SubAccountAdapter(this);
    private BroadcastReceiver userUpdateReceiver = new UserUpdateReceiver(this);


    @Override
    protected final int getLayoutId() {
        return ResUtils.getLayout(AppContext.context, "aw_small_account");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAccounts();
    }

    @Override
    public final int getContentViewId() {
        return ResUtils.getId(this, "kw_app_content");
    }

    private void loadAccounts() {
        // With needRefresh set, user info is fetched first through UserInfoObserver; otherwise the
        // account list loads directly. Both observers get the loading dialog.
        if (needRefresh) {
            getApiService().getAwUserInfo().observe(SideAccountActivity.class.getName(), new UserInfoObserver(this, getLoadingDialog()));
        }
        else {
            loadAccountList();
        }
    }

    @Override
    public final void refresh() {
        // Reloads using the needRefresh value already read from the intent.
        super.refresh();
        loadAccounts();
    }

    @Override
    protected final void initViews(Bundle savedInstanceState) {
        userInfo = AwUserManager.getUser();
        needRefresh = getIntent().getBooleanExtra(KEY_ACCOUNT_NEED_REFRESH, false);
        titleText = (TextView) findViewByName("tvTitle");
        avatarView = (ImageView) findViewByName("view_icon");
        findViewByName("llAccountList");
        accountListView = (ListView) findViewByName("listView");
        // Depends on titleText and avatarView, which are assigned just above.
        bindUserInfo();
        IntentFilter broadcastFilter = new IntentFilter();
        broadcastFilter.addAction("com.awsdk.broadcast.update.user");
        LocalBroadcastManager.getInstance(this).registerReceiver(userUpdateReceiver, broadcastFilter);
        ((ImageButton) findViewByName("ib_close")).setOnClickListener(new CloseClickListener(this));
    }

    final void loadAccountList() {
        getApiService().getAccountList().observe(SideAccountActivity.class.getName(), new AccountListObserver(this, getLoadingDialog()));
    }

    private void loginSideAccount(SubAccount account) {
        // Observed under the runtime class name, while the other requests here use
        // SideAccountActivity's name.
        getApiService().loginSideAccount(account.getId())
                .observe(getClass().getName(), new SideAccountLoginObserver(this, account));
    }

    private void onSideAccountLogin(SubAccount account, SideAccountLogin login) {
        // A session is delivered only when a listener is waiting and the account is non-null;
        // otherwise a toast is shown and notifyLoginFailed closes the screen.
        if (SDKData.getAiWanLoginListener() != null && account != null) {
            AiWanAccountInfo info = new AiWanAccountInfo(account.getId(), userInfo.getUsername(), login.getSession(),
                    null);
            // The side account is saved and the exit flag cleared before the listener hears of the
            // success.
            AwUserManager.saveSideAccount(info);
            SDKData.setExitFlag(false);
            SDKData.getAiWanLoginListener().onLoginSuccess(info);
            // Cleared right after use so that later finish, back or failure paths cannot call it
            // again.
            SDKData.setAiWanLoginListener(null);
            // 跳过本类 finish() 中的提示
            super.finish();
            return;
        }
        SdkCore.showToast(ResUtils.getString(this, "aw_role_empty"));
        notifyLoginFailed();
    }

    /**
     * Static bridges onto the private methods below; each takes the target activity explicitly.
     */
    static void loginSideAccount(SideAccountActivity activity, SubAccount account) {
        activity.loginSideAccount(account);
    }

    static void onSideAccountLogin(SideAccountActivity activity, SubAccount account, SideAccountLogin login) {
        activity.onSideAccountLogin(account, login);
    }

    static void onSideAccountLoginFail(SideAccountActivity activity, String message) {
        activity.onSideAccountLoginFail(message);
    }

    static void addSubAccount(SideAccountActivity activity) {
        activity.addSubAccount();
    }

    private void onSideAccountLoginFail(String message) {
        notifyLoginFailed();
    }

    private void addSubAccount() {
        if (subAccounts != null) {
            // Sub-accounts are capped at ten; with 10 loaded, a request shows a toast and no
            // dialog opens.
            if (subAccounts.size() >= 10) {
                SdkCore.showToast(ResUtils.getString(this, "aw_cannot_more_ten_roles"));
                return;
            }
            AddSubAccountDialog addDialog = new AddSubAccountDialog(this);
            addDialog.setCallback(new AddSubAccountCallback(this));
            addDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userUpdateReceiver);
    }

    final void bindUserInfo() {
        String nickname = userInfo.getNickname();
        // An empty nickname becomes a fixed label for visitors. Other users get that label plus
        // the first 8 characters of a hash of a fixed prefix and their id, so each id always gets
        // the same name.
        if (TextUtils.isEmpty(nickname)) {
            if (userInfo.isVisitor()) {
                nickname = "游客";
            } else {
                nickname = "游客" + SdkCore.hash("gameportal" + userInfo.getId()).substring(0, 8);
            }
        }
        titleText.setText(nickname);
        String avatar = userInfo.getAvatar();
        // An empty avatar shows the bundled default drawable; any other value is joined onto a
        // fixed host and loaded by AWImage.
        if (avatar.isEmpty()) {
            avatarView.setImageDrawable(ResUtils.getDrawable(this, "aw_sdk_ic_morentouxiang"));
        } else {
            AWImage.getInstance().show(SdkCore.joinUrl("http://dot.gameportal.example/", avatar), avatarView);
        }
    }

    final void notifyLoginFailed() {
        // Failure is reported only if a listener is still waiting, but the screen closes in every
        // case.
        if (SDKData.getAiWanLoginListener() != null) {
            SDKData.getAiWanLoginListener().onFail(ResUtils.getString(SideAccountActivity.this, "aw_login_fail"));
            SDKData.setAiWanLoginListener(null);
        }
        finish();
    }

    @Override
    public void finish() {
        // Any finish with loaded accounts shows the choose-role toast, including a finish caused
        // by a failed login.
        super.finish();
        if (subAccounts != null && subAccounts.size() > 0)
            SdkCore.showToast(ResUtils.getString(SideAccountActivity.this, "aw_choose_role_enter_game"));
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; after that, a waiting listener gets a cancel message
        // and is cleared.
        super.onBackPressed();
        if (SDKData.getAiWanLoginListener() != null) {
            SDKData.getAiWanLoginListener().onFail(ResUtils.getString(this, "aw_login_cancel"));
            SDKData.setAiWanLoginListener(null);
        }
    }

}

package com.normevo.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.normevo.sdk.data.AwUserManager;
import com.normevo.sdk.data.SDKData;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.ResUtils;
import com.normevo.sdk.view.LoginDialogActivity;
import com.normevo.sdk.view.pay2.PreOrderActivity;

/**
 * The SDK's public entry: init, login state, login, logout and pay.
 */
public class AiWanSDK {

    /**
     * Sets up the SDK and requests the start info from its backend; the listener hears the result.
     */
    public static void init(Context context, AiWanInitListener listener) {
        AppContext.context = context.getApplicationContext();
        AppContext.application = (Application) context.getApplicationContext();
        SDKData.init(context, listener);
    }

    public static boolean isLogin() {
        return AwUserManager.isLogin();
    }

    /**
     * Opens the login dialog; the listener hears the logged-in account or the failure.
     */
    public static void login(Activity activity, AiWanLoginListener listener) {
        if (!SDKData.isInit()) {
            listener.onFail(ResUtils.getString(activity, "aw_sdk_uninit"));
            return;
        }
        SDKData.setAiWanLoginListener(listener);
        LoginDialogActivity.start(activity);
    }

    public static void logout() {
        LocalBroadcastManager.getInstance(AppContext.context).sendBroadcast(new Intent(AiWanConstants.LOGOUT_BROADCAST));
        AwUserManager.loginOut();
    }

    /**
     * Opens the pay screen for the order; the listener hears whether it was paid.
     */
    public static void pay(Activity activity, AiWanPayInfo payInfo, AiWanPayListener listener) {
        SDKData.setPayListener(listener);
        SDKData.setPayOrderNumber(payInfo.getOrderId());
        PreOrderActivity.startWithPayInfo(activity, payInfo);
    }

    /**
     * Opens the pay screen to recharge a wallet; the listener hears whether it was paid.
     */
    public static void recharge(Activity activity, AiWanRechargeInfo rechargeInfo, AiWanPayListener listener) {
        SDKData.setPayListener(listener);
        SDKData.setPayOrderNumber(rechargeInfo.getOrderId());
        PreOrderActivity.startWithRechargeInfo(activity, rechargeInfo);
    }
}

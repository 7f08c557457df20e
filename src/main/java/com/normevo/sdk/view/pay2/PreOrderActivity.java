/*
 * Hosts the pre-order dialog for a payment or a recharge, and swaps it for a result dialog when
 * payment ends. The two start methods pass either pay info or recharge info as an extra. initViews
 * forwards all extras to a PreOrderFragment shown under the "preOrder" tag. setOrder keeps the
 * order's user amount, which is saved and restored as a string when the activity is recreated.
 * onPayResult and showMessage post their work to the UI thread through runnables that hold this
 * activity.
 */
package com.normevo.sdk.view.pay2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.AiWanPayInfo;
import com.normevo.sdk.AiWanRechargeInfo;
import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.data.pay.PreOrder;
import com.normevo.sdk.tools.Logger;
import com.normevo.sdk.tools.ResUtils;

import java.math.BigDecimal;

public class PreOrderActivity extends BaseActivity implements PayResultListener {
    BigDecimal userAmount;

    public static void startWithPayInfo(Context context, AiWanPayInfo aiWanPayInfo) {
        Intent intent = new Intent(context, PreOrderActivity.class);
        intent.putExtra("pay_info", aiWanPayInfo);
        // Both starters launch with no animation, and onPause removes the exit transition, so the
        // activity opens and closes without transitions.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void startWithRechargeInfo(Context context, AiWanRechargeInfo aiWanRechargeInfo) {
        Intent intent = new Intent(context, PreOrderActivity.class);
        intent.putExtra("exchange_info", aiWanRechargeInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    // Replaces the pre-order dialog with the order result dialog
    static void showOrderResult(PreOrderActivity activity, OrderResult result) {
        // The removal and the new dialog share one transaction. If the pre-order dialog is already
        // gone, only the result dialog is added.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("preOrder");
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (fragment != null) {
            transaction.remove(fragment);
        }
        OrderResultDialog.newInstance(result).show(transaction, "orderResult");
    }

    public final void setOrder(PreOrder preOrder) {
        this.userAmount = preOrder.getOrder().getUserAmount();
    }

    @Override
    public final void showMessage(String message) {
        runOnUiThread(new MessageRunnable(this, message));
    }

    @Override
    public final boolean onPayResult(int status, String message, boolean force) {
        // Status 2 without force is treated as a user cancel: a toast is shown, false is returned
        // and no result is posted. With force set, or for any other status, the result is posted
        // and true is returned.
        if (status == 2 && !force) {
            SdkCore.showToast(ResUtils.getString(this, "aw_user_cancel"));
            return false;
        }
        runOnUiThread(new PayResultRunnable(this, status, message));
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.userAmount != null) {
            // The BigDecimal is stored in string form, so 12.50 stays "12.50" with its scale and
            // is parsed back on restore.
            bundle.putString("mUserAmount", this.userAmount.toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // A value that is already set, for example by setOrder, wins over the saved one. An empty
        // or missing string leaves the field null.
        if (bundle != null && this.userAmount == null) {
            String string = bundle.getString("mUserAmount");
            if (!TextUtils.isEmpty(string)) {
                this.userAmount = new BigDecimal(string);
                StringBuilder sb = new StringBuilder();
                sb.append("Restore mUserAmount ");
                sb.append(this.userAmount);
                Logger.log(sb.toString());
            }
        }
    }

    @Override
    protected final void initViews(Bundle bundle) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("preOrder");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // A new dialog is shown only when no fragment has the tag, so a dialog the fragment
        // manager has kept across recreation is not duplicated.
        if (fragment == null) {
            PreOrderFragment.newInstance(getIntent().getExtras()).show(beginTransaction, "preOrder");
            return;
        }
        Logger.log("Find out PreOrderFragment");
    }

    @Override
    protected final int getLayoutId() {
        // Returns 0 because the visible UI is the dialog fragments, not an activity layout.
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }
}

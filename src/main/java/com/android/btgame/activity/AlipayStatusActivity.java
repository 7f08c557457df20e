/*
 * Shows the result of a payment. The payCode extra from the launching Intent picks the status text
 * and icon. The name label shows the stored nickname, or a fixed prefix plus the user id when no
 * nickname exists. Back and confirm taps go to PayBackCallback and PayConfirmCallback, both built
 * with this activity, and the status bar is made translucent before super.onCreate.
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.btgame.R;

import lib.common.app.listener.PayBackCallback;
import lib.common.app.listener.PayConfirmCallback;
import lib.common.app.store.PreferenceStore;

public class AlipayStatusActivity extends Activity
{

    public ImageView statusImage;
    public TextView payNameText;
    public TextView payStatusText;
    /**
     * Result code read from the launching Intent; the switch in onCreate needs it to be present.
     */
    public String payCode;

    /**
     * 设置透明状态栏
     */
    public void setTranslucentStatus()
    {
        // Lollipop and later get a status bar color of 0, which is fully transparent in ARGB;
        // KitKat only gets a window flag; older releases are left unchanged.
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window localWindow = this.getWindow();
            // The flag that the KitKat branch adds is cleared here, since this branch colors the
            // status bar itself.
            localWindow.clearFlags(67108864);
            // These layout flags let the content extend under the status bar while the insets stay
            // stable.
            localWindow.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            localWindow.addFlags(Integer.MIN_VALUE);
            localWindow.setStatusBarColor(0);
        } else if (i >= Build.VERSION_CODES.KITKAT)
        {
            Window localWindow = this.getWindow();
            localWindow.addFlags(67108864);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Runs before super.onCreate so the window is set up before the content view is set.
        setTranslucentStatus();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_status);
        payCode = getIntent().getStringExtra("payCode");
        findViewById(R.id.toolbar_back).setOnClickListener(new PayBackCallback(this));
        findViewById(R.id.btn_pay_callback)
                .setOnClickListener(new PayConfirmCallback(this));
        payNameText = ((TextView) findViewById(R.id.tv_pay_name));
        payStatusText = ((TextView) findViewById(R.id.tv_pay_status));
        statusImage = ((ImageView) findViewById(R.id.iv_pay_status));
        // A null nickname falls back to the fixed prefix plus the user id; the nickname lookup is
        // keyed by that same id.
        if (PreferenceStore.getNickName(this, PreferenceStore.getUserId(this)) == null)
        {
            payNameText.setText("街机用户" + PreferenceStore.getUserId(this));
        }
        else
        {
            payNameText.setText(PreferenceStore.getNickName(this, PreferenceStore.getUserId(this)));
        }
        // Three codes are handled: 9000 shows success, 4000 failure and 6001 cancellation. Any
        // other code leaves the layout's default text and icon, and payCode must be supplied,
        // because switching on a null String throws NullPointerException.
        switch (payCode)
        {
            case "6001":
                payStatusText.setText("购买取消,原因:支付取消");
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_quxiao));
                break;
            case "4000":
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_fail));
                payStatusText.setText("购买失败,原因:支付失败");
                break;
            case "9000":
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_success));
                payStatusText.setText("购买成功,原因:支付成功");
                break;

        }
    }
}

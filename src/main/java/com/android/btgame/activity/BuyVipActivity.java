/*
 * VIP purchase screen. Each plan button stores a member type, a price and a name in fields, then
 * showPopup opens a bottom popup that shows them. The popup's buy button starts H5AliPayActivity
 * with a payment URL built from the stored member type, the current time and the union id, then
 * closes the popup. onResume requests the user info through VipInfoCallback, and the status bar is
 * made translucent before super.onCreate.
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.btgame.R;

import lib.common.app.listener.VipInfoCallback;
import lib.common.app.store.PreferenceStore;
import lib.common.app.net.ApiClient;
import lib.common.app.util.AppUtils;
import lib.common.app.util.ImageLoader3;

public class BuyVipActivity extends Activity implements View.OnClickListener
{
    public TextView oneOriginalPrice;
    public TextView twoOriginalPrice;
    public TextView threeOriginalPrice;
    public TextView userNameText;
    public TextView comPriceOneText;
    public TextView comPriceTwoText;
    public TextView comPriceThreeText;
    public TextView vipText;
    public TextView comNameText;
    public TextView comPriceText;
    public Button buyOneButton;
    public Button buyTwoButton;
    public Button buyThreeButton;
    public Button popupBuyButton;
    public ImageView headImage;
    public PopupWindow popupWindow;
    /**
     * These three fields default to the 12-month plan, and each plan button overwrites them before
     * the popup opens, so the buy URL carries the last choice.
     */
    public String comPrice = "60";
    public String comName = "VIP会员(12个月)";
    /**
     * Sent as membertype in the payment URL: "1" goes with the 3-month name, "2" with 12 months
     * and "3" with lifetime.
     */
    public String memberType = "2";

    private void loadVipInfo()
    {
        ApiClient client = ApiClient.getInstance(this);
        client.getUserInfo(new VipInfoCallback(this), AppUtils.getUnionId(this));
    }

    private void showPopup()
    {
        // Each call inflates a new view and builds a new PopupWindow, and popupWindow then refers
        // to the newest one.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_buy_vip, null, false);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        comNameText = ((TextView) inflate.findViewById(R.id.tv_com_name));
        popupBuyButton = ((Button) inflate.findViewById(R.id.btn_popuwindow_buy));
        popupBuyButton.setOnClickListener(this);
        comNameText.setText(comName);
        comPriceText = ((TextView) inflate.findViewById(R.id.tv_com_price));
        comPriceText.setText(comPrice);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); //设置弹出动画
        inflate.findViewById(R.id.tv_popuwindow_close).setOnClickListener(this);
        popupWindow.setOutsideTouchable(true);
        // Anchored to the decor view with bottom gravity and zero offsets, so the popup sits at
        // the bottom of the screen.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置透明状态栏
     */
    public void setTranslucentStatus()
    {
        // API levels 21 and up get a transparent status bar color, while 19 and 20 only get the
        // window flag.
        int i = Build.VERSION.SDK_INT;
        if (i >= 21)
        {
            Window localWindow = this.getWindow();
            localWindow.clearFlags(67108864);
            localWindow.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            localWindow.addFlags(Integer.MIN_VALUE);
            localWindow.setStatusBarColor(0);
        }
        else if (i >= 19)
        {
            Window localWindow = this.getWindow();
            localWindow.addFlags(67108864);
        }
    }

    @Override
    public void onClick(View v)
    {
        // For example, tapping btn_buy_one sets "1", "29.8" and the 3-month name, so the popup
        // shows 29.8 and a later buy sends membertype=1. The six btn_buy_com buttons and
        // ll_btn_buy all choose the 12-month plan.
        switch (v.getId())
        {
            case R.id.btn_buy_one:
                memberType = "1";
                comPrice = "29.8";
                comName = "VIP会员(3个月)";
                showPopup();
                break;
            case R.id.tv_popuwindow_close:
                // popupWindow is null until the first showPopup, so a close tap is checked against
                // null.
                if (popupWindow != null)
                {
                    popupWindow.dismiss();
                }
                break;
            case R.id.btn_buy_two:
                memberType = "2";
                comPrice = "60";
                comName = "VIP会员(12个月)";
                showPopup();
                break;
            case R.id.btn_buy_three:
                memberType = "3";
                comPrice = "298";
                comName = "VIP会员(终身)";
                showPopup();
                break;
            case R.id.btn_buy_com_one:
            case R.id.btn_buy_com_two:
            case R.id.btn_buy_com_three:
            case R.id.btn_buy_com_four:
            case R.id.btn_buy_com_five:
            case R.id.btn_buy_com_six:
                memberType = "2";
                comPrice = "60";
                comName = "VIP会员(12个月)";
                showPopup();
                break;
            case R.id.btn_popuwindow_buy:
                Intent intent = new Intent(this, H5AliPayActivity.class);
                Bundle bundle = new Bundle();
                // The trade number is the current time in milliseconds, so each tap sends a new
                // value.
                bundle.putString("url", "https://pay.example/wappay/pay.php?membertype=" + memberType
                        + "&WIDout_trade_no=" + System.currentTimeMillis() + "&unionid="
                        + AppUtils.getUnionId(this));
                intent.putExtras(bundle);
                startActivity(intent);
                // The popup is closed only after the payment screen has been started.
                if (popupWindow != null)
                {
                    popupWindow.dismiss();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_btn_buy:
                memberType = "2";
                comPrice = "60";
                comName = "VIP会员(12个月)";
                showPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        setTranslucentStatus();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip);
        // Each clickable view is registered with this activity's onClick, which tells them apart
        // by id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_one).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_two).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_three).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_four).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_five).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_six).setOnClickListener(this);
        vipText = ((TextView) findViewById(R.id.tv_vip_text));
        comPriceOneText = ((TextView) findViewById(R.id.tv_com_price_one));
        comPriceTwoText = ((TextView) findViewById(R.id.tv_com_price_two));
        comPriceTwoText = ((TextView) findViewById(R.id.tv_com_price_three));
        buyOneButton = ((Button) findViewById(R.id.btn_buy_one));
        buyOneButton.setOnClickListener(this);
        buyTwoButton = ((Button) findViewById(R.id.btn_buy_two));
        buyTwoButton.setOnClickListener(this);
        buyThreeButton = ((Button) findViewById(R.id.btn_buy_three));
        buyThreeButton.setOnClickListener(this);
        oneOriginalPrice = (TextView) findViewById(R.id.tv_one_price_n);
        //中间划线
        oneOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        twoOriginalPrice = (TextView) findViewById(R.id.tv_two_price_n);
        twoOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        threeOriginalPrice = (TextView) findViewById(R.id.tv_three_price_n);
        threeOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        userNameText = ((TextView) findViewById(R.id.user_name));
        headImage = ((ImageView) findViewById(R.id.vip_head));
        findViewById(R.id.ll_btn_buy).setOnClickListener(this);
        // Loads the user's avatar into headImage.
        ImageLoader3.loadHead(this, headImage);

        // Same fallback as the name label elsewhere: the stored nickname, or else the fixed prefix
        // plus the user id.
        if (PreferenceStore.getNickName(this, PreferenceStore.getUserId(this)) == null)
        {
            userNameText.setText("街机用户" + PreferenceStore.getUserId(this));
        }
        else
        {
            userNameText.setText(PreferenceStore.getNickName(this, PreferenceStore.getUserId(this)));
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the VIP info reloads
        // when the user returns from the payment screen.
        loadVipInfo();
    }
}

/*
 * Runs the VIP purchase screen. onCreate binds the plan buttons, strikes through the old prices
 * and shows the user's avatar and name, and onResume refetches points and VIP info through
 * BuyVipPointsCallback on every visit. Tapping a plan writes memberType, price and priceTitle
 * together, then showPayPopup builds a new bottom popup that reads those three fields once. In the
 * popup, the two pay options toggle payType. The buy button either opens H5AliPayActivity with a
 * pay URL (payType 1) or asks the server for a wx payment, whose reply goes to BuyVipPayCallback
 * (payType 2). The plan fields must therefore be set before showPayPopup runs.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callback.BuyVipPayCallback;
import app.callback.BuyVipPointsCallback;
import app.data.AppPrefs;
import app.download.AvatarLoader;
import app.download.GameUtils;
import app.net.api.AppApiClient;

public class BuyVipActivity extends Activity implements View.OnClickListener {

    /**
     * The defaults describe the 12-month plan (memberType "2", price "60"). Every plan branch in
     * onClick overwrites all three fields together, and both the popup text and the payment
     * request read them.
     */
    public String price = "60";
    public String priceTitle = "VIP会员(12个月)";
    public String memberType = "2";

    /**
     * Holds only the latest popup. showPayPopup dismisses the previous one before replacing it,
     * and onDestroy dismisses it so no popup stays shown after the activity is destroyed.
     */
    public PopupWindow popupWindow;
    public IWXAPI wxApi;
    public Button popupBuyButton;
    public TextView comName;
    public TextView comPrice;
    public Button buyOneButton, buyTwoButton, buyThreeButton;
    public TextView userName;
    public ImageView vipHead;
    /**
     * Both pay layouts point into the current popup's views and stay null until showPayPopup first
     * runs. The ll_ali_pay and ll_wx_pay click branches can only fire from that popup, so the
     * layouts are set by then.
     */
    public LinearLayout aliPayLayout;
    public LinearLayout wxPayLayout;
    //1支付宝 2微信 默认支付宝
    public int payType = 1;

    /**
     * Static accessor for the API object created in onCreate; it returns null if called before
     * onCreate.
     */
    public static IWXAPI getWxApi(BuyVipActivity activity) {
        return activity.wxApi;
    }

    /**
     * Fetches the user's points and VIP info. The request carries the union id from
     * GameUtils.getUnionId, and the result goes to BuyVipPointsCallback.
     */
    private void loadVipInfo() {
        AppApiClient.getInstance(this).fetchUserPoints(new BuyVipPointsCallback(this),
                GameUtils.getUnionId(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs in onResume rather than onCreate, so the info reloads each time the
        // screen comes back to the front, including after returning from H5AliPayActivity.
        loadVipInfo();

    }

    @Override
    protected void onDestroy() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header buy area and all six btn_buy_com_* buttons select the same 12-month plan
            // as btn_buy_two before opening the popup.
            case R.id.ll_btn_buy:
            case R.id.btn_buy_com_one:
            case R.id.btn_buy_com_two:
            case R.id.btn_buy_com_three:
            case R.id.btn_buy_com_four:
            case R.id.btn_buy_com_five:
            case R.id.btn_buy_com_six:
                memberType = "2";
                price = "60";
                priceTitle = "VIP会员(12个月)";
                showPayPopup();
                break;

            case R.id.tv_popuwindow_close:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            /**
             * 支付宝 支付
             */
            case R.id.ll_ali_pay:

                // Only payType and the two backgrounds change here; nothing is charged until
                // btn_popuwindow_buy is tapped. payType carries over to later popups, since
                // showPayPopup neither resets it nor sets these backgrounds.
                payType = 1;
                aliPayLayout.setBackground(getResources().getDrawable(R.drawable.bg_alipay_selected));
                wxPayLayout.setBackground(getResources().getDrawable(R.drawable.bg_alipay_unselect));
                break;
            case R.id.ll_wx_pay:

                payType = 2;
                aliPayLayout.setBackground(getResources().getDrawable(R.drawable.bg_alipay_unselect));
                wxPayLayout.setBackground(getResources().getDrawable(R.drawable.bg_alipay_selected));
                break;

            case R.id.btn_popuwindow_buy:

                // Payment is blocked only when both channel flags equal "0". With isWxPay "0" and
                // isAliPay "1" the check passes, and the request goes ahead with the current
                // payType.
                if (Constants.isWxPay.equals("0") && Constants.isAliPay.equals("0")) {
                    Toast.makeText(this, "支付通道暂时关闭,请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (payType == 1) {
                    // The pay page URL reaches H5AliPayActivity in the extras under the "url" key,
                    // with the plan type and the union id as query parameters.
                    Intent intent = new Intent(BuyVipActivity.this, H5AliPayActivity.class);
                    Bundle bundle = new Bundle();
                    // The trade number is the current time in milliseconds, so two taps in the
                    // same millisecond would produce the same number.
                    bundle.putString("url", "https://wap.payment.example/wappay/pay.php" +
                            "?membertype=" + memberType +
                            "&WIDout_trade_no=" + System.currentTimeMillis() +
                            "&unionid=" + GameUtils.getUnionId(this));
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // For payType 2 no activity starts here. The server request sends the union id
                    // and memberType, and BuyVipPayCallback, which holds this activity, handles
                    // the reply.
                    AppApiClient.getInstance(this).requestWxPay(new BuyVipPayCallback(this),
                            GameUtils.getUnionId(this), memberType);
                }
                // The popup closes once either payment path has started, not when the payment
                // finishes.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_buy_one:
                memberType = "1";
                price = "29.8";
                priceTitle = "VIP会员(3个月)";
                showPayPopup();
                break;

            case R.id.btn_buy_two:
                memberType = "2";
                price = "60";
                priceTitle = "VIP会员(12个月)";
                showPayPopup();
                break;

            case R.id.btn_buy_three:
                memberType = "3";
                price = "298";
                priceTitle = "VIP会员(终身)";
                showPayPopup();
                break;


        }
    }

    public TextView oldPriceOne;
    public TextView oldPriceTwo;
    public TextView oldPriceThree;
    public TextView priceOne;
    public TextView priceTwo;

    public TextView extraPrice;
    public TextView vipText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and setContentView, so the status bar mode is
        // in place before any content is laid out.
        setTranslucentStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip);
        // The third argument, false, turns off the SDK's signature check. The object is kept in
        // wxApi for getWxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_one).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_two).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_three).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_four).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_five).setOnClickListener(this);
        findViewById(R.id.btn_buy_com_six).setOnClickListener(this);

        vipText = (TextView) findViewById(R.id.tv_vip_text);


        priceOne = (TextView) findViewById(R.id.tv_com_price_one);

        priceTwo = (TextView) findViewById(R.id.tv_com_price_two);

        priceTwo = (TextView) findViewById(R.id.tv_com_price_three);

        buyOneButton = (Button) findViewById(R.id.btn_buy_one);
        buyOneButton.setOnClickListener(this);
        buyTwoButton = (Button) findViewById(R.id.btn_buy_two);
        buyTwoButton.setOnClickListener(this);
        buyThreeButton = (Button) findViewById(R.id.btn_buy_three);
        buyThreeButton.setOnClickListener(this);

        oldPriceOne = (TextView) findViewById(R.id.tv_one_price_n);
        // setFlags replaces the paint's whole flag set with strike-through alone, here and for the
        // other two old-price views.
        oldPriceOne.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        oldPriceTwo = (TextView) findViewById(R.id.tv_two_price_n);
        oldPriceTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        oldPriceThree = (TextView) findViewById(R.id.tv_three_price_n);
        oldPriceThree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        userName = (TextView) findViewById(R.id.user_name);
        vipHead = (ImageView) findViewById(R.id.vip_head);

        findViewById(R.id.ll_btn_buy).setOnClickListener(this);
        AvatarLoader.loadAvatar(this, vipHead);
        // The nickname is looked up by the stored union id. When it is null, the name falls back
        // to the prefix plus that id, so union id "123" shows "街机用户123".
        String nickName = AppPrefs.getNickname(this, AppPrefs.getUnionId(this));
        if (nickName == null) {
            userName.setText("街机用户" + AppPrefs.getUnionId(this));
        } else {
            userName.setText(AppPrefs.getNickname(this, AppPrefs.getUnionId(this)));
        }

    }

    /**
     * 显示支付弹窗
     */
    private void showPayPopup() {
        // Every call inflates a new layout, so dismissing first keeps at most one pay popup on
        // screen when plans are tapped repeatedly.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_buy_vip, null, false);
        // The width fills the screen, the height wraps the content, and the popup is created
        // non-focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 后去商品名称对象
        comName = (TextView) contentView.findViewById(R.id.tv_com_name);
        // 获取购买按钮的引用
        popupBuyButton = (Button) contentView.findViewById(R.id.btn_popuwindow_buy);

        aliPayLayout = (LinearLayout) contentView.findViewById(R.id.ll_ali_pay);
        // A channel option is visible only when its flag is exactly "1"; "0" or any other value
        // hides it, though its click listener is still attached.
        if (Constants.isAliPay.equals("1")) {
            aliPayLayout.setVisibility(View.VISIBLE);
        } else {
            aliPayLayout.setVisibility(View.GONE);
        }
        aliPayLayout.setOnClickListener(this);

        wxPayLayout = (LinearLayout) contentView.findViewById(R.id.ll_wx_pay);
        if (Constants.isWxPay.equals("1")) {
            wxPayLayout.setVisibility(View.VISIBLE);
        } else {
            wxPayLayout.setVisibility(View.GONE);
        }
        wxPayLayout.setOnClickListener(this);

        popupBuyButton.setOnClickListener(this);

        // 设置商品名称与价格
        comName.setText(priceTitle);
        comPrice = (TextView) contentView.findViewById(R.id.tv_com_price);
        // The price is shown as the raw string with no currency formatting, for example "29.8"
        // after the 3-month button.
        comPrice.setText(price);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        contentView.findViewById(R.id.tv_popuwindow_close).setOnClickListener(this);
        popupWindow.setOutsideTouchable(true);
        // The popup is anchored to the bottom of the decor view, so it appears at the bottom of
        // the whole window whichever button opened it.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * On Lollipop and later, the content is laid out under a transparent status bar.
     * FLAG_TRANSLUCENT_STATUS is cleared first because setStatusBarColor has no effect while it is
     * set. On KitKat only the translucent flag is available, and earlier versions are left
     * unchanged.
     */
    public void setTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}

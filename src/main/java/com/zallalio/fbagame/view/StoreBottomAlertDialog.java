/*
 * Shows a dialog pinned to the bottom of the screen with the coin and money totals and a list of
 * exchangeable VIP items. onCreate sets up the window, binds a VipExchangeAdapter to the still
 * empty vipList and then requests the exchange data. The reply goes to VipExchangeCallback, which
 * holds this dialog. The static getters give code outside the class the list, the adapter and the
 * context, and close dismisses the dialog.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.VIPExchangeInfo;

import app.home.listener.VipExchangeAdapter;
import app.net.api.AppApiClient;
import app.dialog.listener.VipExchangeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 商店弹窗,展示可兑换的东西
 *
 */
public class StoreBottomAlertDialog extends Dialog implements View.OnClickListener {

    public  Context context;

    /**
     * Starts empty; onCreate hands this same list object to the adapter.
     */
    public List<VIPExchangeInfo.VIPListData> vipList = new ArrayList<>();

    public VipExchangeAdapter adapter;

    /**
     * coin and money are shown verbatim in the two total views, with no parsing.
     */
    public String coin;

    public String money;


    public StoreBottomAlertDialog(@NonNull Context context, String coin,String money) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.coin = coin;
        this.money = money;
    }

    public ImageView closeView;

    public TextView totalMoneyView;

    public TextView totalCoinView;

    public ListView listView;

    /**
     * Returns the raw List type, so callers get its elements as Object.
     */
    public static List getVipList(StoreBottomAlertDialog dialog) {
        return dialog.vipList;
    }

    public static VipExchangeAdapter getAdapter(StoreBottomAlertDialog dialog) {
        return dialog.adapter;
    }

    public static Context getDialogContext(StoreBottomAlertDialog dialog) {
        return dialog.context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_store);
        //需要把dialog放置在底部
        Window window = this.getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog span the
        // screen width and grow only as tall as its content.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setWindowAnimations(R.style.share_animation);  //添加动画
        //设置Dialog的宽和高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeView = findViewById(R.id.store_dialog_close);
        totalMoneyView = findViewById(R.id.store_dialog_total_money);
        totalCoinView = findViewById(R.id.store_dialog_total_coin);
        listView = findViewById(R.id.store_dialog_list_view);
        closeView.setOnClickListener(this);
        totalMoneyView.setText(money);
        totalCoinView.setText(coin);
        //初始化适配器
        adapter = new VipExchangeAdapter(context,vipList);
        listView.setAdapter(adapter);
        //加载VIP信息
        loadVipList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.store_dialog_close:
                dismiss();
                break;
            default:
                break;
        }

    }

    /** 加载商店信息 */
    private void loadVipList() {
        // No user id is sent, unlike the points requests in the reward dialogs.
        AppApiClient
            .getInstance(context)
            .fetchVipExchange(
                new VipExchangeCallback(this));
    }


}

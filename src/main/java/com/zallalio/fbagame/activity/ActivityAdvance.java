/*
 * Shows a withdrawal screen with a three-column grid of cash options, the user's point count, and
 * two buttons: one to bind WeChat and one to withdraw. initViews creates the WeChat API handle,
 * finds the views and wires their click listeners. initData then sends two separate requests, one
 * for the cash list and one for the user's points by union id. Both callbacks are built with this
 * activity. The static helpers give outside code access to the private setupCashList and to the
 * count view and adapter. cashAdapter stays null until a cash list has been rendered.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.CashAdapter;
import com.zallalio.fbagame.model.CashListBean;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.GridSpacingItemDecoration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callback.AdvanceCashCallback;
import app.callback.CashListCallback;
import app.callback.WeChatBindClickListener;
import app.callback.WithdrawClickListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;

public class ActivityAdvance extends BaseActivity {
    public TextView bindWxView;
    public CashAdapter cashAdapter;
    public CountNumberView cashCountView;
    public RecyclerView recyclerView;
    public IWXAPI wxApi;

    private void setupCashList(ArrayList<CashListBean.DataBean> cashList) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(layoutManager);
        // The spacing decoration is added only on the first render. A later render that added it
        // again would stack a second spacing on top of the first.
        if (this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 25, false));
        }
        // Each render builds a new adapter and replaces the old one, so getCashAdapter always
        // returns the adapter from the most recent render.
        this.cashAdapter = new CashAdapter(this, cashList);
        this.recyclerView.setAdapter(this.cashAdapter);
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_advance);
        this.cashCountView = (CountNumberView) findViewById(R.id.tv_cash_count);
        this.bindWxView = (TextView) findViewById(R.id.tv_bind_wx);
        this.bindWxView.setOnClickListener(new WeChatBindClickListener(this));
        findViewById(R.id.tv_advance_submit).setOnClickListener(new WithdrawClickListener(this));
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before super.onCreate, because BaseActivity.onCreate looks up the
        // toolbar views and then calls initViews, and both need the content view.
        setContentView(R.layout.activity_advance);
        super.onCreate(savedInstanceState);
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
        // The cash-list request and the points request are sent back to back and can complete in
        // either order.
        AppApiClient.getInstance(this).fetchCashList(new CashListCallback(this));
        loadCashList();
    }

    private void loadCashList() {
        AppApiClient.getInstance(this).fetchUserPoints(new AdvanceCashCallback(this), GameUtils.getUnionId(this));
    }

    /**
     * Public entry to the private grid setup. The list is handed to the adapter without a type
     * check.
     */
    public static void renderCashList(ActivityAdvance advance, ArrayList arrayList) {
        advance.setupCashList(arrayList);
    }

    public static CountNumberView getCashCountView(ActivityAdvance advance) {
        return advance.cashCountView;
    }

    public static CashAdapter getCashAdapter(ActivityAdvance advance) {
        return advance.cashAdapter;
    }
}

/*
 * Shows a leaderboard in a list, with a radio group that switches between the cash and coin
 * rankings. rankType starts at 1. It is sent with the first fetch of the top list and passed to
 * the adapter on every render. setRankType lets outside code change it, such as the checked-change
 * listener built with this activity. showRank forwards a fetched result to updateRankList. That
 * method creates the adapter on first use and afterwards only replaces the adapter's data.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.CashTopBean;

import app.callback.CashRankCheckedListener;
import app.callback.CashRankCloseListener;
import app.callback.CashTopCallback;
import app.home.listener.CashRankingAdapter;
import app.net.api.AppApiClient;
import app.download.GameUtils;

public class ActivityCashRank extends BaseActivity {
    public RadioButton cashRankButton;
    public RadioButton coinRankButton;
    public CashRankingAdapter rankAdapter;
    public RadioGroup rankGroup;
    public ListView rankList;
    /**
     * The ranking kind sent with fetchCashTop and passed to the adapter. It starts at 1.
     */
    public int rankType = 1;

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
        AppApiClient.getInstance(this).fetchCashTop(new CashTopCallback(this), GameUtils.getUnionId(this), this.rankType);
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
        this.rankGroup = (RadioGroup) findViewById(R.id.rg_cash_rank);
        this.cashRankButton = (RadioButton) findViewById(R.id.new_ranking_cash);
        this.coinRankButton = (RadioButton) findViewById(R.id.new_ranking_coin);
        this.rankList = (ListView) findViewById(R.id.lv_cash_rank);
        this.rankGroup.setOnCheckedChangeListener(new CashRankCheckedListener(this));
        findViewById(R.id.iv_close).setOnClickListener(new CashRankCloseListener(this));
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_ranking);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the value it just stored, so a caller can assign the type and use it in one
     * expression.
     */
    public static int setRankType(ActivityCashRank rank, int type) {
        rank.rankType = type;
        return type;
    }

    private void updateRankList(CashTopBean top) {
        // The adapter is created once and attached to the ListView. Switching between rankings
        // then only changes its data instead of reattaching an adapter.
        if (this.rankAdapter == null) {
            this.rankAdapter = new CashRankingAdapter(this);
            this.rankList.setAdapter(this.rankAdapter);
        }
        // Passes rankType as it is at render time, together with the list carried by the fetched
        // result.
        this.rankAdapter.setData(top.getData(), this.rankType);
    }

    public static void showRank(ActivityCashRank rank, CashTopBean topBean) {
        rank.updateRankList(topBean);
    }
}

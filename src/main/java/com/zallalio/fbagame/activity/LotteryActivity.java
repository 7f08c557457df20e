/*
 * Hosts the lottery screen: a NineLuckPan, a list of treasure users, a scrolling text banner and
 * the user's point count. initViews binds the views and attaches listeners built around this
 * activity. initData fires three API requests whose callbacks also receive this activity. The
 * static get, set and call methods give those callback classes access to fields and to the private
 * loaders, so a callback can, for example, reload the treasure-user list or the point count.
 */
package com.zallalio.fbagame.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.TreasureUserAdapter;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.ScrollbarBean;
import com.zallalio.fbagame.model.TreasureUserList;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.NineLuckPan;
import com.zallalio.fbagame.view.TextBannerView;

import app.callback.LotteryCloseListener;
import app.callback.LotteryResultListener;
import app.callback.LotteryStartClickListener;
import app.callback.LotteryUserListCallback;
import app.callback.LotteryListCallback;
import app.callback.UserPointCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;

public class LotteryActivity extends BaseActivity {
    public RecyclerView treasureList;
    public NineLuckPan luckPan;
    public TreasureUserAdapter treasureAdapter;
    public TextBannerView textBanner;
    public CountNumberView mineNumView;
    /**
     * Result dialog reference, set from outside through setResultDialog and null until then.
     */
    public LottertResposeDialog resultDialog;
    /**
     * These three lists start empty and are exposed through static getters; nothing in this class
     * fills them.
     */
    public ArrayList<String> scrollTexts = new ArrayList<>();
    public ArrayList<Bitmap> avatarBitmaps = new ArrayList<>();
    public ArrayList<String> nameList = new ArrayList<>();
    public TextView goTenText;

    /**
     * The static getters return the live lists, not copies, so callers that change them change the
     * activity's state.
     */
    public static ArrayList getScrollTexts(LotteryActivity activity) {
        return activity.scrollTexts;
    }

    public static void callLoadTreasureUsers(LotteryActivity activity) {
        activity.loadTreasureUsers();
    }

    public static NineLuckPan getLuckPan(LotteryActivity activity) {
        return activity.luckPan;
    }

    public static void callLoadMineNum(LotteryActivity activity) {
        activity.loadMineNum();
    }

    public static LottertResposeDialog getResultDialog(LotteryActivity activity) {
        return activity.resultDialog;
    }

    public static TextBannerView getTextBanner(LotteryActivity activity) {
        return activity.textBanner;
    }

    public static ArrayList getAvatarBitmaps(LotteryActivity activity) {
        return activity.avatarBitmaps;
    }

    public static ArrayList getNameList(LotteryActivity activity) {
        return activity.nameList;
    }

    public static CountNumberView getMineNumView(LotteryActivity activity) {
        return activity.mineNumView;
    }

    public static LottertResposeDialog setResultDialog(LotteryActivity activity, LottertResposeDialog dialog) {
        activity.resultDialog = dialog;
        return dialog;
    }

    /**
     * Lets a callback turn treasure-user records into banner items through the private
     * buildBannerItems.
     */
    public static ArrayList callBuildBannerItems(LotteryActivity activity, ArrayList list) {
        return activity.buildBannerItems(list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews looks views up with findViewById, which finds nothing until a content view is
        // set, so the layout is set ahead of super.onCreate.
        setContentView(R.layout.activity_lucky_jinbi);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the luck pan's animators when the screen leaves the foreground. luckPan is bound
        // in initViews, so this relies on initViews having run.
        luckPan.stopAnimators();
    }

    /**
     * Each call builds a new vertical layout manager and a new adapter, replacing whatever list
     * was shown before rather than updating it.
     */
    public void showTreasureUsers(ArrayList<TreasureUserList.DataBean> list){
        LinearLayoutManager layoutManagers = new LinearLayoutManager(activity);
        layoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        treasureList.setLayoutManager(layoutManagers);
        treasureAdapter = new TreasureUserAdapter(LotteryActivity.this, list);
        treasureList.setAdapter(treasureAdapter);
    }

    @Override
    public void initData(){
        // Three independent requests, each keyed by the union id; their results come back through
        // callbacks built with this activity.
        loadMineNum();
        loadTreasureUsers();
        AppApiClient.getInstance(this).fetchLuckList(new LotteryListCallback(LotteryActivity.this), GameUtils.getUnionId(activity));
    }

    /**
     * Maps each record to one banner item named from its unionid and remarks, with act set to 1.
     * For unionid u1 and remarks 50金币, the name is 手气王: u1抽中 50金币. An empty input gives an empty
     * list.
     */
    private ArrayList<ScrollbarBean.DataBean> buildBannerItems(ArrayList<TreasureUserList.SDataBean> list){
        ArrayList<ScrollbarBean.DataBean> result = new ArrayList<>();
        for(TreasureUserList.SDataBean data : list){
            ScrollbarBean.DataBean item = new ScrollbarBean.DataBean();
            item.setName("手气王: "+data.getUnionid()+"抽中 "+data.getRemarks());
            item.setAct(1);
            result.add(item);
        }
        return result;
    }

    /**
     * Also reachable from callbacks through callLoadTreasureUsers, so the list can be fetched
     * again.
     */
    private void loadTreasureUsers(){
        Log.d("lytest", "getTreasureUserList");
        AppApiClient.getInstance(LotteryActivity.this).fetchTreasureUsers(new LotteryUserListCallback(LotteryActivity.this), GameUtils.getUnionId(activity));
    }

    /**
     * Requests the user's points. The callback receives this activity and can reach mineNumView
     * through getMineNumView.
     */
    private void loadMineNum(){
        AppApiClient.getInstance(LotteryActivity.this).fetchUserPoints(new UserPointCallback(LotteryActivity.this), GameUtils.getUnionId(this));
    }

    @Override
    public void initViews(){
        treasureList = findViewById(R.id.rv_treasure);
        treasureList.setFocusableInTouchMode(false);
        treasureList.requestFocus();
        goTenText = findViewById(R.id.tv_go_ten);
        // The label shows nine times Constants.TREASURE coins; with TREASURE at 10, the text is
        // （每次90金币）.
        goTenText.setText("（每次"+Constants.TREASURE*9+"金币）");
        // The close button is made focusable and asked for focus after the recycler view, so it is
        // the last focus request made here.
        findViewById(R.id.iv_lottery_close).setFocusableInTouchMode(true);
        findViewById(R.id.iv_lottery_close).requestFocus();
        textBanner = findViewById(R.id.lottery_textBanner);
        mineNumView = findViewById(R.id.tv_mine_num);
        findViewById(R.id.iv_lottery_close).setOnClickListener(new LotteryCloseListener(this));

        // LotteryResultListener becomes the pan's animation-end listener and
        // LotteryStartClickListener handles ll_double_luck clicks; both are given this activity.
        luckPan = (NineLuckPan) findViewById(R.id.luckpan);
        luckPan.setOnLuckPanAnimEndListener(new LotteryResultListener(this));
        findViewById(R.id.ll_double_luck).setOnClickListener(new LotteryStartClickListener(this));
    }
}

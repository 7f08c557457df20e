/*
 * Builds the account page of the main screen. It inflates one cached layout and routes every
 * tappable view to a single click handler. On each resume it asks AppApiClient for the sign-in
 * calendar, the user's balances and the task list; when a pager makes it visible it asks for the
 * first two only. Replies reach objects that were built with this fragment, and the static
 * accessors below expose its views and state to code outside the class. Sign-in state flows from
 * renderSignStatus into signedToday, which onClick reads to decide whether to open the sign
 * dialog. Most actions first check GameUtils.isLoggedIn and send the user to LoginActivity when it
 * is false.
 */
package com.zallalio.fbagame.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.activity.ActivityCertification;
import com.zallalio.fbagame.activity.ActivityReference;
import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.CashRecording;
import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.activity.FeedContentActivity;
import com.zallalio.fbagame.activity.IncomeRecording;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.MessageActivity;
import com.zallalio.fbagame.activity.SimulatorActivity;
import com.zallalio.fbagame.adapter.EveryDaySignAdapter;
import com.zallalio.fbagame.adapter.NoviceAdapter;
import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.PlayTastInfo;
import com.zallalio.fbagame.model.SignPrizeInfo;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.JinbiToCashDialog;
import com.zallalio.fbagame.view.NewEverydaySignDialog;
import com.zallalio.fbagame.view.UploadDialog;

import app.data.AppPrefs;
import app.ui.listener.AdListCallback;
import app.ui.listener.MineLoginClickListener;
import app.ui.listener.InfoCallback;
import app.ui.listener.NewNewMineUserPointCallback;
import app.ui.listener.NewNewMineUpdateCheckCallback;
import app.ui.listener.MineDismissListener;
import app.ui.listener.MineDialogDismissListener;
import app.ui.listener.PlayTastCallback;
import app.ui.callback.PlayTestListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.AvatarLoader;
import app.download.DownloadStatReporter;
import app.download.CustomToast;
import app.data.FragmentFactory;

import java.util.ArrayList;

public class NewNewMineFragment extends BaseFragment implements View.OnClickListener, PlayTestListener {

    /**
     * Both balance views are looked up in initView. The text of pointsView is also read back as an
     * integer when the exchange dialog opens.
     */
    public CountNumberView hongbView;
    public CountNumberView pointsView;
    public NoviceAdapter noviceAdapter;

    public ImageView headerImage;
    public ImageView vipImage;
    public ImageView adLocation1Image;

    public TextView vipTextView;
    public TextView vipTimeView;
    public TextView usernameView;
    public TextView withdrawView;
    public TextView signTextView;

    public RecyclerView taskRecyclerView;
    public RecyclerView signRecyclerView;
    public EveryDaySignAdapter signAdapter;

    /**
     * Only 0 lets the certification entry open ActivityCertification; any other value shows a
     * toast instead. It starts at 0 and can be changed from outside only through
     * setCertificationStatus.
     */
    public int certificationStatus = 0;
    /**
     * Set only by renderSignStatus. While it is true, tapping the sign button shows a toast
     * instead of the dialog. It starts false, so the dialog can open before the first sign-info
     * reply arrives.
     */
    public boolean signedToday = false;

    public UploadDialog uploadDialog;

    public ImageView adLocation2Image;

    /**
     * These static getters and setters give code outside the class, which receives the fragment as
     * a parameter, access to its private-by-use views and flags.
     */
    public static ImageView getAdLocation1Image(NewNewMineFragment fragment) {
        return fragment.adLocation1Image;
    }

    public static ImageView getAdLocation2Image(NewNewMineFragment fragment) {
        return fragment.adLocation2Image;
    }

    public static CountNumberView getHongbView(NewNewMineFragment fragment) {
        return fragment.hongbView;
    }

    public static CountNumberView getPointsView(NewNewMineFragment fragment) {
        return fragment.pointsView;
    }

    public static ImageView getVipImage(NewNewMineFragment fragment) {
        return fragment.vipImage;
    }

    public static TextView getVipTextView(NewNewMineFragment fragment) {
        return fragment.vipTextView;
    }

    public static TextView getVipTimeView(NewNewMineFragment fragment) {
        return fragment.vipTimeView;
    }

    public static void setCertificationStatus(NewNewMineFragment fragment, int status) {
        fragment.certificationStatus = status;
    }

    public static UploadDialog getUploadDialog(NewNewMineFragment fragment) {
        return fragment.uploadDialog;
    }

    public static void setUploadDialog(NewNewMineFragment fragment, UploadDialog dialog) {
        fragment.uploadDialog = dialog;
    }

    /**
     * The two refresh helpers re-issue network requests, while setSignInfo and setSignData pass
     * reply data into the private render methods.
     */
    public static void refreshSignInfo(NewNewMineFragment fragment) {
        fragment.loadSignInfo();
    }

    public static void refreshAccountInfo(NewNewMineFragment fragment) {
        fragment.loadAccountInfo();
    }

    public static void setSignInfo(NewNewMineFragment fragment, InfoIxInfo signInfo) {
        fragment.renderSignStatus(signInfo);
    }

    public static void setSignData(NewNewMineFragment fragment, ArrayList<InfoIxInfo.InfoLxBean> signInfo,
                                   ArrayList<SignPrizeInfo.SignPrizeBean> prizeBean) {
        fragment.renderSignList(signInfo, prizeBean);
    }

    @Override
    public void loadData() {
    }

    /**
     * Finds every view in the inherited rootView, then starts the rotate animation and binds the
     * click listeners. onCreateView calls this on every view creation, even when rootView is
     * reused, so the lookups, the animation and the listeners are applied again each time.
     */
    @Override
    public void initView() {
        adLocation1Image = (ImageView) rootView.findViewById(R.id.ad_location1);
        adLocation2Image = (ImageView) rootView.findViewById(R.id.ad_location2);
        headerImage = (ImageView) rootView.findViewById(R.id.iv_header);
        signRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_everydat_sign);
        signTextView = (TextView) rootView.findViewById(R.id.tv_sign);
        hongbView = (CountNumberView) rootView.findViewById(R.id.tv_mine_hongb);
        pointsView = (CountNumberView) rootView.findViewById(R.id.tv_mine_points);

        vipImage = (ImageView) rootView.findViewById(R.id.iv_vip);
        vipTextView = (TextView) rootView.findViewById(R.id.tv_vip);
        vipTimeView = (TextView) rootView.findViewById(R.id.tv_vip_time);
        usernameView = (TextView) rootView.findViewById(R.id.tv_mine_username);

        taskRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_task);
        withdrawView = (TextView) rootView.findViewById(R.id.new_new_withdraw);

        startWithdrawAnimation();
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        // Each case matches an id registered in bindClickListeners. Where a case has a reportEvent
        // call, it runs before the login check, so the event is recorded whether or not the user
        // is signed in.
        switch (v.getId()) {
            case R.id.iv_mine_message:
                // 消息
                activity.startActivity(new Intent(activity, MessageActivity.class));
                break;
            case R.id.tv_mine_setting:
            // Tapping the header or the text setting entry opens the profile editor without
            // reporting an event, unlike the icon entry handled below.
            case R.id.iv_header:
                // 设置
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, EditPersonalActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.iv_mine_setting:
                // 设置
                DownloadStatReporter.reportEvent(73,"","","","");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, EditPersonalActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.ll_buy_vip:
                // vip
                DownloadStatReporter.reportEvent(71,"","","","");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, BuyVipActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.tv_advance:
                // 推广
                DownloadStatReporter.reportEvent(74,"","","","");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, ActivityAdvance.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.tv_exchange:
                // 兑换
                DownloadStatReporter.reportEvent(75,"","","","");
                if (GameUtils.isLoggedIn(getActivity())) {
                    // The dialog gets the points count parsed from pointsView, so that text must
                    // be a plain integer such as "120". Empty or non-numeric text makes parseInt
                    // throw NumberFormatException.
                    JinbiToCashDialog jinbiToCashDialog = new JinbiToCashDialog(getActivity(),Integer.parseInt(pointsView.getText().toString()));
                    jinbiToCashDialog.show();
                    // The dismiss listener is given this fragment, so closing the dialog can act
                    // on the page.
                    jinbiToCashDialog.setOnDismissListener(new MineDismissListener(this));
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.tv_mine_hongb:
                GameUtils.startActivityReusingIntent(activity, CashRecording.class);
                break;
            case R.id.tv_mine_points:
                GameUtils.startActivityReusingIntent(activity, IncomeRecording.class);
                break;
            case R.id.tv_mine_vip:
                GameUtils.startActivityReusingIntent(activity, BuyVipActivity.class);
                break;
            case R.id.tv_mine_smrz://立马认证
                DownloadStatReporter.reportEvent(86,"","","","");
                if (GameUtils.isLoggedIn(getActivity())) {
                    // 0 opens the certification screen; any other status only shows a toast.
                    if(certificationStatus == 0){
                        GameUtils.startActivityReusingIntent(activity, ActivityCertification.class);
                    }else{
                        CustomToast.showShort(getActivity(), "您已经提交");
                    }
                }else{
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.tv_mine_update:
                DownloadStatReporter.reportEvent(79,"","","","");
                // false is passed through to the update callback as its ignoreCache flag.
                checkUpdate(false);
                break;
            case R.id.tv_mine_feecback://意见反馈

                DownloadStatReporter.reportEvent(78,"","","","");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, FeedContentActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.tv_mine_guanyu:
                DownloadStatReporter.reportEvent(80,"","","","");
                GameUtils.startActivityReusingIntent(activity, ActivityReference.class);
                break;
            case R.id.tv_mine_moniqi:
                DownloadStatReporter.reportEvent(77,"","","","");
                GameUtils.startActivityReusingIntent(activity, SimulatorActivity.class);
                break;
            case R.id.tv_to_make_money:
                DownloadStatReporter.reportEvent(76,"","","","");
                ((MainActivity) getActivity()).setCurrentPage(FragmentFactory.TAB_MAKE_MONEY);
                break;
            case R.id.tv_sign:
                if(!signedToday){
                    // The dismiss listener, which holds this fragment, is attached before show so
                    // it is in place for the whole life of the dialog.
                    NewEverydaySignDialog everydaySignDialog=new NewEverydaySignDialog(getActivity());
                    everydaySignDialog.setOnDismissListener(new MineDialogDismissListener(this));
                    everydaySignDialog.show();
                }else{
                    CustomToast.showShort(getActivity(), "今日已签！");
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates. Later calls reuse the same rootView, so the view tree is
        // kept across view recreation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_new_mine, container, false);
        }
        initView();//查找 id
        loadData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the avatar, sign info, balances and the task list, so returning
        // from any activity opened here shows fresh values.
        AvatarLoader.loadAvatar(activity, headerImage);
        loadSignInfo();
        loadAccountInfo();
        // When logged in, the name is not tappable and loses its background. When logged out, a
        // tap runs MineLoginClickListener, and the text and background are left as they were.
        if (GameUtils.isLoggedIn(getActivity())) {
            usernameView.setOnClickListener(null);
            usernameView.setBackground(null);
            // A null nickname for the current union id falls back to a fixed prefix followed by
            // the union id; for example, union id 1001 shows the prefix and then 1001.
            if(AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity)) == null){
                usernameView.setText("街机用户"+AppPrefs.getUnionId(activity));
            }else{
                usernameView.setText(AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity)));
            }

        } else {
            usernameView.setOnClickListener(new MineLoginClickListener(this));
        }
        loadTaskList("6");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pages in a pager can become visible without resuming, so the avatar and the data are
        // refreshed here too, though not the task list. Before the view exists (a pager marks its
        // first page visible before adding it) onResume loads them instead.
        if(isVisibleToUser && rootView != null){
            AvatarLoader.loadAvatar(activity, headerImage);
            loadSignInfo();
            loadAccountInfo();
        }
    }

    private void checkUpdate(boolean ignoreCache) {
        // ignoreCache is not used here; it is only handed to the callback.
        AppApiClient.getInstance(getActivity()).checkUpdateVersion(new NewNewMineUpdateCheckCallback(this,ignoreCache));
    }

    private void loadAdList() {
        AppApiClient.getInstance(getActivity()).fetchLocationList(new AdListCallback(this), "450", "");
    }

    private void loadSignInfo() {
        // Both loaders send the union id from GameUtils. Results arrive asynchronously, so the
        // views change after these methods return, not during them.
        AppApiClient.getInstance(getActivity()).fetchInfoIx(new InfoCallback(this), GameUtils.getUnionId(getActivity()));
    }

    private void loadAccountInfo() {
        AppApiClient.getInstance(getActivity()).fetchUserPoints(new NewNewMineUserPointCallback(this), GameUtils.getUnionId(getActivity()));
    }

    /**
     * Each id registered here needs a matching case in onClick; an id without one falls to default
     * and does nothing.
     */
    private void bindClickListeners() {
        //余额
        hongbView.setOnClickListener(this);
        //积分
        pointsView.setOnClickListener(this);

        rootView.findViewById(R.id.tv_mine_update).setOnClickListener(this);
        rootView.findViewById(R.id.tv_mine_feecback).setOnClickListener(this);
        rootView.findViewById(R.id.tv_mine_guanyu).setOnClickListener(this);
        rootView.findViewById(R.id.tv_mine_moniqi).setOnClickListener(this);
        rootView.findViewById(R.id.tv_mine_vip).setOnClickListener(this);
        rootView.findViewById(R.id.tv_mine_smrz).setOnClickListener(this);

        rootView.findViewById(R.id.tv_mine_setting).setOnClickListener(this);

        rootView.findViewById(R.id.iv_mine_setting).setOnClickListener(this);

        rootView.findViewById(R.id.ll_buy_vip).setOnClickListener(this);
        rootView.findViewById(R.id.iv_header).setOnClickListener(this);
        rootView.findViewById(R.id.iv_mine_message).setOnClickListener(this);
        rootView.findViewById(R.id.tv_advance).setOnClickListener(this);
        rootView.findViewById(R.id.tv_exchange).setOnClickListener(this);

        rootView.findViewById(R.id.tv_to_make_money).setOnClickListener(this);

        rootView.findViewById(R.id.tv_sign).setOnClickListener(this);
    }

    private void startWithdrawAnimation() {
        // Loads the rotate animation resource and starts it on the withdraw label. Because
        // initView runs on every view creation, the animation is restarted each time.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_tag_rotate);
        withdrawView.startAnimation(animation);
    }

    //新人任务完成情况
    public void loadTaskList(String ptlx) {
        // ptlx goes both to the request and to PlayTastCallback. onResume and the no-argument
        // onPlayTest always pass "6".
        AppApiClient.getInstance(getActivity()).fetchPlayTasks(new PlayTastCallback(this,ptlx), GameUtils.getUnionId(getActivity()),ptlx,"");
    }

    // 签到状态
    private void renderSignStatus(InfoIxInfo signInfo) {
        // Scans every entry, but only entries with is_today == 1 change the state, and if several
        // match, the last one wins. For example, entries [is_today=0] and [is_today=1, isdo=1] set
        // the signed label and make signedToday true. An empty list, or one with no today entry,
        // leaves both unchanged.
        for (int i = 0; i < signInfo.getData().size(); i++) {
            if(signInfo.getData().get(i).getIs_today() == 1){
                if(signInfo.getData().get(i).getIsdo() == 1){
                    signTextView.setText("已签");
                    signedToday = true;
                }else{
                    signTextView.setText("签到");
                    signedToday = false;
                }
            }
        }
    }

    // 签到列表
    private void renderSignList(ArrayList<InfoIxInfo.InfoLxBean> signInfo, ArrayList<SignPrizeInfo.SignPrizeBean> prizeBean){

        // Each prize's num is a 1-based position in signInfo, so a prize with num 3 sets the prize
        // of signInfo.get(2). Every num must lie in 1..signInfo.size(); a value outside that range
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < prizeBean.size(); i++) {
            signInfo.get(prizeBean.get(i).getNum() - 1).setPrize(prizeBean.get(i).getReward());
        }
        // Each call replaces the layout manager and adapter with new ones, so every reply rebuilds
        // the whole horizontal list.
        LinearLayoutManager signLayoutManager = new LinearLayoutManager(getActivity());
        signLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        signRecyclerView.setLayoutManager(signLayoutManager);
        signAdapter = new EveryDaySignAdapter(getActivity(), signInfo);
        signRecyclerView.setAdapter(signAdapter);
    }

    @Override
    public void onPlayTest() {
        // Reloads the task list with the same type that onResume uses.
        loadTaskList("6");
    }

    @Override
    public void onPlayTest(PlayTastInfo info) {
        // Builds a vertical list from info.getData(). Each reply replaces the adapter with a new
        // one, which is also given this fragment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecyclerView.setLayoutManager(layoutManager);
        noviceAdapter = new NoviceAdapter(getActivity(), info.getData(),this);
        taskRecyclerView.setAdapter(noviceAdapter);
    }
}

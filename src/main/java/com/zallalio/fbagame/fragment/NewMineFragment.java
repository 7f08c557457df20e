/*
 * Drives the "mine" page, which shows the user's points and red-packet totals, VIP details, login
 * state, an advert and a horizontal scroll strip with its scrollbar, plus a set of entries that
 * open other screens. onCreateView inflates the layout only once and reuses it, then runs initView
 * to look up the views and attach the scroll listener, and loadData to bind clicks and start the
 * advert and points requests. The request callbacks and dialog listeners are built with the
 * fragment itself, and the public static methods expose its views, its upload dialog and a points
 * refresh to code outside the class. onResume reloads data and switches between the logged-in and
 * not-logged-in layouts, unless an app-wide flag asks for a jump to the make-money tab. Most
 * account-related clicks check login first and open LoginActivity when the user is not logged in.
 */
package com.zallalio.fbagame.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.activity.ActivityCertification;
import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.activity.ActivityReference;
import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.CashRecording;
import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.activity.FeedContentActivity;
import com.zallalio.fbagame.activity.IncomeRecording;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.MessageActivity;
import com.zallalio.fbagame.activity.RegisterActivity;
import com.zallalio.fbagame.activity.SimulatorActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.JinbiToCashDialog;
import com.zallalio.fbagame.view.MyHorizontalScrollView;
import com.zallalio.fbagame.view.Scrollbar;
import com.zallalio.fbagame.view.StoreBottomAlertDialog;
import com.zallalio.fbagame.view.UploadDialog;

import app.data.AppPrefs;
import app.ui.listener.LoginClickListener;
import app.ui.listener.NewMineScrollListener;
import app.ui.listener.NewMineAdCallback;
import app.ui.listener.NewMinePointCallback;
import app.ui.listener.NewMineUpdateCheckCallback;
import app.ui.listener.NewMineDismissListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.AvatarLoader;
import app.download.StatusBarUtils;
import app.download.CustomToast;
import app.dialog.listener.PlayTaskPopup;
import app.data.FragmentFactory;

/**
 * 我的界面
 */
public class NewMineFragment extends BaseFragment implements View.OnClickListener  {

    /**
     *  广告容器
     */
    public ImageView advertImage;

    /**
     * 用户金币展示面板
     */
    public CountNumberView pointsView;

    /**
     * 用户红包展示面板
     */
    public CountNumberView hongbView;

    /**
     * 用户头部图像展示
     */
    public ImageView headerImage;

    /**
     * 用户账号展示
     */
    public TextView usernameText;

    /**
     * 用户Vip图标
     */
    public ImageView vipIcon;

    /**
     * 用户Vip标识文字
     */
    public TextView vipText;

    /**
     * 用户Vip描述
     */
    public TextView vipTimeText;

    /**
     * 用户登陆已经显示布局
     */
    public LinearLayout loggedInLayout;

    /**
     * 用户未登陆显示布局
     */
    public LinearLayout notLoginLayout;

    /**
     * 应用任务弹窗
     */
    public PlayTaskPopup apkUpdater;

    /**
     * 上传dialog
     */
    public UploadDialog uploadDialog;

    /**
     * 滚动条
     */
    public MyHorizontalScrollView scrollView;

    /**
     * 滚动条
     */
    public Scrollbar scrollbar;

    /**
     * Read only by the real-name entry in onClick: 0 opens ActivityCertification, and any other
     * value only shows a toast saying the form was already submitted.
     */
    public int certificationStatus = 0; //认证状态 0没有提交   其他已经提交

    //供监听器访问的方法
    public static ImageView getAdvertImage(NewMineFragment fragment) {
        // Each static accessor returns the field as it stands on the given fragment, so it yields
        // null until initView has run on that instance.
        return fragment.advertImage;
    }

    public static CountNumberView getPointsView(NewMineFragment fragment) {
        return fragment.pointsView;
    }

    public static CountNumberView getHongbView(NewMineFragment fragment) {
        return fragment.hongbView;
    }

    public static TextView getVipText(NewMineFragment fragment) {
        return fragment.vipText;
    }

    public static ImageView getVipIcon(NewMineFragment fragment) {
        return fragment.vipIcon;
    }

    public static TextView getVipTimeText(NewMineFragment fragment) {
        return fragment.vipTimeText;
    }

    /**
     * uploadDialog is never assigned inside this class, so this returns whatever setUploadDialog
     * last stored, or null if nothing has been stored.
     */
    public static UploadDialog getUploadDialog(NewMineFragment fragment) {
        return fragment.uploadDialog;
    }

    /**
     * Gives outside code a way to call the private loadUserInfo, which issues a fresh points and
     * red-packet request on each call.
     */
    public static void refreshUserInfo(NewMineFragment fragment) {
        fragment.loadUserInfo();
    }

    /**
     * Stores the dialog on the fragment and hands the same reference back, so the caller can
     * assign and use it in one expression.
     */
    public static UploadDialog setUploadDialog(NewMineFragment fragment, UploadDialog uploadDialog) {
        fragment.uploadDialog = uploadDialog;
        return uploadDialog;
    }

    /**
     * 用户界面
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void initView() {
        //获取广告容器图片
        advertImage = (ImageView) rootView.findViewById(R.id.iv_mine_advert);

        //获取红包数目
        hongbView = (CountNumberView)  rootView.findViewById(R.id.tv_mine_hongb);

        //获取用户金币数目展示
        pointsView = (CountNumberView)  rootView.findViewById(R.id.tv_mine_points);

        //获取Vip图标
        vipIcon = (ImageView)  rootView.findViewById(R.id.iv_vip);

        //已经登陆展示
        loggedInLayout = (LinearLayout) rootView.findViewById(R.id.ll_logined);

        //未登陆展示
        notLoginLayout = (LinearLayout) rootView.findViewById(R.id.ll_not_login);

        //获取Vip内容信息文字
        vipText = (TextView)  rootView.findViewById(R.id.tv_vip);

        //获取Vip时间
        vipTimeText = (TextView)  rootView.findViewById(R.id.tv_vip_time);

        //获取头部图片
        headerImage = (ImageView)  rootView.findViewById(R.id.iv_header);

        //用户账号
        usernameText = (TextView)  rootView.findViewById(R.id.tv_mine_username);

        // The scroll strip and its scrollbar are looked up together because the scroll listener
        // below is attached to the strip and built with this fragment.
        scrollView = (MyHorizontalScrollView) rootView.findViewById(R.id.hor_scroll);
        scrollbar = (Scrollbar) rootView.findViewById(R.id.scrollbar);

        //获取屏幕的宽度
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        //横向可滚动的距离
        final int scrollRange = 1330 - width;
        // The range handed to the listener is a fixed 1330 minus the display width in pixels. A
        // 1080-pixel-wide display gives 250, and a display 1330 or more pixels wide gives 0 or a
        // negative range.
        scrollView.setOnScrollChangeListener(new NewMineScrollListener(this, scrollRange));

    }

    @Override
    public void onClick(View v) {
        // Every case ends in return except the three ids just below, which use break, so only
        // those three reach the edit-profile or login choice after the switch.
        switch (v.getId()) {
            // The header image and both setting views share this branch; they fall out of the
            // switch to the login-gated edit-profile step at the end of the method.
            case R.id.iv_header:
            case R.id.iv_mine_setting:
            case R.id.tv_mine_setting:
                break;
            case R.id.ll_buy_vip:
                // Login-gated pattern repeated across the cases: a logged-in user reaches the
                // target screen, and anyone else is sent to LoginActivity instead.
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, BuyVipActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.rl_mine_luckwheel:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, LuckyWheelActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.rv_mine_duob:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, LotteryActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.tv_lucky_shop: {
                // The shop dialog receives the points and red-packet panels' current display text
                // as strings, not freshly fetched values. Making it non-cancelable keeps the back
                // key and outside taps from closing it.
                Dialog dialog = new StoreBottomAlertDialog(getActivity(), pointsView.getText().toString(),
                        hongbView.getText().toString());
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            case R.id.tv_mine_playmake:
                // The status bar is set to white as part of switching MainActivity to another tab;
                // this assumes the host activity is a MainActivity, since the cast would fail
                // otherwise.
                StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
                ((MainActivity) getActivity()).setCurrentPage(FragmentFactory.TAB_SQUARE);
                return;
            case R.id.tv_mine_vip:
                // Unlike the ll_buy_vip case, this entry opens BuyVipActivity with no login check.
                GameUtils.startActivityReusingIntent(activity, BuyVipActivity.class);
                return;
            case R.id.tv_mine_appmake:
                if (GameUtils.isLoggedIn(getActivity())) {
                    // Shows the app task popup through checkApkUpdate, which creates it once and
                    // reuses it.
                    checkApkUpdate();
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.tv_mine_cash:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, ActivityAdvance.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.tv_mine_cash_detail:
                GameUtils.startActivityReusingIntent(activity, CashRecording.class);
                return;
            case R.id.tv_mine_cash_point:
                if (GameUtils.isLoggedIn(getActivity())) {
                    // The dialog gets the points parsed from the panel's current text, so that
                    // text must be a plain decimal integer; an empty panel or text like "1,200"
                    // makes parseInt throw.
                    Dialog dialog = new JinbiToCashDialog(getActivity(),
                            Integer.parseInt(pointsView.getText().toString()));
                    dialog.show();
                    // The dismiss listener is built with this fragment and attached after show, so
                    // it reacts when the exchange dialog closes.
                    dialog.setOnDismissListener(new NewMineDismissListener(this));
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.tv_mine_coin_detail:
                GameUtils.startActivityReusingIntent(activity, IncomeRecording.class);
                return;
            case R.id.tv_mine_feecback:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, FeedContentActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.tv_mine_guanyu:
                GameUtils.startActivityReusingIntent(activity, ActivityReference.class);
                return;
            case R.id.tv_mine_huodong: {
                // Built as a fresh Intent instead of going through the reusing helper because it
                // carries the extra "index" set to 1 for MessageActivity.
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                return;
            }
            case R.id.tv_mine_login:
                GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                return;
            case R.id.tv_mine_moniqi:
                GameUtils.startActivityReusingIntent(activity, SimulatorActivity.class);
                return;
            case R.id.tv_mine_mygame:
                ((MainActivity) getActivity()).setCurrentPage(FragmentFactory.TAB_MY_GAME);
                StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
                return;
            case R.id.tv_mine_regist:
                GameUtils.startActivityReusingIntent(activity, RegisterActivity.class);
                return;
            case R.id.tv_mine_share:
                GameUtils.shareApp(getActivity());
                return;
            case R.id.tv_mine_smrz:
                if (GameUtils.isLoggedIn(getActivity())) {
                    // Login is checked first; only then does certificationStatus choose between
                    // opening the form and the already-submitted toast.
                    if (certificationStatus == 0) {
                        GameUtils.startActivityReusingIntent(activity, ActivityCertification.class);
                    } else {
                        CustomToast.showToast(getActivity(), "您已经提交");
                    }
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.tv_mine_todaymake:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, ActivityEverdayTask.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                return;
            case R.id.tv_mine_update:
                // The tap passes false as the manual flag to the update-check callback, the only
                // value any caller in this class passes.
                checkVersion(false);
                return;
            default:
                return;
        }

        // Reached only by the header and setting ids: a logged-in user edits their profile, and
        // anyone else goes to the login screen.
        if (GameUtils.isLoggedIn(getActivity())) {
            GameUtils.startActivityReusingIntent(activity,EditPersonalActivity.class);//编辑资料
        } else {
            GameUtils.startActivityReusingIntent(activity,LoginActivity.class);//登陆
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the fragment's view is recreated.
        // initView and loadData still run on every call, so views are looked up again, listeners
        // rebound and both requests sent again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_mine, container, false);
        }
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the app-wide make-money flag is set, this resume only switches MainActivity to that
        // tab and clears the flag, so no data is reloaded and the login layout is not refreshed on
        // that pass.
        if (App.getInstance().isSwitchToMakeMoney()) {
            ((MainActivity) getActivity()).setCurrentPage(FragmentFactory.TAB_MAKE_MONEY);
            StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
            App.getInstance().setSwitchToMakeMoney(false);
        } else {
            // On first display this repeats the loadData already run in onCreateView, so the
            // advert and points requests go out twice.
            loadData();

            // The avatar is reloaded on each resume that is not the tab-switch case, whatever the
            // login state.
            AvatarLoader.loadAvatar(activity, headerImage);
            if (GameUtils.isLoggedIn(getActivity())) {
                loggedInLayout.setVisibility(View.VISIBLE);
                notLoginLayout.setVisibility(View.GONE);
                // When logged in, the username text stops acting as a login button: its click
                // listener and background are both removed.
                usernameText.setOnClickListener(null);
                usernameText.setBackground(null);
                // The nickname is looked up by the stored union id. When none is stored, the label
                // becomes "街机用户" followed by the union id.
                if (AppPrefs.getNickname(activity,AppPrefs.getUnionId(activity))== null) {
                    usernameText.setText("街机用户" + AppPrefs.getUnionId(activity));
                } else {
                    usernameText.setText(AppPrefs.getNickname(activity,AppPrefs.getUnionId(activity)));
                }
            } else {
                loggedInLayout.setVisibility(View.GONE);
                notLoginLayout.setVisibility(View.VISIBLE);
                // When logged out, tapping the username opens login through a listener built with
                // this fragment.
                usernameText.setOnClickListener(new LoginClickListener(this));
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, points and red-packet totals are fetched again,
        // on top of the fetches from onCreateView and onResume; before the view exists only those
        // fetch them.
        if (isVisibleToUser && rootView != null) {
            // loadUserInfo only requests the data; the totals change when NewMinePointCallback,
            // built with this fragment, handles the reply.
            loadUserInfo();
        }
    }


    /**
     * 请求广告数据
     */
    private void loadAdList() {
        // The advert request passes the fixed location argument "450", and the reply goes to
        // NewMineAdCallback, which holds this fragment.
        AppApiClient.getInstance(getActivity()).fetchLocationList(new NewMineAdCallback(this), "450","");
    }

    /**
     * 请求用户金币、红包数据
     */
    private void loadUserInfo() {
        // The union id is read again for every call.
        AppApiClient.getInstance(getActivity()).fetchUserPoints(new NewMinePointCallback(this), GameUtils.getUnionId(getActivity()));
    }

    /**
     * 点击事件绑定
     */
    private void bindClickListeners() {
        //更新版本
        rootView.findViewById(R.id.tv_mine_update).setOnClickListener(this);
        //反馈
        rootView.findViewById(R.id.tv_mine_feecback).setOnClickListener(this);
        //介绍
        rootView.findViewById(R.id.tv_mine_guanyu).setOnClickListener(this);
        //模拟器
        rootView.findViewById(R.id.tv_mine_moniqi).setOnClickListener(this);
        //快速充值
        rootView.findViewById(R.id.tv_mine_vip).setOnClickListener(this);
        //实名认证
        rootView.findViewById(R.id.tv_mine_smrz).setOnClickListener(this);


        //分享
        rootView.findViewById(R.id.tv_mine_share).setOnClickListener(this);
        //我的游戏
        rootView.findViewById(R.id.tv_mine_mygame).setOnClickListener(this);
        //设置
        rootView.findViewById(R.id.tv_mine_setting).setOnClickListener(this);
        // The setting icon and setting text are bound to the same handler and share one branch in
        // onClick.
        rootView.findViewById(R.id.iv_mine_setting).setOnClickListener(this);
        //幸运转盘
        rootView.findViewById(R.id.rl_mine_luckwheel).setOnClickListener(this);
        //赚金币
        rootView.findViewById(R.id.tv_mine_playmake).setOnClickListener(this);
        //应用任务
        rootView.findViewById(R.id.tv_mine_appmake).setOnClickListener(this);

        //每日任务
        rootView.findViewById(R.id.tv_mine_todaymake).setOnClickListener(this);

        //购买VIP
        rootView.findViewById(R.id.ll_buy_vip).setOnClickListener(this);


        //注册
        rootView.findViewById(R.id.tv_mine_regist).setOnClickListener(this);

        //登陆
        rootView.findViewById(R.id.tv_mine_login).setOnClickListener(this);

        //夺宝
        rootView.findViewById(R.id.rv_mine_duob).setOnClickListener(this);

        //积分商店
        rootView.findViewById(R.id.tv_lucky_shop).setOnClickListener(this);

        //提现入口
        rootView.findViewById(R.id.tv_mine_cash).setOnClickListener(this);
        //积分提现
        rootView.findViewById(R.id.tv_mine_cash_point).setOnClickListener(this);

        //积分明细
        rootView.findViewById(R.id.tv_mine_coin_detail).setOnClickListener(this);
        //活动中心
        rootView.findViewById(R.id.tv_mine_huodong).setOnClickListener(this);
        //提现金额明细
        rootView.findViewById(R.id.tv_mine_cash_detail).setOnClickListener(this);
        // The header image shares the setting branch in onClick, leading to profile editing or
        // login.
        rootView.findViewById(R.id.iv_header).setOnClickListener(this);

    }

    /**
     * show the app task popup
     */
    private void checkApkUpdate() {
        // The popup is created once on the first tap and kept, so later taps reuse the same
        // instance.
        if (apkUpdater == null) {
            apkUpdater = new PlayTaskPopup(activity);
        }
        // Shown only if it is currently dismissed, so repeated taps never stack a second show on a
        // visible popup.
        if (apkUpdater.isDismissed()) {
            apkUpdater.show();
        }
    }

    @Override
    public void loadData() {
        // Rebinding on every loadData is harmless because setOnClickListener replaces the previous
        // listener instead of adding one. Listeners are bound before the two network requests
        // start.
        bindClickListeners();
        loadAdList();
        loadUserInfo();
    }

    /**
     * 检测更新
     */
    private void checkVersion(final boolean manual) {

        // The manual flag is only forwarded to NewMineUpdateCheckCallback along with this
        // fragment; what it changes is decided there, not here.
        AppApiClient.getInstance(getActivity()).checkUpdateVersion(new NewMineUpdateCheckCallback(this, manual));

    }

}

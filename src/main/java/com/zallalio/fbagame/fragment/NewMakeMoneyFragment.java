/*
 * Drives the app's earn-coins screen: it shows the user's coin and cash balances, a three-stage
 * treasure chest bar, two game rows from a union list, and task buttons that open dialogs or other
 * activities. Data arrives through network loaders that hand this fragment to callback objects,
 * which write back through the static accessors. Taps go through one onClick switch keyed on view
 * id, and most targets send a logged-out user to the login screen instead. The chest state (stage
 * and task count) decides which chest can open and whether the last chest dialog reappears on
 * resume. The fragment registers with an event bus in onCreate and unregisters in onDestroy, and a
 * posted PageIndexHolder reloads the chest tasks.
 */
package com.zallalio.fbagame.fragment;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.activity.ActivityCashRank;
import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.activity.AppDownloadUI;
import com.zallalio.fbagame.activity.CustomizeActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.TampBoxActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.JinbiToCashDialog;
import com.zallalio.fbagame.view.OnlineRewardDialog;
import com.zallalio.fbagame.view.OpenBoxDialog;
import com.zallalio.fbagame.view.OpenRedPacketDialog;
import com.zallalio.fbagame.view.StoreBottomAlertDialog;
import com.zallalio.fbagame.view.TextBannerView;

import app.ad.AdManager;
import app.data.holder.EventBusUtil;
import app.data.holder.PageIndexHolder;
import app.ui.listener.ArrowRotationListener;
import app.ui.listener.MoneyRotationListener;
import app.ui.listener.ImageRotationListener;
import app.ui.listener.MakeMoneyRotationListener;
import app.ui.listener.FreeClaimTimer;
import app.ui.listener.TreasureBoxCallback;
import app.ui.listener.NewMakeMoneyAppInfoCallback;
import app.ui.listener.ScratchCallback;
import app.ui.listener.MakeMoneyWatchListener;
import app.ui.listener.OnlineRewardListener;
import app.ui.listener.MakeMoneyDismissListener;
import app.ui.listener.ZaixianCallback;
import app.ui.listener.NewMakeMoneyUserPointCallback;
import app.ui.listener.ScrollbarCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.AvatarLoader;
import app.download.DownloadStatReporter;
import app.download.StatusBarUtils;
import app.download.CustomToast;
import app.data.FragmentFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One fragment instance is the click listener for every tappable view on its layout, so each new
 * target needs both a binding in bindClickListeners or initView and a case in onClick.
 */
public class NewMakeMoneyFragment extends BaseFragment implements View.OnClickListener {
    public RelativeLayout moreMakeLayout;
    public RelativeLayout appMakeLayout;
    public RelativeLayout cashGameLayout;
    public RelativeLayout scratchLayout;
    public RelativeLayout todayMakeLayout;
    public CountNumberView coinView;
    public CountNumberView cashView;
    public ImageView avatarView;
    public ImageView gameImg1, gameImg2;
    public TextView gameName1, gameName2, gameAward1, gameAward2;
    public Button watchButton, openButton, clickButton;
    public TextBannerView textBanner;
    public View progressView;
    public TextView taskCountText, box1Text, box2Text, box3Text;
    /**
     * Written by setOnlineCounting; when false, tapping the online-reward area while its label is
     * ready shows a toast instead of the reward dialog.
     */
    public boolean hasChance = false;
    /**
     * Written by setAppList; the first game row reads entry 0 and the second reads entry 1, and
     * each row checks that its entry exists before use.
     */
    public DataListBean appListBean;
    /**
     * Passed through GameUtils.parseIntOrZero when the online reward dialog opens.
     */
    public String rewardId;
    public ImageView boxImg1, boxImg2, boxImg3;
    public TextView timeText;
    /**
     * boxIndex is the chest stage (0, 1 or 2) and boxCount the finished task count; chest n opens
     * only at stage n-1 with at least 3n tasks, so stage 1 with 7 tasks opens chest 2. The
     * red-packet dialog gets 3 - redPacketIndex.
     */
    public int boxIndex, redPacketIndex, boxCount;
    /**
     * The three box animators are rebuilt by initAnimators and the shake animator by
     * startShakeAnimation; onDestroyView cancels all four, so both must have run by then.
     */
    public ValueAnimator box1Animator, box2Animator, box3Animator, shakeAnimator;
    public OpenRedPacketDialog redPacketDialog;
    public ScrollView scrollView;
    public String fillMoney;

    /**
     * Runs 180000 ms, or 3 minutes, ticking every 1000 ms, which gives 180 ticks; the timer object
     * receives this fragment, and getOnlineTimer hands it out.
     */
    public CountDownTimer freeClaimTimer = new FreeClaimTimer(this, 180000L, 1000L);

    /**
     * The static accessors from here on let listener and callback classes in other packages read
     * and change this fragment's views and state without their own references to those fields.
     */
    public static CountNumberView getCoinView(NewMakeMoneyFragment fragment) {
        return fragment.coinView;
    }

    public static CountNumberView getCashView(NewMakeMoneyFragment fragment) {
        return fragment.cashView;
    }

    public static void setFillMoney(NewMakeMoneyFragment fragment, String fillMoney) {
        fragment.fillMoney = fillMoney;
    }

    public static ImageView getAppIcon1(NewMakeMoneyFragment fragment) {
        return fragment.gameImg1;
    }

    public static ImageView getAppIcon2(NewMakeMoneyFragment fragment) {
        return fragment.gameImg2;
    }

    public static TextView getAppName1(NewMakeMoneyFragment fragment) {
        return fragment.gameName1;
    }

    public static TextView getAppName2(NewMakeMoneyFragment fragment) {
        return fragment.gameName2;
    }

    public static TextView getAppDesc1(NewMakeMoneyFragment fragment) {
        return fragment.gameAward1;
    }

    public static TextView getAppDesc2(NewMakeMoneyFragment fragment) {
        return fragment.gameAward2;
    }

    public static Button getWatchVideoButton(NewMakeMoneyFragment fragment) {
        return fragment.watchButton;
    }

    public static Button getEnvelopeButton(NewMakeMoneyFragment fragment) {
        return fragment.openButton;
    }

    public static Button getSmashButton(NewMakeMoneyFragment fragment) {
        return fragment.clickButton;
    }

    public static TextBannerView getScrollTextView(NewMakeMoneyFragment fragment) {
        return fragment.textBanner;
    }

    public static View getBoxContainer(NewMakeMoneyFragment fragment) {
        return fragment.progressView;
    }

    public static TextView getTotalText(NewMakeMoneyFragment fragment) {
        return fragment.taskCountText;
    }

    public static void setOnlineCounting(NewMakeMoneyFragment fragment, boolean hasChance) {
        fragment.hasChance = hasChance;
    }

    public static void setAppList(NewMakeMoneyFragment fragment, DataListBean appListBean) {
        fragment.appListBean = appListBean;
    }

    public static ImageView getBox1Image(NewMakeMoneyFragment fragment) {
        return fragment.boxImg1;
    }

    public static ImageView getBox2Image(NewMakeMoneyFragment fragment) {
        return fragment.boxImg2;
    }

    public static ImageView getBox3Image(NewMakeMoneyFragment fragment) {
        return fragment.boxImg3;
    }

    public static TextView getClaimText(NewMakeMoneyFragment fragment) {
        return fragment.timeText;
    }

    public static int getBoxStage(NewMakeMoneyFragment fragment) {
        return fragment.boxIndex;
    }

    public static void setBoxStage(NewMakeMoneyFragment fragment, int boxIndex) {
        fragment.boxIndex = boxIndex;
    }

    public static int getEnvelopeCount(NewMakeMoneyFragment fragment) {
        return fragment.redPacketIndex;
    }

    public static void setEnvelopeCount(NewMakeMoneyFragment fragment, int redPacketIndex) {
        fragment.redPacketIndex = redPacketIndex;
    }

    public static int getTotalCount(NewMakeMoneyFragment fragment) {
        return fragment.boxCount;
    }

    public static void setTotalCount(NewMakeMoneyFragment fragment, int boxCount) {
        fragment.boxCount = boxCount;
    }

    public static ValueAnimator getBox1Animator(NewMakeMoneyFragment fragment) {
        return fragment.box1Animator;
    }

    public static ValueAnimator getBox2Animator(NewMakeMoneyFragment fragment) {
        return fragment.box2Animator;
    }

    public static ValueAnimator getBox3Animator(NewMakeMoneyFragment fragment) {
        return fragment.box3Animator;
    }

    public static TextView getBox1Text(NewMakeMoneyFragment fragment) {
        return fragment.box1Text;
    }

    public static TextView getBox2Text(NewMakeMoneyFragment fragment) {
        return fragment.box2Text;
    }

    public static TextView getBox3Text(NewMakeMoneyFragment fragment) {
        return fragment.box3Text;
    }

    public static CountDownTimer getOnlineTimer(NewMakeMoneyFragment fragment) {
        return fragment.freeClaimTimer;
    }

    /**
     * Applies the claimable style: sets the chest label and starts the given animator through
     * startBoxAnimation.
     */
    public static void applyBoxStyleActive(NewMakeMoneyFragment fragment, ValueAnimator animator, TextView textView) {
        fragment.startBoxAnimation(animator, textView);
    }

    /**
     * Applies the claimed style through stopBoxAnimation, which also accepts a null animator.
     */
    public static void applyBoxStyleInactive(NewMakeMoneyFragment fragment, ValueAnimator animator, TextView textView) {
        fragment.stopBoxAnimation(animator, textView);
    }

    /**
     * Reloads the balances first, then the chest tasks; both are separate asynchronous requests,
     * so their callbacks can come back in either order.
     */
    public static void refreshData(NewMakeMoneyFragment fragment) {
        fragment.loadUserPoints();
        fragment.loadTreasureTasks();
    }

    /**
     * Starts a new online-status request, whose ZaixianCallback receives this fragment.
     */
    public static void refreshOnlineState(NewMakeMoneyFragment fragment) {
        fragment.loadOnlineStatus();
    }

    @Override
    public void onClick(View v) {
        // Chest views have two ids each, the container and the label, and both ids share one case,
        // so either tap opens the same dialog.
        switch (v.getId()) {
            case R.id.rl_play_emu:
                // Switching tabs casts the host to MainActivity, so this fragment only works
                // inside that activity; afterwards the status bar is set to white.
                DownloadStatReporter.reportEvent(65, "", "", "", "");
                ((MainActivity) activity).switchTab(FragmentFactory.TAB_HOME);
                StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
                break;
            case R.id.tv_head_cash:
                // The login-gated targets share one shape: a logged-in user goes to the target
                // activity and anyone else goes to LoginActivity.
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, ActivityAdvance.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.tv_head_dh:
                if (GameUtils.isLoggedIn(getActivity())) {
                    // The coin count comes from the displayed text of coinView, so the dialog gets
                    // whatever number that view shows at the moment of the tap.
                    JinbiToCashDialog dialog = new JinbiToCashDialog(getActivity(), Integer.parseInt(coinView.getText().toString()));
                    dialog.show();
                    // The dismiss listener is attached after show(); it receives this fragment, so
                    // closing the exchange dialog can update the screen.
                    dialog.setOnDismissListener(new MakeMoneyDismissListener(this));
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.new_make_today_make:
                DownloadStatReporter.reportEvent(55, "", "", "", "");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, ActivityEverdayTask.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;

            case R.id.new_make_turntable:
                DownloadStatReporter.reportEvent(56, "", "", "", "");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, LuckyWheelActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;

            case R.id.new_make_treasure:
                DownloadStatReporter.reportEvent(57, "", "", "", "");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, LotteryActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;

            case R.id.new_make_shop:
                DownloadStatReporter.reportEvent(58, "", "", "", "");
                // The shop dialog gets both balances as the strings shown on screen, and it can't
                // be dismissed with back, so it must close itself.
                Dialog mStorebottomDialog = new StoreBottomAlertDialog(getActivity(), coinView.getText().toString(), cashView.getText().toString());
                mStorebottomDialog.setCancelable(false);
                mStorebottomDialog.show();
                break;

            case R.id.new_make_ranking:
                DownloadStatReporter.reportEvent(59, "", "", "", "");
                // Unlike the other targets, the ranking screen opens with no login check and
                // through a plain Intent.
                activity.startActivity(new Intent(getActivity(), ActivityCashRank.class));
                break;

            case R.id.rl_xyx1:
                DownloadStatReporter.reportEvent(60, "", "", "", "");
                // A tap before the list has loaded, or on an empty list, is skipped; so is an
                // entry that is present but null.
                if (appListBean != null && appListBean.getData().size() > 0 && appListBean.getData().get(0) != null) {
                    GameUtils.handleActionType(appListBean.getData().get(0), getActivity(), "0", "0", "0");
                }
                break;

            case R.id.rl_xyx2:
                DownloadStatReporter.reportEvent(60, "", "", "", "");
                // As with the first game row; a list of fewer than two entries skips the tap.
                if (appListBean != null && appListBean.getData().size() > 1 && appListBean.getData().get(1) != null) {
                    GameUtils.handleActionType(appListBean.getData().get(1), getActivity(), "0", "0", "0");
                }
                break;

            case R.id.ll_new_make_box1:
            case R.id.new_make_box1:
                // Example: stage 0 with 2 tasks does nothing, and stage 0 with 3 tasks reports the
                // event and shows a non-cancellable dialog for chest 1.
                if (boxIndex == 0 && boxCount >= 3) {
                    DownloadStatReporter.reportEvent(61, "", "", "", "");
                    OpenBoxDialog boxDialog = new OpenBoxDialog(activity, boxCount, 1);
                    boxDialog.setCancelable(false);
                    boxDialog.setCanceledOnTouchOutside(false);
                    boxDialog.show();
                }
                break;
            case R.id.ll_new_make_box2:
            case R.id.new_make_box2:
                // Chest 2 needs stage 1 and at least 6 tasks; at stage 0 this tap does nothing
                // even with 9 tasks.
                if (boxIndex == 1 && boxCount >= 6) {
                    DownloadStatReporter.reportEvent(61, "", "", "", "");
                    OpenBoxDialog boxDialog = new OpenBoxDialog(activity, boxCount, 2);
                    boxDialog.setCancelable(false);
                    boxDialog.setCanceledOnTouchOutside(false);
                    boxDialog.show();
                }
                break;
            case R.id.ll_new_make_box3:
            case R.id.new_make_box3:
                // Chest 3 needs stage 2 and at least 9 tasks, the same test onResume uses to
                // reopen this dialog.
                if (boxIndex == 2 && boxCount >= 9) {
                    DownloadStatReporter.reportEvent(61, "", "", "", "");
                    OpenBoxDialog boxDialog = new OpenBoxDialog(activity, boxCount, 3);
                    boxDialog.setCancelable(false);
                    boxDialog.setCanceledOnTouchOutside(false);
                    boxDialog.show();
                }
                break;
            case R.id.rl_scrachdialog:
                DownloadStatReporter.reportEvent(69, "", "", "", "");
                // The scratch-card request goes out directly with the union id; its result comes
                // back through ScratchCallback, which holds this fragment.
                AppApiClient.getInstance(getActivity()).doScratchCard(new ScratchCallback(this), GameUtils.getUnionId(getActivity()));
                break;
            case R.id.rl_app_make:
                DownloadStatReporter.reportEvent(67, "", "", "", "");
                startActivity(new Intent(activity, AppDownloadUI.class));
                break;
            case R.id.rl_cash_xyx:
                DownloadStatReporter.reportEvent(68, "", "", "", "");
                Intent intent = new Intent(getActivity(), CustomizeActivity.class);
                // CustomizeActivity is told which content to show through the "id" extra, set here
                // to the string "15".
                intent.putExtra("id", "15");
                getActivity().startActivity(intent);
                break;

            case R.id.rl_more_make:
                DownloadStatReporter.reportEvent(70, "", "", "", "");
                // Scrolls the page back to its top instead of opening anything.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.rl_today_make:
                DownloadStatReporter.reportEvent(66, "", "", "", "");
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, ActivityEverdayTask.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.new_make_watch:
                if (!GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(getActivity(), LoginActivity.class);
                    // Returning here has the same effect as breaking out of the switch; no later
                    // code runs either way.
                    return;
                }
                // The ad plays only while the button label equals the R.string.join resource; any
                // other label, such as a cooldown or done text, makes the tap do nothing.
                if (getResources().getString(R.string.join).equals(String.valueOf(watchButton.getText()))) {
                    DownloadStatReporter.reportEvent(62, "", "", "", "");
                    AdManager.getInstance().showVideoOrSplash(activity, Constants.AD_TYPE, new MakeMoneyWatchListener(this));
                }
                break;

            case R.id.new_make_open:
                if (!GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(getActivity(), LoginActivity.class);
                    return;
                }
                if (getResources().getString(R.string.join).equals(String.valueOf(openButton.getText()))) {
                    DownloadStatReporter.reportEvent(63, "", "", "", "");
                    // The dialog gets 3 - redPacketIndex: with redPacketIndex at 1, it gets 2. The
                    // dialog is kept in redPacketDialog so other code can reach it.
                    redPacketDialog = new OpenRedPacketDialog(activity, 3 - redPacketIndex);
                    redPacketDialog.show();
                }
                break;

            case R.id.new_make_click:
                if (!GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(getActivity(), LoginActivity.class);
                    return;
                }
                if (getResources().getString(R.string.join).equals(String.valueOf(clickButton.getText()))) {
                    DownloadStatReporter.reportEvent(64, "", "", "", "");
                    // TampBoxActivity is built with a context and shown like a dialog, and tapping
                    // outside it does not close it.
                    TampBoxActivity tampBoxActivity = new TampBoxActivity(getActivity());
                    tampBoxActivity.setCanceledOnTouchOutside(false);
                    tampBoxActivity.show();
                }
                break;

            case R.id.fl_time:
                // The label must equal the fixed ready text before hasChance is checked; any other
                // label, such as a running countdown, gives the in-progress toast.
                if (timeText.getText().toString().equals("免费领")) {
                    if (hasChance) {
                        DownloadStatReporter.reportEvent(51, "", "", "", "");
                        OnlineRewardDialog onlineRewardDialog = new OnlineRewardDialog(activity, GameUtils.parseIntOrZero(rewardId));
                        onlineRewardDialog.setCancelable(false);
                        onlineRewardDialog.setRewardListener(new OnlineRewardListener(this));
                        onlineRewardDialog.show();
                    } else {
                        CustomToast.showShort(activity, "今日参与次数已用完");
                    }
                } else {
                    CustomToast.showShort(activity, "亲,礼包正在生成中,不要急哦！");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addIfAbsent keeps this fragment from being registered twice if onCreate runs again on
        // the same instance.
        EventBusUtil.addIfAbsent(this);
        // The online status loads here, before any view exists, so its callback can't rely on the
        // views found in initView.
        loadOnlineStatus();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across view recreation and inflated only the first time.
        // initView and loadData still run on every call, so listeners and animators are rebound to
        // the existing views. A tab already marked visible gets the union game list here, as
        // setUserVisibleHint skipped it before the view existed.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_make_money, container, false);
        }
        initView();
        loadData();
        if (getUserVisibleHint()) {
            loadUnionData();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animators are cancelled without a null check, so this relies on initView having run
        // during onCreateView.
        shakeAnimator.cancel();
        box1Animator.cancel();
        box2Animator.cancel();
        box3Animator.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so a fragment that was never added to the bus ends
        // without error.
        if (EventBusUtil.contains(this)) {
            EventBusUtil.remove(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageIndexHolder holder) {
        loadTreasureTasks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the avatar and balances, but not the chest tasks, which come from
        // loadData or the bus event.
        AvatarLoader.load(activity, avatarView);
        loadUserPoints();

        // At stage 2 with 9 or more tasks, the third chest dialog appears on every resume until
        // other code moves the stage or count, even with no tap.
        if (boxIndex == 2 && boxCount >= 9) {
            OpenBoxDialog boxDialog = new OpenBoxDialog(activity, boxCount, 3);
            boxDialog.setCancelable(false);
            boxDialog.setCanceledOnTouchOutside(false);
            boxDialog.show();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the avatar, points, chest tasks, banner and union
        // game list are refreshed, so switching tabs repeats these network calls. A pager can mark
        // the tab visible before its view exists; then onCreateView and onResume load them.
        if (isVisibleToUser && rootView != null) {
            AvatarLoader.load(activity, avatarView);
            loadUserPoints();
            loadData();
            loadUnionData();
        }
    }

    private void loadOnlineStatus() {
        // Every loader below passes a callback that holds this fragment, and most also pass the
        // union id from GameUtils; results land only through those callbacks.
        AppApiClient.getInstance(getActivity()).fetchOnlineStatus(new ZaixianCallback(this), GameUtils.getUnionId(getActivity()));
    }

    private void loadUserPoints() {
        AppApiClient.getInstance(getActivity()).fetchUserPoints(new NewMakeMoneyUserPointCallback(this), GameUtils.getUnionId(getActivity()));
    }

    private void loadScrollbar() {
        // The scrollbar request takes no union id, so its banner content does not depend on the
        // user.
        AppApiClient.getInstance(getActivity()).fetchScrollbar(new ScrollbarCallback(this));
    }

    private void loadTreasureTasks() {
        // This loader uses the activity field instead of getActivity(), so it depends on that
        // field being set when a bus event or refresh arrives.
        AppApiClient.getInstance(activity).fetchTreasureTasks(new TreasureBoxCallback(this), GameUtils.getUnionId(activity));
    }

    private void loadUnionData() {
        AppApiClient.getInstance(getActivity()).fetchDataByUnion(new NewMakeMoneyAppInfoCallback(this), GameUtils.getUnionId(getActivity()));
    }

    private void initAnimators() {
        // The keyframes 0, 20, -20, 20, -20, 0 give five equal 400 ms segments over 2000 ms; with
        // a linear interpolator the value swings evenly and loops forever once started. Only the
        // update listener differs among the three boxes.
        box1Animator = ValueAnimator.ofFloat(0, 20, -20, 20, -20, 0);
        box1Animator.setDuration(2000);
        box1Animator.setRepeatCount(ValueAnimator.INFINITE);
        box1Animator.setInterpolator(new LinearInterpolator());
        // Each box animator gets its own listener class holding this fragment; which view each
        // listener turns is up to that class.
        box1Animator.addUpdateListener(new MoneyRotationListener(this));

        // The same swing as the first box; it runs only after startBoxAnimation is called with it.
        box2Animator = ValueAnimator.ofFloat(0, 20, -20, 20, -20, 0);
        box2Animator.setDuration(2000);
        box2Animator.setRepeatCount(ValueAnimator.INFINITE);
        box2Animator.setInterpolator(new LinearInterpolator());
        box2Animator.addUpdateListener(new ImageRotationListener(this));

        // The same swing again for the third box, bound to its own listener.
        box3Animator = ValueAnimator.ofFloat(0, 20, -20, 20, -20, 0);
        box3Animator.setDuration(2000);
        box3Animator.setRepeatCount(ValueAnimator.INFINITE);
        box3Animator.setInterpolator(new LinearInterpolator());
        box3Animator.addUpdateListener(new MakeMoneyRotationListener(this));
    }

    private void bindClickListeners() {
        // All bindings read fields or rootView that initView sets just before this call, so
        // calling it earlier would hit null views.
        moreMakeLayout.setOnClickListener(this);
        appMakeLayout.setOnClickListener(this);
        cashGameLayout.setOnClickListener(this);
        scratchLayout.setOnClickListener(this);
        todayMakeLayout.setOnClickListener(this);

        watchButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        clickButton.setOnClickListener(this);

        // The chest labels are bound here by field and their containers below by id; onClick
        // treats each label and its container as the same target.
        box1Text.setOnClickListener(this);
        box2Text.setOnClickListener(this);
        box3Text.setOnClickListener(this);


        // These views have no fields and are found through rootView only to attach the listener.
        rootView.findViewById(R.id.new_make_today_make).setOnClickListener(this);
        rootView.findViewById(R.id.new_make_turntable).setOnClickListener(this);
        rootView.findViewById(R.id.new_make_treasure).setOnClickListener(this);
        rootView.findViewById(R.id.new_make_shop).setOnClickListener(this);
        rootView.findViewById(R.id.new_make_ranking).setOnClickListener(this);
        rootView.findViewById(R.id.rl_play_emu).setOnClickListener(this);
        rootView.findViewById(R.id.rl_xyx1).setOnClickListener(this);
        rootView.findViewById(R.id.rl_xyx2).setOnClickListener(this);
        rootView.findViewById(R.id.fl_time).setOnClickListener(this);
        rootView.findViewById(R.id.tv_head_dh).setOnClickListener(this);
        rootView.findViewById(R.id.tv_head_cash).setOnClickListener(this);
        rootView.findViewById(R.id.ll_new_make_box1).setOnClickListener(this);
        rootView.findViewById(R.id.ll_new_make_box2).setOnClickListener(this);
        rootView.findViewById(R.id.ll_new_make_box3).setOnClickListener(this);
        rootView.findViewById(R.id.rl_cash_xyx).setOnClickListener(this);
    }

    private void startBoxAnimation(ValueAnimator animator, TextView textView) {
        // Sets the claimable label before starting the animator; starting an animator that is
        // already running restarts it from its first value.
        textView.setText("可开启");
        animator.start();
    }

    @Override
    public void initView() {
        // Finds every view field from rootView; because the root view is reused, a second call
        // finds the same views again.
        textBanner = (TextBannerView) rootView.findViewById(R.id.textbanner);
        taskCountText = (TextView) rootView.findViewById(R.id.tv_task_count);
        boxImg1 = (ImageView) rootView.findViewById(R.id.iv_box_img1);
        boxImg2 = (ImageView) rootView.findViewById(R.id.iv_box_img2);
        boxImg3 = (ImageView) rootView.findViewById(R.id.iv_box_img3);
        timeText = (TextView) rootView.findViewById(R.id.tv_time);

        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_make_money);

        moreMakeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_more_make);
        appMakeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_app_make);
        cashGameLayout = (RelativeLayout) rootView.findViewById(R.id.rl_cash_xyx);
        scratchLayout = (RelativeLayout) rootView.findViewById(R.id.rl_scrachdialog);
        todayMakeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_today_make);

        coinView = (CountNumberView) rootView.findViewById(R.id.new_make_coin);
        cashView = (CountNumberView) rootView.findViewById(R.id.new_make_cash);
        avatarView = (ImageView) rootView.findViewById(R.id.new_make_avatar);

        gameImg1 = (ImageView) rootView.findViewById(R.id.new_make_game_img1);
        gameImg2 = (ImageView) rootView.findViewById(R.id.new_make_game_img2);
        gameName1 = (TextView) rootView.findViewById(R.id.new_make_game_name1);
        gameName2 = (TextView) rootView.findViewById(R.id.new_make_game_name2);
        gameAward1 = (TextView) rootView.findViewById(R.id.new_make_game_award1);
        gameAward2 = (TextView) rootView.findViewById(R.id.new_make_game_award2);

        watchButton = (Button) rootView.findViewById(R.id.new_make_watch);
        openButton = (Button) rootView.findViewById(R.id.new_make_open);
        clickButton = (Button) rootView.findViewById(R.id.new_make_click);

        progressView = rootView.findViewById(R.id.new_make_progress);

        box1Text = (TextView) rootView.findViewById(R.id.new_make_box1);
        box2Text = (TextView) rootView.findViewById(R.id.new_make_box2);
        box3Text = (TextView) rootView.findViewById(R.id.new_make_box3);

        // Listeners are bound only after every field above has been found, because
        // bindClickListeners reads them.
        bindClickListeners();

        // This shake is started once per initView and kept in shakeAnimator; onDestroyView cancels
        // it, and recreating the view starts it again.
        startShakeAnimation((ImageView) rootView.findViewById(R.id.iv_zaixian));
        // Every call replaces all three box animators with new stopped ones; an older animator
        // still running loses its field and is no longer reachable here.
        initAnimators();
    }

    @Override
    public void loadData() {
        // Chest tasks and the scrollbar banner load together as two separate requests; balances
        // and the union list load elsewhere.
        loadTreasureTasks();
        loadScrollbar();

    }

    private void startShakeAnimation(final ImageView imageView) {
        // Uses the same five-segment, 2000 ms, endlessly repeating swing as the chest animators,
        // but starts at once and turns the image through ArrowRotationListener.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 20, -20, 20, -20, 0);
        valueAnimator.setDuration(2000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ArrowRotationListener(this, imageView));
        valueAnimator.start();
        // Kept in the field only after it starts, so onDestroyView can cancel it later.
        shakeAnimator = valueAnimator;
    }

    private void stopBoxAnimation(ValueAnimator animator, TextView textView) {
        // Sets the claimed label even when the animator is null, which happens before
        // initAnimators has run.
        textView.setText("已领取");
        if (animator != null) {
            // end() moves the animator to its last keyframe, 0, and sends that value to its update
            // listener before it stops.
            animator.end();
            animator.cancel();
        }
    }
}

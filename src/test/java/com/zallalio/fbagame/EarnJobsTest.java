package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.activity.ActivityCashRank;
import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.activity.AppDownloadUI;
import com.zallalio.fbagame.activity.AlipayStatusActivity;
import com.zallalio.fbagame.activity.H5AliPayActivity;
import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.activity.CashRecording;
import com.zallalio.fbagame.activity.IncomeRecording;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.fragment.CashFragment;
import com.zallalio.fbagame.fragment.IncomeFragment;
import com.zallalio.fbagame.model.CashPointListBean;
import com.zallalio.fbagame.view.ExchangeCashDialog;
import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;
import com.zallalio.fbagame.activity.TampBoxActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.util.ScrachDialog;
import com.zallalio.fbagame.view.RedRainDialog;
import com.zallalio.fbagame.view.RedRainResponse;
import com.zallalio.fbagame.view.YScratchView;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.fragment.NewMineFragment;
import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.view.TaskRewardDialog;
import com.zallalio.fbagame.view.ExchangeVIPDialog;
import com.zallalio.fbagame.view.LotteryDialog;
import com.zallalio.fbagame.view.ThankJoinDialog;
import com.zallalio.fbagame.view.NewEverydaySignDialog;
import com.zallalio.fbagame.view.NineLuckPan;
import com.zallalio.fbagame.view.OpenBoxDialog;
import com.zallalio.fbagame.view.OpenedBoxDialog;
import com.zallalio.fbagame.view.OfflineEarningsDialog;
import com.zallalio.fbagame.view.OnlineRewardDialog;
import com.zallalio.fbagame.view.RewardResultDialog;
import com.zallalio.fbagame.view.StoreBottomAlertDialog;
import com.zallalio.fbagame.view.RewardDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.AppPrefs;
import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.backend.BackendServer;

/** The earn jobs: sign-in, lottery, cash balance, VIP by coins and by Alipay (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class EarnJobsTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(context);
        AppPrefs.setUnionId(context, "30001");
    }

    @After
    public void tearDown() {
        Constants.AD_TYPE = 0;
        backend.stop();
    }

    /** The user's record on the backend stand-in (made by its first request). */
    @SuppressWarnings("unchecked")
    private JSONObject user() {
        return ((Map<String, JSONObject>) backend.state.get("earn.users")).get("30001");
    }

    private JSONObject userWithCoins(int coins) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.net.api.AppApiClient.getInstance(activity).fetchUserPoints(new app.net.api.HttpCallback<com.zallalio.fbagame.model.UserPointInfo>() {
            @Override
            public void onSuccess(com.zallalio.fbagame.model.UserPointInfo info) {
            }

            @Override
            public void onFailure(String msg) {
            }
        }, "30001");
        waitFor(() -> user() != null && user().containsKey("daily"));
        user().put("coins", coins);
        return user();
    }

    @Test
    public void earnTabShowsTheBalancesAndTasksAndItsBoxPaysWhatTheServerGives() throws Exception {
        JSONObject user = userWithCoins(120);
        user.put("cash", 250);
        user.getJSONObject("daily").put("video", 3);
        NewMakeMoneyFragment hub = earnTab(new MainActivity[1]);
        waitFor(() -> "120".equals(hub.coinView.getText().toString()) && "2.50".equals(hub.cashView.getText().toString()));
        waitFor(() -> "3".equals(hub.taskCountText.getText().toString()));
        assertEquals("已完成", hub.watchButton.getText().toString());
        assertEquals("去完成", hub.openButton.getText().toString());

        hub.rootView.findViewById(R.id.ll_new_make_box1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open_box_open).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenedBoxDialog);
        TextView num = ShadowDialog.getLatestDialog().findViewById(R.id.opened_box_num);
        assertEquals(String.valueOf(user.getIntValue("coins") - 120), num.getText().toString());
    }

    /** MainActivity on the earn tab, logged in and signed in today (so the sign-in dialog that it opens credits nothing). */
    private NewMakeMoneyFragment earnTab(MainActivity[] main) {
        user().put("signDay", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
        AppPrefs.setPhone(context, "13800000000");
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        main[0].findViewById(R.id.ll_tab_rank).performClick();
        return (NewMakeMoneyFragment) main[0].fragments.get(3);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void earnTabWithOneTrialGameOpensItFromTheFirstRow() throws Exception {
        userWithCoins(0);
        List<JSONObject> games = (List<JSONObject>) backend.state.get("home.games");
        JSONObject h5 = games.stream().filter(g -> g.getBooleanValue("ish5")).findFirst().get();
        games.removeIf(g -> g.getBooleanValue("ish5") && g != h5);
        MainActivity[] main = new MainActivity[1];
        NewMakeMoneyFragment hub = earnTab(main);
        waitFor(() -> hub.appListBean != null);
        hub.rootView.findViewById(R.id.rl_xyx2).performClick();
        hub.rootView.findViewById(R.id.rl_xyx1).performClick();
        assertEquals(h5.getString("id"), shadowOf(main[0]).getNextStartedActivity().getStringExtra("appid"));
    }

    @Test
    public void earnTabRowTappedBeforeItsGamesArriveDoesNothing() throws Exception {
        userWithCoins(0);
        MainActivity[] main = new MainActivity[1];
        NewMakeMoneyFragment hub = earnTab(main);
        hub.rootView.findViewById(R.id.rl_xyx1).performClick();
        hub.rootView.findViewById(R.id.rl_xyx2).performClick();
        assertEquals(null, shadowOf(main[0]).getNextStartedActivity());
    }

    @Test
    public void earnTabChestOpensFromItsLabelAsFromItself() throws Exception {
        userWithCoins(0).getJSONObject("daily").put("video", 3);
        NewMakeMoneyFragment hub = earnTab(new MainActivity[1]);
        waitFor(() -> "可开启".equals(hub.box1Text.getText().toString()));
        hub.box1Text.performClick();
        assertTrue(shown(OpenBoxDialog.class) != null);
    }

    /** The page as the first page of the app's pager adapter, which marks it visible before the pager adds it. */
    static <T extends android.support.v4.app.Fragment> T firstPagerPage(T page) {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = new android.support.v4.view.ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        pager.setAdapter(new com.zallalio.fbagame.adapter.HomeAdapter(host.getSupportFragmentManager(), java.util.Collections.singletonList(page)));
        return page;
    }

    @Test
    public void earnPagesShownFirstByAPagerLoadOnceTheirViewsExist() throws Exception {
        userWithCoins(120);
        NewMakeMoneyFragment hub = firstPagerPage(new NewMakeMoneyFragment());
        waitFor(() -> hub.appListBean != null && hub.coinView != null && "120".equals(hub.coinView.getText().toString()));
        MakeMoneyFragment old = firstPagerPage(new MakeMoneyFragment());
        waitFor(() -> old.coinCountView != null && "120".equals(old.coinCountView.getText().toString()));
        NewNewMineFragment mine = firstPagerPage(new NewNewMineFragment());
        waitFor(() -> NewNewMineFragment.getPointsView(mine) != null && "120".equals(NewNewMineFragment.getPointsView(mine).getText().toString()));
        NewMineFragment oldMine = firstPagerPage(new NewMineFragment());
        waitFor(() -> NewMineFragment.getPointsView(oldMine) != null && "120".equals(NewMineFragment.getPointsView(oldMine).getText().toString()));
    }

    @Test
    public void coinRecordsStayListedWhenTheScreenIsRecreated() throws Exception {
        userWithCoins(0).getJSONArray("flow").add(new JSONObject().fluentPut("direction", 1).fluentPut("type", "1")
                .fluentPut("consume", 10).fluentPut("remarks", "签到奖励").fluentPut("addtime", System.currentTimeMillis() / 1000));
        ActivityController<IncomeRecording> controller = Robolectric.buildActivity(IncomeRecording.class).setup().recreate();
        IncomeFragment income = (IncomeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> texts(income.contentView).contains("签到奖励"));
    }

    @Test
    public void dailyTasksPayTheirRewardOnceWhenAllAreDone() throws Exception {
        JSONObject user = userWithCoins(0);
        user.getJSONObject("daily").fluentPut("wheel", 3).fluentPut("lottery", 3);
        MainActivity[] main = new MainActivity[1];
        earnTab(main).rootView.findViewById(R.id.new_make_today_make).performClick();
        ActivityController<ActivityEverdayTask> controller = Robolectric.buildActivity(ActivityEverdayTask.class, shadowOf(main[0]).getNextStartedActivity()).setup();
        ActivityEverdayTask tasks = controller.get();
        waitFor(() -> tasks.taskList != null);
        assertEquals(View.VISIBLE, tasks.taskOneLock.getVisibility());
        assertEquals(View.GONE, tasks.taskThreeLock.getVisibility());
        // Not all done: the button lists the tasks with the counts the server keeps.
        tasks.getTaskButton.performClick();
        tasks.taskRecycler.measure(0, 0);
        tasks.taskRecycler.layout(0, 0, 480, 800);
        View game = tasks.taskRecycler.getLayoutManager().findViewByPosition(0);
        assertEquals("玩游戏", ((TextView) game.findViewById(R.id.tv_taskpop_title)).getText().toString());
        assertEquals("0", ((TextView) game.findViewById(R.id.tv_taskpop_num)).getText().toString());
        View wheel = tasks.taskRecycler.getLayoutManager().findViewByPosition(1);
        assertEquals("3", ((TextView) wheel.findViewById(R.id.tv_taskpop_num)).getText().toString());

        // A game played finishes the last task: back on the screen the reward is claimed, once.
        user.getJSONObject("daily").put("play", 1);
        controller.pause().resume();
        waitFor(() -> "领取奖励".equals(tasks.getTaskButton.getText().toString()));
        tasks.getTaskButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("+200", ((TextView) reward.findViewById(R.id.reward_coin)).getText().toString());
        waitFor(() -> "200".equals(((TextView) reward.findViewById(R.id.reward_my_coin)).getText().toString()));
        assertEquals(200, user.getIntValue("coins"));
        reward.dismiss();
        waitFor(() -> "已领取".equals(tasks.getTaskButton.getText().toString()));
        tasks.getTaskButton.performClick();
        assertEquals("今日奖励已领取，明日再来", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rewardVideosPayTheOfflineCoinsAndTheOnlineRewardTheServerOffers() throws Exception {
        JSONObject user = userWithCoins(0);
        user.getJSONObject("daily").put("online", 4);
        Constants.AD_TYPE = 1;
        MainActivity[] main = new MainActivity[1];
        // The start asks for offline coins twice (on create and after the balance); the second time the server offers them.
        NewMakeMoneyFragment hub = earnTab(main);
        waitFor(() -> shown(OfflineEarningsDialog.class) != null);
        Dialog offer = shown(OfflineEarningsDialog.class);
        int offline = user.getIntValue("offline");
        assertEquals("+" + offline + "金币", ((TextView) offer.findViewById(R.id.offline_earnings_coin)).getText().toString());
        // The reward video plays to its end and is closed; the result shows the coins the server paid.
        offer.findViewById(R.id.offline_earnings_video).performClick();
        waitFor(() -> user.getIntValue("coins") == offline);
        shown(Dialog.class).dismiss();
        waitFor(() -> shown(RewardResultDialog.class) != null);
        assertEquals("+" + offline, ((TextView) shown(RewardResultDialog.class).findViewById(R.id.reward_result_coin)).getText().toString());
        shown(RewardResultDialog.class).dismiss();
        assertEquals(0, user.getIntValue("offline"));

        // One online reward left today: the timer runs first, and the gift is not ready until it ends.
        View gift = hub.rootView.findViewById(R.id.fl_time);
        waitFor(() -> hub.hasChance);
        gift.performClick();
        assertEquals("亲,礼包正在生成中,不要急哦！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals("免费领", hub.timeText.getText().toString());
        gift.performClick();
        OnlineRewardDialog dialog = shown(OnlineRewardDialog.class);
        waitFor(() -> "今日1/5次".equals(dialog.timesText.getText().toString()));
        dialog.findViewById(R.id.online_reward_watch_video).performClick();
        waitFor(() -> user.getIntValue("coins") == offline + 20);
        shown(Dialog.class).dismiss();
        waitFor(() -> shown(RewardResultDialog.class) != null);
        Dialog result = shown(RewardResultDialog.class);
        assertEquals("+" + Constants.USER_ONELINE, ((TextView) result.findViewById(R.id.reward_result_coin)).getText().toString());
        waitFor(() -> String.valueOf(offline + 20).equals(((TextView) result.findViewById(R.id.reward_result_my_coin)).getText().toString()));

        // None left: the gift reads free but is refused.
        waitFor(() -> !hub.hasChance);
        assertEquals("免费领", hub.timeText.getText().toString());
        gift.performClick();
        assertEquals("今日参与次数已用完", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** The newest dialog of exactly this class that is showing, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).getClass() == type && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void earnTabRankingPlayTasksAndShopShowWhatTheServerHas() throws Exception {
        JSONObject user = userWithCoins(70000);
        user.put("cash", 250);
        Map<String, JSONObject> users = (Map<String, JSONObject>) backend.state.get("earn.users");
        users.put("30002", new JSONObject().fluentPut("unionid", "30002").fluentPut("cash", 900));
        users.put("30003", new JSONObject().fluentPut("unionid", "30003").fluentPut("cash", 100));
        users.put("30004", new JSONObject().fluentPut("unionid", "30004").fluentPut("cash", 50));
        MainActivity[] main = new MainActivity[1];
        NewMakeMoneyFragment hub = earnTab(main);
        // The ranking lists the users by cash, as the server ranks them, the first three with their place's badge.
        hub.rootView.findViewById(R.id.new_make_ranking).performClick();
        ActivityCashRank rank = Robolectric.buildActivity(ActivityCashRank.class, shadowOf(main[0]).getNextStartedActivity()).setup().get();
        waitFor(() -> rank.rankList.getAdapter() != null && rank.rankList.getCount() > 3);
        assertTrue(texts(rank.rankList.getAdapter().getView(0, null, rank.rankList)).containsAll(List.of("用户30002", "9.00")));
        View second = rank.rankList.getAdapter().getView(1, null, rank.rankList);
        assertTrue(texts(second).containsAll(List.of("用户30001", "2.50")));
        assertEquals(R.drawable.new_ranking_second, shadowOf(((ImageView) second.findViewById(R.id.iv_top)).getDrawable()).getCreatedFromResId());
        View third = rank.rankList.getAdapter().getView(2, null, rank.rankList);
        assertEquals(R.drawable.new_ranking_third, shadowOf(((ImageView) third.findViewById(R.id.iv_top)).getDrawable()).getCreatedFromResId());
        assertTrue(texts(rank.rankList.getAdapter().getView(3, null, rank.rankList)).containsAll(List.of("用户30004", "4")));

        // The play-test tasks: the server's games to play, with their reward.
        hub.rootView.findViewById(R.id.rl_app_make).performClick();
        AppDownloadUI play = Robolectric.buildActivity(AppDownloadUI.class, shadowOf(main[0]).getNextStartedActivity()).setup().get();
        waitFor(() -> play.taskRecycler.getAdapter() != null);
        assertEquals(3, play.taskRecycler.getAdapter().getItemCount());
        play.taskRecycler.measure(0, 0);
        play.taskRecycler.layout(0, 0, 480, 800);
        String game = ((List<JSONObject>) backend.state.get("home.games")).get(0).getString("name");
        assertTrue(texts(play.taskRecycler.getLayoutManager().findViewByPosition(0)).containsAll(List.of(game, "+100")));

        // The shop shows the balances and the server's VIP plans; a plan bought with coins makes the user VIP.
        waitFor(() -> "70000".equals(hub.coinView.getText().toString()) && "2.50".equals(hub.cashView.getText().toString()));
        hub.rootView.findViewById(R.id.new_make_shop).performClick();
        StoreBottomAlertDialog shop = (StoreBottomAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("70000", shop.totalCoinView.getText().toString());
        assertEquals("2.50", shop.totalMoneyView.getText().toString());
        waitFor(() -> shop.listView.getCount() == 3);
        View plan = shop.listView.getAdapter().getView(0, null, shop.listView);
        assertTrue(texts(plan).containsAll(List.of("7", "天VIP", "70000金币")));
        plan.findViewById(R.id.exchange_coin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exchange_vip_confirm).performClick();
        waitFor(() -> user.getIntValue("vipDays") == 7);
        assertEquals(0, user.getIntValue("coins"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void minePageNoviceTaskPaysTheNicknameTaskOnce() throws Exception {
        userWithCoins(0).put("signDay", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
        // Logged in, with the nickname changed: on the account and in the stored login reply.
        JSONObject account = new JSONObject();
        account.put("unionid", "30001");
        account.put("phone", "13800000000");
        account.put("username", "街机王");
        ((Map<String, JSONObject>) backend.state.get("account.users")).put("30001", account);
        AppPrefs.setPhone(context, "13800000000");
        AppPrefs.setUserInfo(context, new JSONObject().fluentPut("status", "1").fluentPut("data", account).toJSONString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        NewNewMineFragment mine = (NewNewMineFragment) main.fragments.get(4);
        waitFor(() -> mine.noviceAdapter != null);
        View row = taskRow(mine, 2);
        assertEquals("修改昵称", ((TextView) row.findViewById(R.id.tv_task_update_name)).getText().toString());
        assertEquals("领取", ((TextView) row.findViewById(R.id.tv_task_get)).getText().toString());
        row.findViewById(R.id.tv_task_get).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TaskRewardDialog);
        assertEquals("+50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.reward_coin)).getText().toString());
        assertEquals(50, user().getIntValue("coins"));

        // Closing the reward reloads the list: the task shows done, and a second claim is refused.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> "已完成".equals(((TextView) taskRow(mine, 2).findViewById(R.id.tv_task_get)).getText().toString()));
        taskRow(mine, 2).findViewById(R.id.tv_task_get).performClick();
        waitFor(() -> "任务奖励已领取".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(50, user().getIntValue("coins"));
    }

    private static View taskRow(NewNewMineFragment mine, int position) {
        mine.taskRecyclerView.measure(0, 0);
        mine.taskRecyclerView.layout(0, 0, 480, 800);
        return mine.taskRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void redEnvelopeRainPaysThePrizeTheServerDraws() throws Exception {
        JSONObject user = userWithCoins(0);
        // The ad type the server's config sets; the rain's reward is asked for from its ad.
        Constants.AD_TYPE = 1;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RedEnvelopeRainActivity rain = new RedEnvelopeRainActivity(activity);
        rain.show();
        rain.findViewById(R.id.btn12).performClick();
        // One frame at a time (idling for a while lets the 3-2-1 animation and the rain's timer run out at once).
        for (int i = 0; i < 1000 && rain.fallingLayout.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        rain.fallingLayout.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, rain.expressAdLayout.getVisibility());
        ((ViewGroup) rain.expressAdLayout.getChildAt(0)).getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedRainDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) result.findViewById(R.id.tv_count)).getText().toString());
        result.findViewById(R.id.tv_submit).performClick();
        TextView prize = ShadowDialog.getLatestDialog().findViewById(R.id.tv_money);
        assertEquals(user.getIntValue("coins") + "金币", prize.getText().toString());
        assertTrue(user.getIntValue("coins") > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchCardRevealsThePrizeTheServerDrewAndPaysIt() throws Exception {
        JSONObject user = userWithCoins(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrachDialog card = new ScrachDialog(activity);
        card.show();
        waitFor(() -> card.bean != null);
        assertEquals("恭喜您！获得" + card.bean.getData().getName(), card.responseView.getText().toString());
        assertEquals(0, user.getIntValue("coins") + user.getIntValue("cash"));
        YScratchView view = card.scratchView;
        long time = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y < view.getHeight(); y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, y % 40 == 0 ? 0 : view.getWidth(), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, view.getHeight(), 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedRainDialog);
        assertTrue(view.paused);
        int amount = Integer.parseInt(card.bean.getData().getNum());
        assertEquals(amount, "2".equals(String.valueOf(card.bean.getData().getType())) ? user.getIntValue("cash") : user.getIntValue("coins"));
    }

    @Test
    public void cashAndCoinRecordsListWhatAnExchangeWrote() throws Exception {
        JSONObject user = userWithCoins(3500);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CashPointListBean.DataBean option = new CashPointListBean.DataBean();
        option.setId("1");
        option.setMoney("0.3");
        option.setName("3000");
        new ExchangeCashDialog(activity, option).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.exchange_vip_confirm).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals(500, user.getIntValue("coins"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        CashRecording cash = Robolectric.buildActivity(CashRecording.class, next).setup().get();
        waitFor(() -> texts(((CashFragment) cash.fragments.get(0)).contentView).contains("金币兑换"));
        assertTrue(texts(((CashFragment) cash.fragments.get(0)).contentView).contains("+0.3元"));
        waitFor(() -> texts(((CashFragment) cash.fragments.get(1)).contentView).contains("已发放"));
        assertTrue(texts(((CashFragment) cash.fragments.get(1)).contentView).contains("+0.3元"));

        IncomeRecording coins = Robolectric.buildActivity(IncomeRecording.class).setup().get();
        waitFor(() -> texts(((IncomeFragment) coins.fragments.get(1)).contentView).contains("兑换现金"));
        assertTrue(texts(((IncomeFragment) coins.fragments.get(1)).contentView).contains("-3000"));
    }

    /** The texts a view shows, its own and its children's. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void signInClaimsTodayAndCreditsItsCoins() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewEverydaySignDialog dialog = new NewEverydaySignDialog(activity);
        dialog.show();
        waitFor(() -> user() != null && user().getIntValue("coins") == 10);
        waitFor(() -> "1".equals(NewEverydaySignDialog.getDayView(dialog).getText().toString()));
        assertEquals("10", NewEverydaySignDialog.getCoinView(dialog).getText().toString());
        assertEquals(7, NewEverydaySignDialog.getSignList(dialog).size());

        // A second sign-in on the same day is refused by the server: the balance stays.
        NewEverydaySignDialog.triggerSubmit(dialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(10, user().getIntValue("coins"));
    }

    @Test
    public void lotteryChargesThePriceItShowsAndAWinListsTheWinners() throws Exception {
        JSONObject user = userWithCoins(1000);
        MainActivity[] main = new MainActivity[1];
        earnTab(main).rootView.findViewById(R.id.new_make_treasure).performClick();
        waitFor(() -> Constants.TREASURE > 0);
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class, shadowOf(main[0]).getNextStartedActivity()).setup().get();
        waitFor(() -> LotteryActivity.getScrollTexts(lottery).size() == 8);
        assertEquals("（每次" + Constants.TREASURE * 9 + "金币）", ((TextView) lottery.findViewById(R.id.tv_go_ten)).getText().toString());
        NineLuckPan pan = LotteryActivity.getLuckPan(lottery);
        // Each draw costs the price shown; when the pan stops, a prize shows the prize dialog, an empty cell the thanks.
        int draws = 0;
        int won = 0;
        int prize = 0;
        while (prize == 0) {
            Dialog before = ShadowDialog.getLatestDialog();
            pan.startSingleDraw();
            waitFor(() -> ShadowDialog.getLatestDialog() != before);
            draws++;
            prize = Integer.parseInt((String) LotteryActivity.getScrollTexts(lottery).get(NineLuckPan.getLuckNum(pan)));
            assertEquals(prize > 0 ? LotteryDialog.class : ThankJoinDialog.class, ShadowDialog.getLatestDialog().getClass());
            won += prize;
            if (prize == 0) {
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        assertEquals(1000 - draws * Constants.TREASURE + won, user.getIntValue("coins") + user.getIntValue("cash"));
        // Closing the prize reloads the winners: the list and the banner show the win.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> lottery.treasureList.getAdapter() != null && lottery.treasureList.getAdapter().getItemCount() == 1);

        // Without the coins for a draw the server refuses it and nothing changes.
        user.put("coins", 5);
        user.put("cash", 0);
        pan.startSingleDraw();
        waitFor(() -> "金币不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, user.getIntValue("coins"));
    }

    @Test
    public void treasureBoxOpensOnceItsTasksAreDone() throws Exception {
        JSONObject user = userWithCoins(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        user.getJSONObject("daily").put("video", 3);
        OpenBoxDialog box = new OpenBoxDialog(activity, 3, 1);
        box.show();
        box.findViewById(R.id.open_box_open).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenedBoxDialog);
        TextView num = ShadowDialog.getLatestDialog().findViewById(R.id.opened_box_num);
        assertEquals(String.valueOf(user.getIntValue("coins")), num.getText().toString());
        assertEquals(1, user.getJSONObject("daily").getIntValue("box"));
    }

    @Test
    public void luckyWheelSpinShowsThePrizeItPays() throws Exception {
        JSONObject user = userWithCoins(0);
        MainActivity[] main = new MainActivity[1];
        earnTab(main).rootView.findViewById(R.id.new_make_turntable).performClick();
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class, shadowOf(main[0]).getNextStartedActivity()).setup().get();
        waitFor(() -> LuckyWheelActivity.getSpinCount(wheel) == 5);
        wheel.findViewById(R.id.iv_node).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);
        assertEquals(4, LuckyWheelActivity.getSpinCount(wheel));
        int cash = user.getIntValue("cash");
        String paid = cash > 0 ? String.format("%d.%02d", cash / 100, cash % 100) : String.valueOf(user.getIntValue("coins"));
        assertEquals("+" + paid, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.reward_coin)).getText().toString());
        assertTrue(user.getIntValue("coins") + cash > 0);
    }

    @Test
    public void tapBoxPaysThePrizeItShowsWhenClaimedThroughTheVideo() throws Exception {
        JSONObject user = userWithCoins(0);
        Constants.AD_TYPE = 1;
        MainActivity[] main = new MainActivity[1];
        NewMakeMoneyFragment hub = earnTab(main);
        waitFor(() -> "去完成".equals(hub.clickButton.getText().toString()));
        hub.clickButton.performClick();
        TampBoxActivity box = shown(TampBoxActivity.class);
        waitFor(() -> box.adLayout.getChildCount() > 0);
        // Tapping fills the bar until the box's ad shows; the ad opens the box on the prize the server drew.
        for (int i = 0; i < 15; i++) {
            box.openGif.performClick();
        }
        assertEquals(View.VISIBLE, box.adLayout.getVisibility());
        ((ViewGroup) box.adLayout.getChildAt(0)).getChildAt(0).performClick();
        waitFor(() -> shown(RedRainDialog.class) != null);
        shown(RedRainDialog.class).findViewById(R.id.tv_submit).performClick();
        RedRainResponse prize = shown(RedRainResponse.class);
        JSONObject card = user.getJSONObject("card");
        assertEquals(card.getString("name"), prize.moneyText.getText().toString());
        assertEquals(0, user.getIntValue("coins") + user.getIntValue("cash"));
        // 翻倍领取 plays the reward video, whose end claims the prize: paid once, and counted as the day's 砸宝箱.
        prize.findViewById(R.id.ll_submit).performClick();
        waitFor(() -> user.getJSONObject("daily").getIntValue("smash") == 1);
        assertEquals(card.getIntValue("num"), user.getIntValue("coins") + user.getIntValue("cash"));
        shown(Dialog.class).dismiss();
        waitFor(() -> shown(RewardResultDialog.class) != null);
        assertEquals("+" + card.getString("num"), ((TextView) shown(RewardResultDialog.class).findViewById(R.id.reward_result_coin)).getText().toString());
    }

    @Test
    public void withdrawScreenShowsTheCashBalance() throws Exception {
        userWithCoins(0).put("cash", 150);
        ActivityAdvance advance = Robolectric.buildActivity(ActivityAdvance.class).setup().get();
        waitFor(() -> "1.50".equals(ActivityAdvance.getCashCountView(advance).getText().toString()));
    }

    @Test
    public void vipForCoinsNeedsTheCoins() throws Exception {
        JSONObject user = userWithCoins(1000);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExchangeVIPDialog dialog = new ExchangeVIPDialog(activity, "point", "7天VIP", "70000金币");
        dialog.show();
        dialog.findViewById(R.id.exchange_vip_confirm).performClick();
        waitFor(() -> "兑换失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, user.getIntValue("vipDays"));
        assertEquals(1000, user.getIntValue("coins"));
    }

    @Test
    public void alipayPurchaseEndsUnpaid() throws Exception {
        Intent intent = new Intent(context, H5AliPayActivity.class).putExtra("url", "about:blank").putExtra("membertype", "2");
        H5AliPayActivity pay = Robolectric.buildActivity(H5AliPayActivity.class, intent).setup().get();
        WebView webView = pay.webView;
        assertTrue(pay.new PayWebViewClient().shouldOverrideUrlLoading(webView, "https://mclient.alipay.com/cashier/pay?id=1"));
        waitFor(pay::isFinishing);
        Intent status = shadowOf(pay).getNextStartedActivity();
        assertEquals(AlipayStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("4000", status.getStringExtra("payCode"));
        AlipayStatusActivity result = Robolectric.buildActivity(AlipayStatusActivity.class, status).setup().get();
        assertEquals("购买失败,原因:支付失败", ((TextView) result.findViewById(R.id.tv_pay_status)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchCardKeepsWhatIsScratchedWhenTheDialogLaysOutAgain() throws Exception {
        userWithCoins(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrachDialog card = new ScrachDialog(activity);
        card.show();
        waitFor(() -> card.bean != null);
        YScratchView view = card.scratchView;
        int x = view.getWidth() / 2, y = view.getHeight() / 2;
        // the finger still down on a stroke across the middle when the dialog lays out again
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        assertEquals(0, Color.alpha(shown.getPixel(x, y)));
    }
}

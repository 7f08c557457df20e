/*
 * Drives an earning screen made of a header with coin and money counters and an avatar, a
 * scrolling text banner, a horizontal row of daily sign-in rewards, a list of play tasks, and
 * buttons that each get their own listener built with this fragment. Network results come back
 * through callbacks that also receive the fragment. They are applied through the public and static
 * methods such as applySignInfo and applySignData, or through onPlayTest for tasks. loadData
 * requests the sign-in info and the banner, while onResume reloads the "6" task list, the avatar
 * and the wealth. When the page becomes visible, the avatar, wealth and loadData are requested
 * again. claimToday depends on the sign adapter that bindSignList creates.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.EveryDaySignAdapter;
import com.zallalio.fbagame.adapter.NoviceAdapter;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.PlayTastInfo;
import com.zallalio.fbagame.model.SignTopInfo;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.TextBannerView;

import app.ui.listener.InfoIxCallback;
import app.ui.listener.MakeMoneyPointCallback;
import app.ui.listener.MakeMoneyScrollbarCallback;
import app.ui.listener.MakeMoneyActionCallback;
import app.ui.listener.TaskListCallback;
import app.ui.listener.MakeMoneyMessageCallback;
import app.ui.listener.LuckyWheelClickListener;
import app.ui.listener.VipClickListener;
import app.ui.listener.AppDownloadClickListener;
import app.ui.listener.MakeMoneyClickListener;
import app.ui.listener.LuckyWheelClickListener2;
import app.ui.listener.LotteryClickListener;
import app.ui.listener.AdvanceClickListener;
import app.ui.listener.MainTabClickListener;
import app.ui.listener.MakeMoneyMessageClickListener;
import app.ui.listener.MainActivityOpenClickListener;
import app.ui.listener.WxAdvanceClickListener;
import app.ui.callback.PlayTestListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.AvatarLoader;
import app.dialog.listener.PlayTaskPopup;

import java.util.ArrayList;

public class MakeMoneyFragment extends BaseFragment implements PlayTestListener {

    /**
     * A public counter reached through the static accessors; nothing else in this class reads or
     * writes it.
     */
    public int signCount = 0;

    public static int getSignCount(MakeMoneyFragment fragment) { return fragment.signCount; }

    public static void setSignCount(MakeMoneyFragment fragment, int signCount) { fragment.signCount = signCount; }

    /**
     * These static wrappers let code that holds only the fragment run its private loaders and the
     * public appliers, for example reloadWealth or reloadSignData.
     */
    public static void reloadWealth(MakeMoneyFragment fragment) { fragment.loadWealth(); }

    public static void reloadSignData(MakeMoneyFragment fragment) { fragment.claimToday(); }

    public static void reloadSignInfo(MakeMoneyFragment fragment) { fragment.loadSignInfo(); }

    public static void applySignInfo(MakeMoneyFragment fragment, InfoIxInfo info) { fragment.applySignInfo(info); }

    public static void applySignData(MakeMoneyFragment fragment, ArrayList<InfoIxInfo.InfoLxBean> data, ArrayList<SignTopInfo.DataBean> signedData) { fragment.applySignData(data, signedData); }

    //轮播图,微信提现,签到,每日任务，新手任务，今日签到相关控件

    public TextView signText;

    public TextBannerView bannerView;
    public TextView advanceText;

    public RecyclerView signRecyclerView;
    public EveryDaySignAdapter signAdapter;
    public RecyclerView taskRecyclerView;
    public RecyclerView extraRecyclerView;
    public NoviceAdapter noviceAdapter;
    public LinearLayout coinLayout;
    public CountNumberView coinCountView;
    public ImageView headImage;
    public CountNumberView moneyCountView;
    public PlayTaskPopup popupHelper;
    public LinearLayout wheelLayout;

    /**
     * Fetches sign-in info for the current unionId; InfoIxCallback is given this fragment.
     */
    private void loadSignInfo() {
        AppApiClient
                .getInstance(getActivity())
                .fetchInfoIx(new InfoIxCallback(this), GameUtils.getUnionId(getActivity()));
    }

    private void loadWealth()
    {
        AppApiClient
                .getInstance(getActivity())
                .fetchUserPoints(new MakeMoneyPointCallback(this),
                        GameUtils.getUnionId(getActivity()));
    }

    /**
     * 轮播通知
     */
    private void loadBanner()
    {
        AppApiClient
                .getInstance(getActivity())
                .fetchScrollbar(new MakeMoneyScrollbarCallback(this));
    }

    /**
     * Creates the popup once, on first use, and shows it only when isDismissed reports true, so
     * calling again while it is showing does nothing.
     */
    private void showPopup() {
        if(popupHelper == null)
        {
            popupHelper = new PlayTaskPopup(activity);
        }

        if(popupHelper.isDismissed())
        {
            popupHelper.show();
        }
    }

    @Override
    public void initView() {
        bindHeaderClicks();
        bannerView = (TextBannerView) rootView.findViewById(R.id.title_textBanner);
        bannerView.setItemOnClickListener(new MakeMoneyMessageCallback(this));

        //绑定微信提现和签到的控件
        advanceText = (TextView) rootView.findViewById(R.id.tv_vx_advance);
        signText = (TextView) rootView.findViewById(R.id.tv_sign);

        coinLayout = (LinearLayout) rootView.findViewById(R.id.ll_make_jinbi);
        wheelLayout = (LinearLayout) rootView.findViewById(R.id.ll_make_zhuanpan);

        coinCountView = (CountNumberView) rootView.findViewById(R.id.tv_header_jinbi);
        moneyCountView = (CountNumberView) rootView.findViewById(R.id.tv_home_money);

        headImage = (ImageView) rootView.findViewById(R.id.fragment_home_head);
        taskRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_task);
        signRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_everydat_sign);

        // Every button gets a new listener on each initView; because rootView is kept, a later
        // onCreateView replaces the earlier listeners instead of adding to them.
        wheelLayout.setOnClickListener(new LuckyWheelClickListener(this));
        coinLayout.setOnClickListener(new VipClickListener(this));
        rootView.findViewById(R.id.tv_down_task).setOnClickListener(new AppDownloadClickListener(this));
        signText.setOnClickListener(new MakeMoneyClickListener(this));
        rootView.findViewById(R.id.tv_make_luckwheel).setOnClickListener(new LuckyWheelClickListener2(this));
        //立即签到按钮
        rootView.findViewById(R.id.tv_open_treasure_box).setOnClickListener(new LotteryClickListener(this));
        rootView.findViewById(R.id.title_withdraw_cash).setOnClickListener(new AdvanceClickListener(this));
        rootView.findViewById(R.id.tv_play_game).setOnClickListener(new MainTabClickListener(this));
        rootView.findViewById(R.id.tv_make_more).setOnClickListener(new MakeMoneyMessageClickListener(this));
        rootView.findViewById(R.id.tv_make_zaixian).setOnClickListener(new MainActivityOpenClickListener(this));

        //微信提现按钮
        advanceText.setOnClickListener(new WxAdvanceClickListener(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(rootView == null) {
            // Kept across view recreations: later calls skip inflation but still rebind the views
            // and reload the sign info and banner.
            rootView = inflater.inflate(R.layout.fragment_make_money, container, false);
        }

        initView();
        loadData();

        return rootView;
    }

    @Override
    public void onResume() {

        // Runs on every resume, so the task list, avatar and wealth are requested again each time
        // the fragment comes back, on top of the loads made from onCreateView.
        super.onResume();
        //加载每日新手任务列表
        loadTaskList("6");
        //新手页设置头像
        AvatarLoader.loadAvatar(activity, headImage);
        //重新加载金币和元宝
        loadWealth();

        // A global update flag from App controls the message dot; both branches set the
        // visibility, so the dot is hidden again when the flag is false.
        if(App.getInstance().isHasUpdate())
        {
            rootView.findViewById(R.id.view_msg).setVisibility(View.VISIBLE);
        }
        else
        {
            rootView.findViewById(R.id.view_msg).setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the page becomes visible this refreshes avatar, wealth, sign info and banner. A pager
        // can mark the page visible before onCreateView; then this waits, and onCreateView and
        // onResume load the same.
        if(isVisibleToUser && rootView != null)
        {
            //新手页设置头像
            AvatarLoader.loadAvatar(activity, headImage);
            //重新加载金币和元宝
            loadWealth();

            loadData();
        }
    }

    /**
     * 签到，领取已签到的奖励
     */
    private void claimToday() {
        // signAdapter is set only in bindSignList, so until sign data has been bound there is no
        // today index and the claim is skipped.
        if(signAdapter == null)
        {
            return;
        }
        // Claims the reward at the adapter's today index; MakeMoneyActionCallback is given this
        // fragment.
        AppApiClient
                .getInstance(getActivity())
                .claimDay(new MakeMoneyActionCallback(this),
                        GameUtils.getUnionId(getActivity()), signAdapter.getTodayIndex());
    }

    @Override
    public void loadData() {

        // Requests only the sign info and the banner; the wealth, avatar and tasks are loaded in
        // onResume and when the page becomes visible.
        loadSignInfo();
        loadBanner();
    }

    public void applySignInfo(InfoIxInfo cashMain) {
        updateSignButton(cashMain);
    }

    public void applySignData(ArrayList<InfoIxInfo.InfoLxBean> data, ArrayList<SignTopInfo.DataBean> signedData
    ) {
        bindSignList(data, signedData);

    }

    /**
     * The show value goes both to the request and to the callback; every call in this class passes
     * "6".
     */
    public void loadTaskList(String show) {
        AppApiClient
                .getInstance(getActivity())
                .fetchPlayTasks(new TaskListCallback(this, show), GameUtils.getUnionId(getActivity()), show, "");
    }

    /**
     * 根据签到数据更改签到按钮的文字
     */
    private void updateSignButton(InfoIxInfo cashInfo) {

        // Scans every entry but acts only on those with is_today equal to 1; if several match the
        // last one wins, and if none match the text is left as it was. For example, with 7
        // entries, a claimed reward at index 6 shows entry 0's reward and one at index 2 shows
        // entry 3's.
        for (int i = 0; i < cashInfo.getData().size(); i++) {
            //判断今天是否签到
            if (cashInfo.getData().get(i).getIs_today() == 1) {

                //判断是否领取过金币了
                if (cashInfo.getData().get(i).getIsdo() == 1) {
                    //如果今天是最后一个 下次领取的应该是第一次签到的
                    if (i == cashInfo.getData().size() - 1) {
                        signText.setText("明日签到可领取" +
                                cashInfo.getData().get(0).getReward() + "金币");

                    } else {
                        //如果今天不是最后一个,下次都按照顺序往下面延
                        signText.setText("明日签到可领取" +
                                cashInfo.getData().get(i + 1).getReward() + "金币");
                    }
                } else {
                    signText.setText("签到");
                }
            }

        }

    }

    private void bindSignList(ArrayList<InfoIxInfo.InfoLxBean> data, ArrayList<SignTopInfo.DataBean> signedData) {

        for (int i = 0; i < signedData.size(); i++) {
            // Copies each signed day's money into the reward list, where day is 1-based, so day 3
            // writes into index 2. A day of 0 or greater than data.size() throws
            // IndexOutOfBoundsException. data is changed in place before the adapter receives it.
            data.get(signedData.get(i).getDay() - 1).setPrize(signedData.get(i).getMoney());
        }

        //实例化布局控制器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为横向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        signRecyclerView.setLayoutManager(manager);
        // A new adapter is made on every call, and claimToday reads today's index from whichever
        // adapter was set last.
        signAdapter = new EveryDaySignAdapter(getActivity(), data);
        signRecyclerView.setAdapter(signAdapter);
    }

    @Override
    public void onPlayTest() {
        // Reloads the same "6" task list that onResume requests.
        loadTaskList("6");
    }

    @Override
    public void onPlayTest(PlayTastInfo playTastInfo) {
        //绑定到RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecyclerView.setLayoutManager(manager);
        //实例化适配器
        noviceAdapter = new NoviceAdapter(getActivity(), playTastInfo.getData(), MakeMoneyFragment.this);
        //设置适配器
        taskRecyclerView.setAdapter(noviceAdapter);
    }

}

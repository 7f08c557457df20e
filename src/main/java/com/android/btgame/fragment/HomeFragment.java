/*
 * Drives the home screen: a pull-to-refresh XRecyclerView whose header holds an image banner, an
 * icon banner, a tab RadioGroup and a horizontal game strip. onCreateView runs initView, which
 * wires views and listeners and either shows the first-run guide or requests banners. It then runs
 * initData, which adds the header once and, if a network is available, calls loadAllData to
 * request icons, tabs, recommended games, the game list and a floating ad. Responses go to
 * separate callback objects, and the public static methods give such outside listener classes
 * access to this fragment's private fields and methods. Scrolling fades the title bar in over the
 * banner, and computeScrollDistance reports the scroll position according to viewMode.
 */
package com.android.btgame.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.android.btgame.R;
import com.android.btgame.activity.TittleFragmentActivity;
import com.android.btgame.adapter.HomeContentAdapter;
import com.android.btgame.adapter.RecycleTextHorizontalAdapter;
import com.android.btgame.dao.AppInfo;
import com.android.btgame.dao.AppInfoDaoHelper;
import com.android.btgame.model.HomeIconInfo;
import com.android.btgame.model.ModelInfo;
import com.android.btgame.net.BannerImageLoader;
import com.android.btgame.view.HomeIconBanner;
import com.android.btgame.view.TextBannerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.core.lib.event.AppStatusEvent;
import app.core.lib.event.EventBusHelper;
import app.core.lib.listener.BannerCallback;
import app.core.lib.listener.BannerPageChangeListener;
import app.core.lib.listener.ChildAttachStateListener;
import app.core.lib.listener.FloatCloseClickListener;
import app.core.lib.listener.FloatingAdCallback;
import app.core.lib.listener.GameListCallback;
import app.core.lib.listener.GrabButtonClickListener;
import app.core.lib.listener.GuideDialogListener;
import app.core.lib.listener.HomeIconCallback;
import app.core.lib.listener.InitCallback;
import app.core.lib.listener.RecommendGamesCallback;
import app.core.lib.listener.RefreshListener;
import app.core.lib.listener.TabsCallback;
import app.core.lib.listener.TagListCallback;
import app.core.lib.listener.TextBannerClickListener;
import app.core.lib.net.ApiClient;
import app.core.lib.prefs.PreferenceStore;
import app.core.lib.util.AppInfoSaver;
import app.core.lib.util.AppUtils;
import app.core.lib.util.GuideDialog;
import app.core.lib.util.LoadingDrawable;
import app.core.lib.util.NetworkUtil;
import app.core.lib.util.PointHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏列表页面
 */
public class HomeFragment extends BaseFragment implements OnBannerListener, View.OnClickListener {
    @BindView(R.id.rv_home_content)
    public XRecyclerView mRvHomeContent;
    @BindView(R.id.rl_home_title)
    public RelativeLayout mRlSoftTitle;
    @BindView(R.id.home_textbannerview)
    public TextBannerView textBannerView;
    @BindView(R.id.iv_home_down)
    public ImageView mIvHomeDown;
    @BindView(R.id.v_point)
    public TextView v_point;
    public int pageIndex = 1;
    public View headView;
    public Unbinder unbinder;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    @BindView(R.id.no_data)
    public TextView noDataTv;
    @BindView(R.id.loading)
    public FrameLayout loadView;
    @BindDimen(R.dimen.limitHeight)
    public int limitHeight;
    @BindColor(R.color.main_color_style)
    public int main_color_style;
    @BindDimen(R.dimen.search_title_height)
    public int searchTitleHeight;
    @BindView(R.id.ll_nodata)
    public LinearLayout mLlNoData;
    /**
     * Header views bound from headView; null until the first initData, which is why onStart and
     * onStop check it before touching the banner.
     */
    public ViewHolder headHolder;
    //头部轮播banner的当前位置
    public int bannerPosition = 0;
    /**
     * Banner items set by setBannerImages; OnBannerClick indexes into this list with
     * bannerPosition.
     */
    public List<AppInfo> appInfos;
    public Activity activity;
    public AppInfoDaoHelper appInfoDaoHelper;
    public HomeContentAdapter contentAdapter;
    public HomeIconBanner homeIconBanner;
    /**
     * groupIndex, pageStart and pageCount are working state of groupIconsIntoPages, reset to 0 at
     * the start of each call.
     */
    public int groupIndex=0;
    public int pageStart,pageCount;
    /**
     * scrollDistance, itemWidth and itemHeight are outputs of the scroll-distance methods,
     * refreshed from the first visible item on each call.
     */
    public int scrollDistance;
    public int itemWidth;
    public int itemHeight;
    public static final int VIEW_MODE_VERTICAL_LIST = 0;
    public static final int VIEW_MODE_HORIZONTAL_LIST = 1;
    public static final int VIEW_MODE_VERTICAL_GRID = 2;
    public static final int VIEW_MODE_HORIZONTAL_GRID = 3;
    public static final int VIEW_MODE_VERTICAL_OFFSET = 4;
    public static final int VIEW_MODE_HORIZONTAL_OFFSET = 5;
    /**
     * Selects which branch of computeScrollDistance runs; with a value outside the VIEW_MODE
     * constants, scrollDistance keeps its previous value.
     */
    public int viewMode = 0;
    /**
     * Set by setupContentList and read by the scroll-distance methods, which take it to be the
     * list's current layout manager.
     */
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    /**
     * Size of each item position, recorded the first time that position becomes first visible in
     * an offset mode; existing entries are never overwritten.
     */
    public Map<Integer, Integer> itemSizes = new HashMap<>();
    /**
     * Used only as a running sum inside computeOffsetWithinItem and reset to 0 at its end, so each
     * call sums from scratch.
     */
    public int accumulatedOffset;  // 累计的偏移量
    public ImageView floatImage;
    public RelativeLayout floatLayout;
    public ImageView floatCloseButton;
    public LinearLayout emptyLayout;
    public RadioButton selectedRadioButton;
    public View homeLine;
    /**
     * Kept so initView can remove the previous instance before adding a new one when the view is
     * recreated.
     */
    private HomeScrollListener homeScrollListener;
    private ChildAttachStateListener childAttachStateListener;

    // 供外部监听器类访问
    public static View getHomeLine(HomeFragment fragment) {
        return fragment.homeLine;
    }

    public static RelativeLayout getFloatLayout(HomeFragment fragment) {
        return fragment.floatLayout;
    }

    public static ImageView getFloatCloseButton(HomeFragment fragment) {
        return fragment.floatCloseButton;
    }

    public static Activity getHostActivity(HomeFragment fragment) {
        return fragment.activity;
    }

    public static void callLoadAllData(HomeFragment fragment) {
        fragment.loadAllData();
    }

    public static RadioButton getSelectedRadioButton(HomeFragment fragment) {
        return fragment.selectedRadioButton;
    }

    public static ImageView getFloatImage(HomeFragment fragment) {
        return fragment.floatImage;
    }

    public static void callSetBannerImages(HomeFragment fragment, List list) {
        fragment.setBannerImages(list);
    }

    public static List callGroupIconsIntoPages(HomeFragment fragment, List list) {
        return fragment.groupIconsIntoPages(list);
    }

    /**
     * Returns the stored position so a caller can use the assignment as an expression.
     */
    public static int setBannerPosition(HomeFragment fragment, int position) {
        fragment.bannerPosition = position;
        return position;
    }

    public static RadioButton setSelectedRadioButton(HomeFragment fragment, RadioButton radioButton) {
        fragment.selectedRadioButton = radioButton;
        return radioButton;
    }

    public static void callLoadListByTag(HomeFragment fragment, String url, String mid) {
        fragment.loadListByTag(url, mid);
    }

    public static void callSetupHeadRecycler(HomeFragment fragment, List list, String mid) {
        fragment.setupHeadRecycler(list, mid);
    }

    public static void callSetupContentList(HomeFragment fragment, ModelInfo modelInfo) {
        fragment.setupContentList(modelInfo);
    }

    /**
     * Fades the title bar, text banner and divider in as the header banner scrolls out. headBottom
     * is the banner's bottom edge within the list: equal to the banner height when the header's y
     * is 0, and shrinking as it scrolls up.
     */
    class HomeScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int headBottom=(int)(headView.getY()+headView.findViewById(R.id.banner).getHeight());


            // Once the banner's bottom edge is less than 255 px from the list top, everything is
            // fully opaque and the dark download icon is shown; 255 serves both as the pixel
            // threshold and as the maximum alpha.
            if (headBottom < 255) {
                // mutate gives this view its own drawable state, so changing the alpha doesn't
                // leak into other views that share the same drawable resource.
                mRlSoftTitle.getBackground().mutate().setAlpha(255);
                textBannerView.getBackground().mutate().setAlpha(255);
                homeLine.getBackground().mutate().setAlpha(255);
                mIvHomeDown.setImageDrawable(getResources().getDrawable(R.drawable.icon_down));
            } else if (headBottom <= headView.findViewById(R.id.banner).getHeight()) {
                homeLine.getBackground().mutate().setAlpha(0);
                // Alpha rises linearly from 0 at headBottom == bannerHeight towards 255 as
                // headBottom nears 255. With a 600 px banner and headBottom 400:
                // 255*(600-400)/(600-255) = 51000/345 = 147. The divisor can't be 0: this branch
                // needs 255 <= headBottom <= bannerHeight, and a 255 px banner only gets here with
                // headBottom == 255, which takes the 0 case.
                mRlSoftTitle.getBackground().mutate().setAlpha(headBottom==headView.findViewById(R.id.banner).getHeight()?0:255*(headView.findViewById(R.id.banner).getHeight()-headBottom)/(headView.findViewById(R.id.banner).getHeight()-255));
                // Only the exact resting position restores the translucent text banner and the
                // white icon; intermediate positions keep whatever was last set.
                if (headBottom==headView.findViewById(R.id.banner).getHeight()){
                    textBannerView.getBackground().mutate().setAlpha(125);
                    mIvHomeDown.setImageDrawable(getResources().getDrawable(R.drawable.icon_down_white));
                }
            }
        }
    }

    /**
     * Puts the list into its loading state before the request goes out; GameListCallback receives
     * the result.
     */
    private void loadGameList() {
        AppUtils.setLoadingState(17, mRvHomeContent, mProgressBar, mLlNoData, loadView);
        ApiClient.getInstance(activity).requestGameList(new GameListCallback(this), "1");
    }

    private void loadTabs() {
        // Removes all tab buttons before the request is sent, so the group stays empty until the
        // response is handled.
        headHolder.HomeRadioGroup.removeAllViews();
        ApiClient.getInstance(activity).requestByType(new TabsCallback(this), "11", "");
    }

    private void loadBanners() {
        ApiClient.getInstance(activity).requestBanners(new BannerCallback(this));
    }

    private void loadHomeIcons() {
        ApiClient.getInstance(activity).requestByType(new HomeIconCallback(this), "6", null);
    }

    private void showGuideDialog() {
        final GuideDialog guideDialog = new GuideDialog(getActivity(), null);
        // The listener is handed the dialog itself so it can act on that same instance.
        guideDialog.setListener(new GuideDialogListener(this, guideDialog));
        guideDialog.show();

    }


    /**
     *
     * @param position 轮播图第几个
     */

    @Override
    public void OnBannerClick(int position) {
        // Uses bannerPosition, not the position argument; the size check keeps that index within
        // appInfos.
        if (headHolder.banner!=null&&appInfos.size()>bannerPosition){
            AppUtils.handleAction(appInfos.get(bannerPosition),activity,"101",appInfos.get(bannerPosition).getActionvalue(),"");
        }
    }


    /**
     * Runs on every onCreateView, even when rootView is reused, so each listener is removed before
     * its replacement is added; this keeps duplicates from stacking up. The findViewById calls and
     * ButterKnife.bind resolve the same ids from the same root, so both assignments refer to the
     * same views.
     */
    @Override
    public void initView() {

        homeLine=rootView.findViewById(R.id.home_line);
        floatImage = (ImageView) this.rootView.findViewById(R.id.iv_img_float);
        floatLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_float);
        floatCloseButton = (ImageView) this.rootView.findViewById(R.id.iv_float_close);
        floatCloseButton.setOnClickListener(new FloatCloseClickListener(this));
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable( new LoadingDrawable(activity));
        noDataTv = (TextView) rootView.findViewById(R.id.no_data);
        mLlNoData = (LinearLayout) rootView.findViewById(R.id.ll_nodata);
        noDataTv.setOnClickListener(this);
        loadView = (FrameLayout) rootView.findViewById(R.id.loading);
        // Rebinds the annotated fields and keeps the Unbinder that onDestroyView uses to null
        // them.
        unbinder = ButterKnife.bind(this, rootView);
        EventBusHelper.register(this);
        appInfoDaoHelper = new AppInfoDaoHelper();
        mRvHomeContent.removeOnScrollListener(homeScrollListener);
        homeScrollListener = new HomeScrollListener();
        mRvHomeContent.addOnScrollListener(homeScrollListener);
        textBannerView.setItemOnClickListener(new TextBannerClickListener(this));
        mIvHomeDown.setOnClickListener(this);
        mRvHomeContent.setRefreshProgressStyle(21); //设置下拉刷新Progress的样式，如果不设置就是默认的样式
        mRvHomeContent.setPullRefreshEnabled(true); //是否可以下拉刷新
        mRvHomeContent.setLoadingMoreEnabled(false);//是否可以加载更多
        mRvHomeContent.removeOnChildAttachStateChangeListener(childAttachStateListener);
        childAttachStateListener = new ChildAttachStateListener(this);
        mRvHomeContent.addOnChildAttachStateChangeListener(childAttachStateListener);
        mRvHomeContent.setLoadingListener(new RefreshListener(this));
        // 并且不打开引导界面时加载轮播图
        if (!PreferenceStore.getBoolean(getActivity(), AppUtils.getGuideKey())) {
            // First launch: the flag is stored before the dialog opens, so the guide appears only
            // once even if the dialog is dismissed early; banners are requested directly only on
            // later launches.
            PreferenceStore.putBoolean(getActivity(), AppUtils.getGuideKey(), true);
            showGuideDialog();
        } else {
            loadBanners();
        }
        // Init data is requested on every initView, whichever guide branch ran.
        ApiClient.getInstance(getActivity()).requestInitData(new InitCallback(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the requests and intents in this class, so those calls need onAttach to have
        // run first.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data://重新加载
                // Retry from the no-data view: the list goes back to the loading state, then all
                // five requests are sent again.
                AppUtils.setLoadingState(17, mRvHomeContent, mProgressBar, mLlNoData, loadView);
                loadAllData();
                break;
            case R.id.iv_home_down:
                // Opens TittleFragmentActivity with a title string and the tag "download_fragment"
                // as extras.
                Intent intent = new Intent(activity, TittleFragmentActivity.class);
                intent.putExtra("title", PointHelper.getContext().getString(R.string.download_manager));
                intent.putExtra("tag", "download_fragment");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in rootView, so a recreated view reuses it instead of
        // inflating again; initView and initData still run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_game, container, false);
        }
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if initView never ran; unbinding nulls the ButterKnife-bound view
        // fields.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent obj) {
        // v_point is null after onDestroyView's unbind, so events that arrive while there is no
        // view are skipped; any status other than 3 refreshes the badge.
        if (v_point != null) {
            if (obj.getAppInfo().getAppStatus()!= 3) {
                PointHelper.updatePoint(v_point);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        Jzvd.x();

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // headHolder exists only after initData, so banner autoplay follows the fragment's start
        // and stop only once a header is in place.
        if (headHolder!=null){
            headHolder.banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (headHolder!=null){
            headHolder.banner.stopAutoPlay();
        }
    }

    /**
     * Wraps the list header inflated in initData; the constructor binds its fields through
     * ButterKnife in place.
     */
    public static class ViewHolder {
        @BindView(R.id.banner)
        public Banner banner;//轮播图
        @BindView(R.id.home_icon_banner)
        public HomeIconBanner HomeIconBanner;
        @BindView(R.id.rg_home_head)
        public RadioGroup HomeRadioGroup;
        @BindView(R.id.rv_home_head_content)
        public RecyclerView mRvHomeHeadContent;//Banner下面的游戏列表头
        @BindView(R.id.ll_home_three)
        public LinearLayout mLLCheckHor;//三个tab

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * With any network type other than "-1", the empty layout is hidden and every section is
     * loaded; with "-1", only the empty layout is shown and no request is made.
     */
    private void updateEmptyState() {
        String s = NetworkUtil.getNetworkType();
        if (!s.equals("-1")) {
            emptyLayout.setVisibility(View.GONE);
            loadAllData();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }


    }


    private void loadFloatingAd() {
        ApiClient.getInstance(activity).requestFloatingAd(new FloatingAdCallback(this));
    }

    /**
     * Issues the five section requests in this order; each result is handled by the callback
     * passed to it, not here.
     */
    private void loadAllData() {
        loadHomeIcons();
        loadTabs();
        loadRecommendGames();
        loadGameList();
        loadFloatingAd();
    }

    private void loadRecommendGames() {
        ApiClient.getInstance(activity).requestRecommendGames(new RecommendGamesCallback(this));
    }


    private void handleHomeIcons(List<HomeIconInfo.HomeIconBean> homeIconBeanList) {

    }


    /**
     * 用来计算列表竖着或者横着时滑动的距离
     */
    public int computeScrollDistance() {
        // Vertical list, assuming equal item heights: the rows above times the height, minus the
        // first view's top. With height 200, first position 3 and top -50: 3*200 - (-50) = 650.
        if (viewMode == VIEW_MODE_VERTICAL_LIST) {
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View firstView = linearLayoutManager.findViewByPosition(firstPosition);
            scrollDistance = (firstPosition * firstView.getHeight()) - (firstView.getTop());
            itemWidth = firstView.getWidth();
            itemHeight = firstView.getHeight();
        } else if (viewMode == VIEW_MODE_HORIZONTAL_LIST) {
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View firstView = linearLayoutManager.findViewByPosition(firstPosition);
            int firstViewWidth = firstView.getWidth();
            // right - width is the view's left edge, so this equals position*width - left. With
            // width 300, position 2 and right 100: 600 - 100 + 300 = 800.
            scrollDistance = (firstPosition * firstViewWidth) - (firstView.getRight()) + firstViewWidth;
            itemWidth = firstView.getWidth();
            itemHeight = firstView.getHeight();
        } else if (viewMode == VIEW_MODE_VERTICAL_GRID) {
            int column = gridLayoutManager.getSpanCount();
            int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
            // Holds a row index, not a view: position 7 with 3 columns is row 2, so with height
            // 250 and top -40 the result is 2*250 + 40 = 540.
            int firstView = firstPosition / column;
            View topView = gridLayoutManager.findViewByPosition(firstPosition);
            scrollDistance = (firstView * topView.getHeight()) - (topView.getTop());
            itemWidth = topView.getWidth();
            itemHeight = topView.getHeight();
        }else if(viewMode == VIEW_MODE_HORIZONTAL_GRID){
            int column = gridLayoutManager.getSpanCount();
            int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
            // Column index plus one, paired with the right edge: position 5 with span 2 gives 3,
            // so width 200 and right 150 yield 600 - 150 = 450.
            int firstView=( firstPosition / column)+1;
            View topView = gridLayoutManager.findViewByPosition(firstPosition);
            scrollDistance = (firstView * topView.getWidth()) - ( topView.getRight());
            itemWidth = topView.getWidth();
            itemHeight = topView.getHeight();
        }else if (viewMode == VIEW_MODE_VERTICAL_OFFSET || viewMode == VIEW_MODE_HORIZONTAL_OFFSET) {
            // Offset modes sum recorded item sizes instead of assuming uniform items.
            scrollDistance = computeOffsetWithinItem();
        }
        return scrollDistance;
    }


    private void setBannerImages(List<AppInfo> list) {
        // Stored so OnBannerClick can map the banner position to an item.
        this.appInfos=list;
        //Banner图片与显示动画、轮播间隔与指示器位置的设置
        headHolder.banner.setImageLoader(new BannerImageLoader());
        headHolder.banner.setImages(list);
        headHolder.banner.setBannerAnimation(Transformer.Default);
        headHolder.banner.isAutoPlay(true);

        headHolder.banner.setOnBannerListener(this);
        // Three seconds between slides, with up to five pages on each side kept alive by the
        // pager.
        headHolder.banner.setDelayTime(3000);
        headHolder.banner.setOffscreenPageLimit(5);
        headHolder.banner.setIndicatorGravity(6);
        // banner切换
        headHolder.banner.setOnPageChangeListener(new BannerPageChangeListener(this));
        // start comes last so the banner builds its pages with the loader, images and settings
        // above.
        headHolder.banner.start();
    }


    private void loadListByTag(String url, String mid) {
        ApiClient.getInstance(activity).requestListByTag(new TagListCallback(this,mid),url,mid);
    }



    private void setupHeadRecycler(List<AppInfo> list,String mid){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headHolder.mRvHomeHeadContent.setLayoutManager(layoutManager);
        AppInfoSaver.save(list);
        RecycleTextHorizontalAdapter recycleTextHorizontalAdapter = new RecycleTextHorizontalAdapter(list, activity);
        recycleTextHorizontalAdapter.setSourceTag("1");
        recycleTextHorizontalAdapter.setMid(mid);
        recycleTextHorizontalAdapter.setTypeIndex(103);
        // The adapter carries source tag "1", the request's mid and type 103, and is registered
        // with the event bus so it receives events itself.
        EventBusHelper.register(recycleTextHorizontalAdapter);
        headHolder.mRvHomeHeadContent.setAdapter(recycleTextHorizontalAdapter);
        headHolder.mRvHomeHeadContent.setItemViewCacheSize(50);
    }

    private void setupContentList(ModelInfo modelInfo){
        // A fresh vertical layout manager is made on each call; it is the one the scroll-distance
        // methods read.
        linearLayoutManager= new LinearLayoutManager(activity.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvHomeContent.setLayoutManager(linearLayoutManager);
        mRvHomeContent.setItemViewCacheSize(50);
        // The adapter is created once; later calls swap its data through setData, keeping the same
        // adapter on the list.
        if (contentAdapter==null){
            contentAdapter = new HomeContentAdapter(activity, modelInfo.getData());
            mRvHomeContent.setAdapter(contentAdapter);
        }else {
            contentAdapter.setData(modelInfo.getData());
        }
    }

    @Override
    public void initData() {
        // The header is inflated, bound and added to the list only once; later calls reuse
        // headView and headHolder.
        if (headView == null) {
            headView = View.inflate(activity, R.layout.fragment_home_head, null);
            headHolder = new ViewHolder(headView);
            //上面部分的内容
            mRvHomeContent.a(headView);
        }
        emptyLayout=(LinearLayout)rootView.findViewById(R.id.ll_empt);
        rootView.findViewById(R.id.btn_grab_moppet).setOnClickListener(new GrabButtonClickListener(this));
        // Decides whether to load every section or show the empty layout.
        updateEmptyState();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        //这里判断fragment当前是否可见
        if (isVisibleToUser) {
            PointHelper.updatePoint(v_point);
        }else{
            // Hidden: the check runs inside try, so any exception, including a failed cast of the
            // video_player view, is swallowed and nothing else happens.
            try {
                JzvdStd  jz = (JzvdStd) rootView.findViewById(R.id.video_player);
                if (jz != null && Jzvd.b != null &&
                        jz.E.a(Jzvd.b.E.c()) &&
                        Jzvd.b != null &&
                        Jzvd.b.D != 1) {
                    Jzvd.x();
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * 按每个Item各自的尺寸累计计算滑动距离
     */
    public int computeOffsetWithinItem() {
        // Unlike computeScrollDistance, items may differ in size: each position's size is
        // remembered when it becomes first visible, and the distance is the sum of the remembered
        // sizes above it.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View firstView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
        int offset = 0;
        // In any other mode, offset and top stay 0, so a 0 size is recorded and 0 is returned.
        if (viewMode == VIEW_MODE_VERTICAL_OFFSET) {
            offset = firstView.getHeight();
        } else if (viewMode == VIEW_MODE_HORIZONTAL_OFFSET) {
            offset = firstView.getWidth();
        }
        // Both branches store the size only for a position not yet recorded, so the first size
        // seen for a position is the one kept.
        if (itemSizes.size() == 0) {
            itemSizes.put(firstVisibleItemPosition, offset);
        } else {
            if (!itemSizes.containsKey(firstVisibleItemPosition)) {
                itemSizes.put(firstVisibleItemPosition, offset);
                Log.d("poi", "" + itemSizes);
            }
        }
        int top = 0;
        if (viewMode == VIEW_MODE_VERTICAL_OFFSET) {
            top = firstView.getTop();
        } else if (viewMode == VIEW_MODE_HORIZONTAL_OFFSET) {
            top = firstView.getRight();
        }
        // A position jumped over without becoming first visible has no saved size and is
        // skipped.
        for (int i = 0; i < firstVisibleItemPosition; i++) {
            Integer size = itemSizes.get(i);
            if (size != null) {
                accumulatedOffset += size;
            }
        }
        // Vertical: sum - top. With sizes {0:300, 1:200}, first visible 2 and top -50: 500 + 50 =
        // 550. Horizontal adds the width back, as the list case does with right.
        int current_position = 0;
        if (viewMode == VIEW_MODE_VERTICAL_OFFSET) {
            current_position = accumulatedOffset - top;
        } else if (viewMode == VIEW_MODE_HORIZONTAL_OFFSET) {
            current_position = accumulatedOffset - top + offset;
        }
        itemWidth = firstView.getWidth();
        itemHeight = firstView.getHeight();
        accumulatedOffset = 0;
        return current_position;
    }


    /**
     * Splits the icons into pages of ten: each nonzero multiple of 10 closes a page, and at i ==
     * size the remainder becomes a final page if it is non-empty. 23 icons give [0,10), [10,20),
     * [20,23); 20 give two pages, since subList(20,20) is empty; an empty list gives none. The
     * pages are subList views backed by datas.
     */
    private List<List<HomeIconInfo.HomeIconBean>> groupIconsIntoPages(List<HomeIconInfo.HomeIconBean> datas) {
        groupIndex=0;
        pageStart=0;
        pageCount=0;
        List<List<HomeIconInfo.HomeIconBean>> List = new ArrayList<>();
        for (int i = 0; i <= datas.size(); i++) {
            if (i % 10 == 0&&i!=0) {
                List.add(datas.subList(pageStart,i));
                pageStart = i;
                pageCount+=1;
            }
            // pageCount reaches size/10 only once every full page is out, so this fires only on
            // the last pass.
            if (pageCount == datas.size()/10 &&i==datas.size()){
                if (datas.subList(pageStart,i).size()!=0){
                    List.add(datas.subList(pageStart,i));
                }
            }
        }
        return List;
    }
}

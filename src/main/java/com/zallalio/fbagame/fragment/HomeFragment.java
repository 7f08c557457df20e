/*
 * Drives the recommend page. A header with a banner, an icon banner, a text banner and three
 * images is added to a pull-to-refresh list, and network callbacks built with this fragment feed
 * data back through static entry points such as applyBanners, showModelInfo, getIconPages and
 * refreshData. onAttach must run first, because most requests and views use attachedActivity. The
 * first onCreateView inflates the layout, runs initView to find and bind views, then runs loadData
 * to build the header and start requests; later calls only rebind. Video playback is released on
 * pause and when the page is reported hidden.
 */
package com.zallalio.fbagame.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.HomeContentAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.model.HomeIconInfo;
import com.zallalio.fbagame.model.ModelInfo;
import com.zallalio.fbagame.net.BannerImageLoader;
import com.zallalio.fbagame.view.HomeIconBanner;
import com.zallalio.fbagame.view.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.download.AppConfigUtil;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.LoadingDrawable;
import app.net.api.AppApiClient;
import app.ui.listener.HideMessageDotClickListener;
import app.ui.listener.HomeBannerCallback;
import app.ui.listener.HomeBannerPageListener;
import app.ui.listener.HomeIconCallback;
import app.ui.listener.HomeInfoCallback;
import app.ui.listener.HomeMainTabClickListener;
import app.ui.listener.HomeMessageDotCallback;
import app.ui.listener.HomeModelCallback;
import app.ui.listener.HomeRefreshListener;
import app.ui.listener.HomeVideoDetachListener;
import app.ui.listener.ReliefInfoCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <des>主頁(yè)-推薦
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener, OnBannerListener {

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_ICON = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_GAME = 5;

    @BindView(R.id.rv_home_content)
    public XRecyclerView mRvHomeContent;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    @BindView(R.id.no_data)
    public TextView noDataTv;


    public LinearLayoutManager linearLayoutManager;
    public View headView;
    public ViewHolder headHolder;


    @BindView(R.id.loading)
    public FrameLayout loadView;

    @BindView(R.id.ll_nodata)
    public LinearLayout mLlNoData;

    @BindDimen(R.dimen.limitHeight)
    public int limitHeight;

    @BindColor(R.color.main_color_style)
    public int main_color_style;

    @BindDimen(R.dimen.search_title_height)
    public int searchTitleHeight;

    public RelativeLayout floatLayout;
    public ImageView floatImage, floatCloseView;

    /**
     * These static accessors hand the float views and host activity to listener and callback
     * classes that hold only the fragment.
     */
    public static RelativeLayout getFloatLayout(HomeFragment fragment) {
        return fragment.floatLayout;
    }

    public static ImageView getFloatImage(HomeFragment fragment) {
        return fragment.floatImage;
    }

    public static ImageView getFloatClose(HomeFragment fragment) {
        return fragment.floatCloseView;
    }

    public HomeContentAdapter contentAdapter;


    //无数据时显示的空布局
    public LinearLayout emptyLayout;

    public GridLayoutManager gridLayoutManager;
    public Activity attachedActivity;

    public static Activity getHostActivity(HomeFragment fragment) {
        return fragment.attachedActivity;
    }

    public RadioButton radioButton;


    public List<AppInfo> bannerApps;

    /**
     * Each of these entry points forwards to a private method, so a callback's result is applied
     * to this fragment's fields.
     */
    public static void applyBanners(HomeFragment fragment, List<AppInfo> bannerItemInfos) {
        fragment.setupBanner(bannerItemInfos);
    }

    public static void showModelInfo(HomeFragment fragment, ModelInfo modelInfo) {
        fragment.setupContentList(modelInfo);
    }

    public static List<List<HomeIconInfo.HomeIconBean>> getIconPages(HomeFragment fragment, List<HomeIconInfo.HomeIconBean> response) {
        return fragment.paginateIcons(response);
    }

    public static void refreshData(HomeFragment fragment) {
        fragment.reloadAll();
    }

    /**
     * 设置广告条的数据
     */
    private void setupBanner(List<AppInfo> bannerItemInfos) {
        // The list is kept so OnBannerClick can look up an app; the same list is given to the
        // banner as its images, drawn through BannerImageLoader.
        this.bannerApps = bannerItemInfos;
        headHolder.banner.setImageLoader(new BannerImageLoader());
        headHolder.banner.setImages(bannerItemInfos);
        headHolder.banner.setBannerAnimation(Transformer.Default);
        headHolder.banner.isAutoPlay(true);
        //设置点击事件
        headHolder.banner.setOnBannerListener(this);
        //设置轮播间隔时间
        headHolder.banner.setDelayTime(3000);
        // Keeps up to five pages on each side of the current one alive offscreen.
        headHolder.banner.setOffscreenPageLimit(5);
        headHolder.banner.setIndicatorGravity(BannerConfig.CENTER);
        // bannerPosition, which OnBannerClick reads, changes only through setBannerPosition.
        headHolder.banner.setOnPageChangeListener(new HomeBannerPageListener(this));
        //banner设置方法全部调用完毕时最后调用
        headHolder.banner.start();
    }


    /**
     * 设置内容的列表
     */
    private void setupContentList(ModelInfo modelInfo) {
        // A new vertical layout manager is made on every call, using the application context. The
        // cache of 50 keeps up to 50 off-screen rows bound, so scrolling back does not rebind
        // them.
        this.linearLayoutManager = new LinearLayoutManager(attachedActivity.getApplication());
        this.linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRvHomeContent.setLayoutManager(linearLayoutManager);
        this.mRvHomeContent.setItemViewCacheSize(50);

        // The first result creates the adapter; later results replace its items, so the same
        // adapter stays attached.
        if (contentAdapter == null) {
            contentAdapter = new HomeContentAdapter(attachedActivity, modelInfo.getData());
            mRvHomeContent.setAdapter(contentAdapter);
        } else
        {
            contentAdapter.replaceItems(modelInfo.getData());
        }

    }




    /**
     * Wraps the inflated fragment_home_head view; loadData creates one instance and keeps it in
     * headHolder.
     */
    public static class ViewHolder {

        @BindView(R.id.banner)
        public Banner banner;
        @BindView(R.id.home_icon_banner)
        public HomeIconBanner HomeIconBanner;
        @BindView(R.id.textbanner)
        public TextBannerView textBannerView;
        @BindView(R.id.iv_home_head_one)
        public ImageView mIvHomeOne;

        @BindView(R.id.iv_home_head_two)
        public ImageView mIvHomeTwo;
        @BindView(R.id.iv_home_head_three)
        public ImageView mIvHomeThree;

        public ViewHolder(View view) {
            // The header fills the parent's width and wraps its content height.
            LinearLayout.LayoutParams layoutParams = headerLayoutParams();
            view.setLayoutParams(layoutParams);

            // Binding runs after the params are set. If any of the six ids is missing from the
            // header layout, it fails here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns a fresh params object on each call, so no two views share one instance.
     */
    public static LinearLayout.LayoutParams headerLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    private void onHomeIconsLoaded(List<HomeIconInfo.HomeIconBean> response) {

    }

    public HomeIconBanner iconBanner;

    //图标分页
    public int iconIndex = 0;
    public int pageStart = 0;
    public int pageCount = 0;

    /**
     * Splits the list into pages of ten, returned as subList views of response, so later changes
     * to response show through. For 23 icons, pages close at i = 10 and 20; at i = 23 pageCount is
     * 2, equal to 23 / 10, so the last 3 icons form a third page. For 20 icons the final sublist
     * is empty and is skipped, giving two pages; an empty list gives none. The counters are fields
     * kept between calls, so they are reset first.
     */
    private List<List<HomeIconInfo.HomeIconBean>> paginateIcons(List<HomeIconInfo.HomeIconBean> response) {
        iconIndex = 0;
        pageStart = 0;
        pageCount = 0;
        List<List<HomeIconInfo.HomeIconBean>> homeIconlist = new ArrayList<>();
        for (int i = 0; i <= response.size(); i++) {
            if (i % 10 == 0 && i != 0) {
                List<HomeIconInfo.HomeIconBean> one = response.subList(pageStart, i);
                homeIconlist.add(one);
                pageStart = i;
                pageCount++;
            }
            if (pageCount == response.size() / 10 && i == response.size() && response.subList(pageStart, i).size() != 0) {
                List<HomeIconInfo.HomeIconBean> one = response.subList(pageStart, i);
                homeIconlist.add(one);
            }
        }
        return homeIconlist;
    }

    public int bannerPosition = 0;

    public static void setBannerPosition(HomeFragment fragment, int position) {
        fragment.bannerPosition = position;
    }



    public AppInfoDaoHelper appInfoDaoHelper;


    public int columnCount, rowCount, columnSpacing, rowSpacing;

    public Map<Integer, Integer> positionMap = new HashMap();

    public int unusedCounter = 0;

    public int pageIndex = 1;
    public Unbinder unbinder;


    //先加載緩存
    private void showLocalEmuIcons() {
        // Fills the three header images from the first three locally stored apps. With fewer apps,
        // the remaining images are left as they were; a null list changes nothing.
        AppInfoDaoHelper appInfoDaoHelper = new AppInfoDaoHelper();
        List<AppInfo> appInfos = appInfoDaoHelper.getHomeCompleteEmuThree();
        if (appInfos != null) {
            if (appInfos.size() > 0) {
                GlideImageLoader.loadImage(appInfos.get(0).getLogo(), headHolder.mIvHomeOne);
            }
            if (appInfos.size() > 1) {
                GlideImageLoader.loadImage(appInfos.get(1).getLogo(), headHolder.mIvHomeTwo);
            }
            if (appInfos.size() > 2) {
                GlideImageLoader.loadImage(appInfos.get(2).getLogo(), headHolder.mIvHomeThree);
            }
        }
    }


    private void loadHeadItems() {
        // Runs once per loadData and sits outside reloadAll, so a reload does not repeat this
        // request.
        AppApiClient.getInstance(HomeFragment.super.getActivity()).fetchScrollbar(new HomeBannerCallback(this));
    }

    // 请求消息红点状态
    private void loadMessageDot() {
        AppApiClient.getInstance(getActivity()).fetchNewsDot(new HomeMessageDotCallback(this), GameUtils.getUnionId(getActivity()));
    }

    private void loadReliefInfo() {
        AppApiClient.getInstance(this.attachedActivity).fetchRelief(new ReliefInfoCallback(this));
    }

    @Override
    public void loadData() {
        // The header is inflated with no parent and must exist before updateEmptyState, because
        // that may start requests, and entry points such as applyBanners write into headHolder.
        this.headView = View.inflate(this.attachedActivity, R.layout.fragment_home_head, null);
        this.headHolder = new ViewHolder(headView);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        rootView.findViewById(R.id.btn_grab_moppet).setOnClickListener(new HomeMainTabClickListener(this));
        this.mRvHomeContent.addHeaderView(headView);
        updateEmptyState();
        loadHeadItems();
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attachedActivity = activity;
    }

    @Override
    public void initView() {
        this.floatImage = (ImageView) this.rootView.findViewById(R.id.iv_img_float);
        this.floatLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_float);// 浮窗
        this.floatCloseView = (ImageView) this.rootView.findViewById(R.id.iv_float_close);
        this.floatCloseView.setOnClickListener(new HideMessageDotClickListener(this));

        this.mProgressBar = (ProgressBar) this.rootView.findViewById(R.id.progressbar);
        this.mProgressBar.setIndeterminateDrawable(new LoadingDrawable(attachedActivity));
        this.noDataTv = (TextView) this.rootView.findViewById(R.id.no_data);
        this.mLlNoData = (LinearLayout) this.rootView.findViewById(R.id.ll_nodata);
        this.noDataTv.setOnClickListener(this);
        this.loadView = (FrameLayout) this.rootView.findViewById(R.id.loading);
        // Binding follows the manual lookups; the returned unbinder is what onDestroyView
        // releases.
        this.unbinder = ButterKnife.bind(this, this.rootView);

        this.appInfoDaoHelper = new AppInfoDaoHelper();
        // Pull refresh is on and load-more is off. HomeVideoDetachListener receives every row
        // attach and detach event of the list.
        this.mRvHomeContent.setRefreshProgressStyle(21);
        this.mRvHomeContent.setPullRefreshEnabled(true);
        this.mRvHomeContent.setLoadingMoreEnabled(false);
        this.mRvHomeContent.addOnChildAttachStateChangeListener(new HomeVideoDetachListener(this));
        this.mRvHomeContent.setLoadingListener(new HomeRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // The layout is inflated and initialised once per fragment instance. When the view is
        // recreated, onDestroyView has unbound the fields, so only a new bind is done and no
        // requests are repeated.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_game, container, false);
            initView();
            loadData();
        } else {
            this.unbinder = ButterKnife.bind(this, this.rootView);
        }
        return rootView;
    }


    /**
     * 動(dòng)態(tài)更新空數(shù)據(jù)對(duì)外界的頁面
     */
    private void updateEmptyState() {
        // Unless the config value is "-1", the empty layout is hidden and all content is
        // requested. With "-1", the empty layout is shown and reloadAll is skipped.
        if (!AppConfigUtil.getConfigValue().equals("-1")) {
            emptyLayout.setVisibility(View.GONE);
            reloadAll();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 请求主页数据
     */
    private void loadHomeIcons() {
        AppApiClient.getInstance(this.attachedActivity).fetchHome(new HomeInfoCallback(this));
    }

    /**
     * Sends three independent requests, with no set order between their callbacks: home icons, the
     * model list for type "1", and home info. refreshData and the no_data retry both come through
     * here.
     */
    private void reloadAll() {
        loadBanners();
        loadContent();
        loadHomeIcons();
    }

    private void loadBanners() {
        AppApiClient.getInstance(this.attachedActivity).fetchHomeIcons(new HomeIconCallback(this));
    }

    /**
     * 請求游戏的数据
     */
    private void loadContent() {
        // Puts the list, progress bar and no-data views into the state chosen by 17 before the
        // request goes out.
        GameUtils.updateRecyclerState(17, mRvHomeContent, mProgressBar, mLlNoData, loadView);
        AppApiClient.getInstance(attachedActivity).fetchModelByType(new HomeModelCallback(this), "1");
    }


    @Override
    public void onDestroyView() {
        // unbinder is still null if the view is destroyed before initView has bound anything, and
        // the check keeps unbind from being called on null.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void OnBannerClick(int position) {
        if (headHolder.banner != null && bannerApps.size() > bannerPosition) {
            GameUtils.openAppDetailWithStats(attachedActivity, bannerApps.get(bannerPosition), 101, "", "", "w" + (position + 1));
            GameUtils.handleActionType(bannerApps.get(bannerPosition), attachedActivity, "101", bannerApps.get(bannerPosition).getActionvalue(), "");
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video player when the fragment pauses, whichever row is playing.
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onUserVisible(boolean isVisible) {
        // Same hidden-page rule as the pager fragment: the current video is released only if it
        // belongs to this layout's player and its screen value is not 1.
        if (!isVisible){
            try {
                JzvdStd videoPlayer = rootView.findViewById(R.id.video_player);
                if (videoPlayer != null) {
                    if (Jzvd.CURRENT_JZVD != null && videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the no-data text resets the list state and repeats all three requests;
        // loadContent, reached through reloadAll, sets that state a second time.
        switch (v.getId()) {
            case R.id.no_data:
                GameUtils.updateRecyclerState(17, mRvHomeContent, mProgressBar, mLlNoData, loadView);
                reloadAll();
                break;
        }


    }
}

/*
 * Serves as the shared base for second-level game list screens. A subclass supplies listType,
 * categoryId, subType, tabId and the title, plus loadExtraData and setItemClickListener. initViews
 * then sets up the pull-to-refresh list, builds an adapter over appList according to listType and
 * wires the title-bar buttons. loadPage maps listType to a server request and one of three
 * callbacks, passing the current pageIndex in each case. Those callback classes reach back into
 * the activity through the static accessors to read or move pageIndex, the adapter and the list.
 * The activity and its adapter register on the event bus and are removed in onDestroy.
 */
package com.zallalio.fbagame.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.RankPopuAdapter;
import com.zallalio.fbagame.adapter.RecycleViewVerticalAdapter;
import com.zallalio.fbagame.common.XRecyclerViewListener;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import app.callback.CommonDownloadClickListener;
import app.callback.CommonListCallback;
import app.callback.CommonListClickListener;
import app.callback.CommonListDataCallback;
import app.callback.CommonListItemsCallback;
import app.callback.CommonListRefreshListener;
import app.callback.CommonListSuccessCallback;
import app.callback.CommonSearchClickListener;
import app.callback.EmuClassifyCallback;
import app.callback.PopupSelectListener;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.data.holder.AppStatusEvent;
import app.data.holder.EventBusUtil;
import app.download.CustomToast;
import app.download.GameUtils;
import app.download.LoadingDrawable;
import app.download.ResourceUtil;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.ui.callback.CompletionCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用二级页列表
 */
public abstract class CommonListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_game)
    public XRecyclerView rvGame;
    public RecycleViewVerticalAdapter adapter;
    /**
     * appList is the adapter's backing list, passed by reference in createAdapter, so filling or
     * trimming it changes what the list shows.
     */
    public List<AppInfo> appList = new ArrayList<>();
    /**
     * Filled by cacheNextApps. Keys are trimmed URLs and insertion order is kept; a repeated key
     * replaces the stored AppInfo without moving its position.
     */
    public LinkedHashMap<String, AppInfo> appMap = new LinkedHashMap<>();
    /**
     * Pages are numbered from 1. The static helpers below let other classes advance or reset the
     * index.
     */
    public int pageIndex = 1;
    public LinearLayout rootLayout;
    //分类列表数据回调
    public HttpCallback categoryCallback = new CommonListDataCallback(this);
    //分类应用列表回调
    public HttpCallback rankCallback = new CommonListItemsCallback(this);
    //热门与推荐列表回调
    public HttpCallback gameCallback = new CommonListCallback(this);
    public FrameLayout loadingLayout;
    public ProgressBar progressBar;
    public TextView noDataText;
    public LinearLayout noDataLayout;
    public TextView extraText;
    public ImageView extraIcon;
    public ImageView otherIcon;

    public static int getPageIndex(CommonListActivity activity) {
        return activity.pageIndex;
    }

    public static int incrementPageIndex(CommonListActivity activity) {
        // This is a post-increment: it returns the page just used and then advances. With
        // pageIndex 1, the call returns 1 and leaves 2.
        return activity.pageIndex++;
    }

    public static void openRankPopup(CommonListActivity activity) {
        activity.showRankPopup();
    }

    public static RecycleViewVerticalAdapter getAdapter(CommonListActivity activity) {
        return activity.adapter;
    }

    public static String getCategoryId(CommonListActivity activity) {
        return activity.categoryId;
    }

    public static HttpCallback getRankCallback(CommonListActivity activity) {
        return activity.rankCallback;
    }

    public static List getAppList(CommonListActivity activity) {
        return activity.appList;
    }

    public static FrameLayout getLoadingLayout(CommonListActivity activity) {
        return activity.loadingLayout;
    }

    public static ProgressBar getProgressBar(CommonListActivity activity) {
        return activity.progressBar;
    }

    public static int setPageIndex(CommonListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static String setCategoryId(CommonListActivity activity, String categoryId) {
        activity.categoryId = categoryId;
        return categoryId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate runs, so the views exist by the time
        // the base class's onCreate continues.
        setContentView(R.layout.activity_common_list_view);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the adapter and the activity are removed from the event bus, including an adapter
        // that onResume re-added.
        EventBusUtil.remove(adapter);
        EventBusUtil.remove(this);
    }

    @Override
    public void initViews() {

        // The activity registers for AppStatusEvent events; addIfAbsent prevents a double
        // registration.
        EventBusUtil.addIfAbsent(this);
        headView = findViewById(R.id.game_list_head);
        leftTitleView.setText(titleName);
        titleView.setText(titleName);

        rvGame = (XRecyclerView) findViewById(R.id.rv_game);
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);

        loadingLayout = (FrameLayout) findViewById(R.id.loading);
        progressBar = (ProgressBar) loadingLayout.findViewById(R.id.progressbar);
        progressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        progressBar.setVisibility(View.VISIBLE);

        noDataText = (TextView) loadingLayout.findViewById(R.id.no_data);
        noDataLayout = (LinearLayout) loadingLayout.findViewById(R.id.ll_nodata);
        noDataText.setOnClickListener(this);

        rvGame.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvGame.getItemAnimator().setChangeDuration(0);
        rvGame.setLimitNumberToCallLoadMore(2);
        rvGame.setPullRefreshEnabled(true);
        rvGame.setRefreshProgressStyle(21);

        XRecyclerViewListener xRecyclerViewListener = new XRecyclerViewListener(rvGame, activity);
        xRecyclerViewListener.addDefaultFootView();

        loadExtraData();

        // createAdapter runs after loadExtraData and stores its result in adapter. A listType
        // outside 1, 2, 5, 6 and 7 leaves adapter null on first use, so setAdapter receives null.
        rvGame.setAdapter(createAdapter());
        rvGame.setLoadingListener(new CommonListRefreshListener(this));
        rvGame.getItemAnimator().setChangeDuration(0);

        noDataLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        menuButton.setOnClickListener(new CommonListClickListener(this));
        downloadButton.setOnClickListener(new CommonDownloadClickListener(this));
        searchButton.setOnClickListener(new CommonSearchClickListener(this));
        setItemClickListener(rvGame, new CommonListSuccessCallback(this));
    }

    private RecyclerView.Adapter createAdapter() {

        // Every branch builds the same adapter over appList and sets categoryId as its page name.
        // They differ only in tab position: 400 for type 1 with ranks shown, 650 for type 2, 800
        // for types 6 and 7, and 900 for type 5.
        switch (listType) {

            /**
             * 热门二级页
             */
            case 1:
                adapter = new RecycleViewVerticalAdapter(appList, activity);
                adapter.setTabPosition(400);
                adapter.setPageName(categoryId);
                adapter.setShowRank(true);
                break;

            /**
             * 推荐二级页
             */
            case 2:
                adapter = new RecycleViewVerticalAdapter(appList, activity);
                adapter.setTabPosition(650);
                adapter.setPageName(categoryId);
                break;

            //中间页二级页
            case 6:
                adapter = new RecycleViewVerticalAdapter(appList, activity);
                adapter.setTabPosition(800);
                adapter.setPageName(categoryId);
                break;

            case 7:
                adapter = new RecycleViewVerticalAdapter(appList, activity);
                adapter.setTabPosition(800);
                adapter.setPageName(categoryId);
                break;

            case 5:
                adapter = new RecycleViewVerticalAdapter(appList, activity);
                adapter.setTabPosition(900);
                adapter.setPageName(categoryId);
                break;
        }
        return adapter;
    }

    public View headView;

    private void showRankPopup() {
        // Categories come from the JSON cached in AppPrefs, which initData requests only when
        // nothing is cached yet. The popup is built before the check, but a null or empty list
        // shows the toast and returns without displaying it.
        List<EmuClassifyInfo> list = JsonUtils.fromJsonList(AppPrefs.getClassifyData(this),
                EmuClassifyInfo.class);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popuwindow_rank, null, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.rv_popuwindow_rank);
        rvPop.setLayoutManager(gridLayoutManager);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (list == null) {
            CustomToast.showShort(activity, "暂无分类");
            return;
        }
        if (list.size() < 1) {
            CustomToast.showShort(activity, "暂无分类");
            return;
        }
        // PopupSelectListener receives this activity and the popup. The popup is focusable, lays
        // categories out four per row and drops down below the header view.
        RankPopuAdapter rankPopuAdapter = new RankPopuAdapter(list, activity, new PopupSelectListener(this, popupWindow));
        rvPop.setAdapter(rankPopuAdapter);
        popupWindow.showAsDropDown(headView);
    }

    @Override
    public void initData() {
        // The category request is made only when no classify data is cached; later visits reuse
        // the cached JSON in showRankPopup.
        if (AppPrefs.getClassifyData(this) == null) {
            requestCategories();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_btn:
                finish();
                break;


            case R.id.iv_title_search:
                GameUtils.openSearch((Context) activity);
                break;

            case R.id.iv_title_down:
                Intent intent = new Intent(activity, TittleFragmentActivity.class);
                intent.putExtra("title", ResourceUtil.getResources().getString(R.string.download_manager));
                intent.putExtra("tag", "download_fragment");
                activity.startActivity(intent);
                break;

            case R.id.no_data:
                // Retry from the no-data view: the screen returns to the loading state and the
                // same pageIndex is requested again.
                progressBar.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                loadPage();
                break;
        }
    }

    private void requestCategories() {
        AppApiClient.getInstance(activity).fetchEmuClassify(new
                EmuClassifyCallback(this), "1", "2");
    }

    public int listType;
    public String categoryId;
    public String subType;
    public String tabId;

    /**
     * Picks the request by listType: 1 and 2 use gameCallback, 5 uses rankCallback, 6 and 7 use
     * categoryCallback, and any other value sends nothing. Type 7 also sends titleName and
     * subType, and type 6 sends the tabId set through setTabId.
     */
    public void loadPage() {
        switch (listType) {
            case 1:
                AppApiClient.getInstance(activity).fetchHitsList(gameCallback,
                        categoryId, subType, pageIndex);
                break;
            case 2:
                AppApiClient.getInstance(activity).fetchSubjectPage(gameCallback,
                        categoryId, pageIndex);
                break;
            case 6:
                AppApiClient.getInstance(activity).fetchMidPage(categoryCallback,
                        tabId, categoryId, pageIndex);
                break;
            case 5:
                AppApiClient.getInstance(activity).fetchCategoryApps(rankCallback, pageIndex, categoryId);
                break;
            case 7:
                AppApiClient.getInstance(activity).fetchDataByKey(categoryCallback,
                        categoryId, titleName, subType, pageIndex);
        }
    }

    public abstract void loadExtraData();

    public String titleName;

    /**
     * May run before the title views exist. titleName keeps the text, and initViews later applies
     * it to both views.
     */
    public void setTitleText(String text) {
        titleName = text;
        if (leftTitleView != null) {
            leftTitleView.setText(text);
        }
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * cacheNextApps moves items and reports completion only when a LoadCallback has been set here.
     */
    public void setLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public LoadCallback loadCallback;

    protected interface LoadCallback {

        public void onLoadComplete();
    }

    /**
     * Moves up to three items from the head of appList into appMap, then calls onLoadComplete.
     * Emulator apps are keyed by their trimmed download URL and others by their source URL. With
     * five items, three move and two stay; with two, both move and the third pass does nothing.
     * Returns true whenever appList is non-null, even when no callback is set and nothing moves.
     */
    public boolean cacheNextApps() {
        if (appList != null) {
            if (loadCallback != null) {
                for (int i = 0; i < 3; i++) {
                    if (appList.size() >= 1) {
                        AppInfo appInfo = appList.get(0);
                        appMap.put(GameUtils.trimOrEmpty(appInfo.isIsEmu() ? appInfo.getDownurl() : appInfo.getSourceurl()),
                                appInfo);
                        appList.remove(0);
                    }
                }
                loadCallback.onLoadComplete();
            }


            return true;
        }
        return false;
    }

    /**
     * The second argument is stored in subType, which types 1 and 7 send in loadPage; titleName is
     * not changed.
     */
    public void setCategory(String id, String titleName) {
        categoryId = id;
        subType = titleName;
    }

    public boolean loadMore;

    public void setLoadMore(boolean isLoadMore) {
        loadMore = isLoadMore;
    }

    /**
     * tabId must be non-null, and the title-bar views must already exist. Only "300" shows the
     * left-aligned title with the menu and search buttons; any other id shows the centered title
     * and hides both buttons.
     */
    public void setTabId(String tabId) {
        this.tabId = tabId;
        if (this.tabId.equals("300")) {
            leftTitleView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            menuButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
        } else {
            leftTitleView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            menuButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each app status event refreshes the download badge. ThreadMode.MAIN delivers the event on
     * the UI thread, where view changes are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        if (pointView != null) {
            event.getAppInfo().getAppStatus();
        }
        ResourceUtil.updateDownloadBadgeVisible(pointView);
    }

    public abstract void setItemClickListener(XRecyclerView listView, CompletionCallback completionCallback);

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is registered here rather than only once, so it is re-added if it was
        // removed while the screen was away. The contains check avoids a second registration.
        if (adapter != null && !EventBusUtil.contains(adapter)) {
            EventBusUtil.addIfAbsent(adapter);
        }
        ResourceUtil.updateDownloadBadgeVisible(pointView);
    }


}

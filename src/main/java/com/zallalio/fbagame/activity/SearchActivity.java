/*
 * Game search screen with two views: a recommendation list and a paged list of search results. The
 * recommendation list's header holds the search history and hot-search rows. onCreate either loads
 * the first recommendation page or, when the intent carries a "key_soft_tag" keyword, runs that
 * search at once. A typed search adds the keyword to the history (saved as JSON in AppPrefs),
 * resets paging and calls searchAppList with searchCallback. Listener and callback objects from
 * app.callback are built with this activity, and the static helpers at the end expose its private
 * methods and fields to code holding an instance.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.RecycleViewVerticalAdapter;
import com.zallalio.fbagame.adapter.SearchRecomAdapter;
import com.zallalio.fbagame.common.XRecyclerViewListener;
import com.zallalio.fbagame.dao.AppInfo;
import com.umeng.analytics.MobclickAgent;

import app.game.core.callback.NoDataClickListener;
import app.callback.SearchClickListener;
import app.callback.SearchHistoryLoadTask;
import app.callback.SearchRecomClickListener;
import app.callback.SearchRefreshListener;
import app.callback.SearchResultCallback;
import app.callback.SearchRecommendCallback;
import app.callback.SearchTextWatcher;
import app.callback.SearchToggleClickListener;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.data.holder.AppStatusEvent;
import app.data.holder.EventBusUtil;
import app.data.remote.ThreadPoolHolder;
import app.download.CustomToast;
import app.download.GameUtils;
import app.download.LoadingDrawable;
import app.download.ResourceUtil;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity {


    // 内容视图
    public ImageView navLeftButton;//返回
    public EditText searchEditText;//搜索输入框
    public LinearLayout noDataLayout;
    public TextView noDataTextView;//没有数据
    public ImageView searchImageView;//搜索按钮


    public TextView searchTitle;   //热门搜索
    public TextView searchTitleCount;  //搜索结果
    public RelativeLayout clearRecordLayout;
    public RelativeLayout searchDetailLayout;
    public FrameLayout loadingLayout;
    public ProgressBar progressBar;

    public String searchKeyword;           //搜索关键词
    /**
     * Read from the "key_soft_tag" extra in onCreate. When set, the screen skips the
     * recommendations and starts a search.
     */
    public String intentKeyword = null;    //启动该Activity的Intent携带的参数
    /**
     * Passed to every searchAppList call. Each new search resets it to false.
     */
    public boolean searchRefreshFlag = false;
    /**
     * Shared by reference with recomAdapter, so edits appear after notifyDataSetChanged.
     * updateSearchHistory saves it to AppPrefs.
     */
    public List<String> searchHistory = new ArrayList<>();
    public List<AppInfo> resultList = new ArrayList<>();
    public XRecyclerView resultRecyclerView;//搜索结果
    public RecycleViewVerticalAdapter resultAdapter;
    public SearchRecomAdapter recomAdapter = null;
    public TextView hotSearchTextView, hotGameMoreTextView, hotGameTitle;
    public TextView goSearchTextView;
    public RecyclerView detailRecyclerView, hotSearchRecyclerView;
    /**
     * Starts at 0 because loadMoreRecommend increments it before requesting, so the first request
     * asks for page 1. searchPage instead starts at 1 and is sent unchanged.
     */
    public int recommendPage = 0;//热门搜索页码
    public int searchPage = 1;//搜索页码
    /**
     * In this class only the recommendation paging reads this flag. Once it is false,
     * loadMoreRecommend shows a toast instead of sending a request.
     */
    public boolean hasMoreData = true;//是否还有更多数据
    /**
     * These objects are built when the activity is constructed, so they hold the activity before
     * any of its views exist.
     */
    public HttpCallback searchCallback = new SearchResultCallback(this);
    public HttpCallback moreCallback = new SearchRecommendCallback(this);
    public TextWatcher textWatcher = new SearchTextWatcher(this);
    public View.OnClickListener clickListener = new SearchClickListener(this);
    public int totalResultCount, lastPageCount;

    @BindView(R.id.rv_search_recom)
    public XRecyclerView rvSearchRecom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_search_view);
        // ButterKnife fills rvSearchRecom here, before the base onCreate. The else branch below
        // uses views assigned in initViews, so it relies on initViews having run inside
        // super.onCreate.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        try {
            intentKeyword = getIntent().getStringExtra("key_soft_tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no keyword the screen opens in recommendation mode. Otherwise the search runs the
        // same steps as searchByKeyword, except that the keyword is not added to the history.
        if (TextUtils.isEmpty(intentKeyword)) {
            loadMoreRecommend();
        } else {
            searchKeyword = intentKeyword;
            searchRefreshFlag = false;
            showResultView();
            resetSearchPage();
            searchTitle.setText("");
            progressBar.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.GONE);
            AppApiClient.getInstance(activity).searchAppList(searchCallback, searchKeyword, searchPage, searchRefreshFlag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // pointView comes from BaseActivity. The download badge is refreshed each time the screen
        // returns to the foreground, and the analytics session resumes.
        ResourceUtil.updateDownloadBadgeVisible(pointView);
        MobclickAgent.onResume(this);
    }

    @Override
    public void initViews() {
        // Registers this activity on EventBus so that onEvent receives AppStatusEvent.
        EventBusUtil.addIfAbsent(this);
        Intent intent = getIntent();
        // Both extras fill the search box. If both are present, the "key_soft_tag" value is set
        // last and wins.
        String searchKeyWords = intent.getStringExtra("title");
        String appName = intent.getStringExtra("key_soft_tag");

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchRecom.setLayoutManager(layoutManager);
        // A zero change duration turns off the change animation when items are updated.
        rvSearchRecom.getItemAnimator().setChangeDuration(0);
        // The recommendation list only loads more items at its end; pull-to-refresh is off.
        rvSearchRecom.setPullRefreshEnabled(false);
        rvSearchRecom.setLoadingMoreEnabled(true);
        // The header holds the history strip, its clear button and the hot-search grid. These
        // views are found inside the header, not in the activity layout.
        View headerView = View.inflate(activity, R.layout.tingwan_search_recom_header, null);
        headerView.findViewById(R.id.iv_recom_claer).setOnClickListener(clickListener);
        clearRecordLayout = (RelativeLayout) headerView.findViewById(R.id.rl_clear_record);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        detailRecyclerView = (RecyclerView) headerView.findViewById(R.id.search_detail_recyclerview);
        hotGameTitle = (TextView) headerView.findViewById(R.id.tv_hot_game_title);
        hotSearchTextView = (TextView) headerView.findViewById(R.id.tv_hot_search);
        hotGameMoreTextView = (TextView) headerView.findViewById(R.id.tv_hot_game_more);
        hotSearchRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_hot_search);
        rvSearchRecom.addHeaderView(headerView);
        // The adapter is created only once and shares searchHistory, so history updates reach it
        // without building a new adapter.
        if (recomAdapter == null) {
            recomAdapter = new SearchRecomAdapter(searchHistory, activity);
            recomAdapter.setActionListener(new SearchRecomClickListener(this));
            rvSearchRecom.setAdapter(recomAdapter);
        }
        // Saved history is loaded off the main thread by SearchHistoryLoadTask on the fixed pool.
        ThreadPoolHolder.getFixedPool().execute(new SearchHistoryLoadTask(this));
        resultRecyclerView = (XRecyclerView) findViewById(android.R.id.list);
        initResultRecyclerView();

        navLeftButton = (ImageView) findViewById(R.id.nav_left_btn);
        searchTitle = (TextView) findViewById(R.id.search_title);
        searchTitleCount = (TextView) findViewById(R.id.search_title_count);
        searchTitle.setText(getResources().getString(R.string.hot_search_game));
        searchEditText = (EditText) findViewById(R.id.gift_search_et);
        searchEditText.addTextChangedListener(textWatcher);
        searchEditText.requestFocus();
        if (searchKeyWords != null) {
            searchEditText.setText(searchKeyWords);
        }
        if (appName != null) {
            searchEditText.setText(appName);
        }
        // Selecting all of the prefilled text lets the first keystroke replace it.
        searchEditText.selectAll();
        searchImageView = (ImageView) findViewById(R.id.iv_search);
        searchImageView.setOnClickListener(new SearchToggleClickListener(this));
        goSearchTextView = (TextView) findViewById(R.id.iv_go_search);
        goSearchTextView.setOnClickListener(clickListener);
        searchDetailLayout = (RelativeLayout) findViewById(R.id.rl_sreach_defail);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        progressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        noDataTextView = (TextView) findViewById(R.id.no_data);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_nodata);
        noDataTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.no_search, 0, 0);
        noDataTextView.setText("搜索不到?换个词试试!");
        noDataTextView.setOnClickListener(new NoDataClickListener(this));
        loadingLayout = (FrameLayout) findViewById(R.id.loading);

        detailRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));//设置横向layoutmanager

        GridLayoutManager gridlayoutManager = new GridLayoutManager(SearchActivity.this, 4);
        hotSearchRecyclerView.setLayoutManager(gridlayoutManager);//设置竖向状态的纵向重叠gridlayout管理器,每行展示4个
        // While the result list has no items, the loading layout is shown in its place.
        resultRecyclerView.setEmptyView(loadingLayout);
        navLeftButton.setOnClickListener(clickListener);
        searchEditText.setOnClickListener(clickListener);
        // This replaces the NoDataClickListener set earlier, so taps on the no-data text go to
        // clickListener.
        noDataTextView.setOnClickListener(clickListener);
        searchTitle.setOnClickListener(clickListener);
    }

    private void initResultRecyclerView() {
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        resultRecyclerView.getItemAnimator().setChangeDuration(0);
        resultRecyclerView.setPullRefreshEnabled(false);
        // Passes 2 as XRecyclerView's load-more trigger count.
        resultRecyclerView.setLimitNumberToCallLoadMore(2);
        resultRecyclerView.setRefreshProgressStyle(21);
        new XRecyclerViewListener(resultRecyclerView, activity).addDefaultFootView();
        resultAdapter = new RecycleViewVerticalAdapter(resultList, activity);
        resultAdapter.setTabPosition(950);
        // The result adapter is registered on EventBus here and removed in onDestroy.
        EventBusUtil.addIfAbsent(resultAdapter);
        resultRecyclerView.setAdapter(resultAdapter);
        // Load-more requests on the result list are handled by SearchRefreshListener.
        resultRecyclerView.setLoadingListener(new SearchRefreshListener(this));
        // The adapter is told how many header rows XRecyclerView adds, so its item positions can
        // account for them.
        resultAdapter.setHeaderCount(resultRecyclerView.getHeaders_includingRefreshCount());
    }

    /**
     * 更新搜索记录列表,并缓存
     */
    private void updateSearchHistory() {
        // The clear-record row is shown once there is at least one entry. Nothing here hides it
        // again when the list becomes empty.
        if (searchHistory != null && searchHistory.size() >= 1) {
            clearRecordLayout.setVisibility(View.VISIBLE);
        }
        if (recomAdapter != null) {
            recomAdapter.notifyDataSetChanged();
        }
        // The whole list is rewritten as JSON on each update, using the application context.
        AppPrefs.setSearchRecord(activity.getApplicationContext(), JsonUtils.toJson(searchHistory));
    }

    /**
     * 把当前搜索关键词加入搜索记录
     */
    private void addToSearchHistory() {
        if (searchHistory == null) {
            return;
        }
        // New keywords go to the front. A repeated keyword is skipped, so it keeps its place and
        // nothing is saved. Example: history [a, b] plus "c" gives [c, a, b]; searching "a" next
        // leaves the list unchanged.
        if (!searchHistory.contains(searchKeyword)) {
            searchHistory.add(0, searchKeyword);
            updateSearchHistory();
        }
    }

    /**
     * 显示搜索结果布局
     */
    private void showResultView() {
        rvSearchRecom.setVisibility(View.GONE);
        resultRecyclerView.setVisibility(View.VISIBLE);
        searchTitle.setVisibility(View.GONE);
        searchTitleCount.setVisibility(View.VISIBLE);
    }

    /**
     * 显示推荐游戏布局
     */
    private void showRecomView() {
        rvSearchRecom.setVisibility(View.VISIBLE);
        resultRecyclerView.setVisibility(View.GONE);
        searchTitle.setVisibility(View.GONE);
        searchTitleCount.setVisibility(View.GONE);
    }


    /**
     * 设置标题栏
     */
    private void setHotSearchTitle() {
        searchTitle.setText(getResources().getString(R.string.hot_search_game));
    }

    public void resetSearchPage() {
        // Paging restarts at 1 and the adapter's list is cleared, so the next reply fills an empty
        // list.
        searchPage = 1;
        resultAdapter.clearAppList();
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lands outside its
     * rectangle in the window. Any other focused view, or no focused view, returns false.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view == null || !(view instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();

        // Comparisons are strict, so a touch exactly on the border counts as outside. Example:
        // left 100 and width 300 give right 400; x = 250 is inside, x = 400 is outside.
        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }

    private void checkTextLength(CharSequence charSequence) {
        charSequence.length();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture is checked. The event is always passed on afterward,
        // so the touch still reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }


    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void loadMoreRecommend() {
        // Switches to the recommendation view even when no further page is requested.
        showRecomView();
        if (hasMoreData) {
            // The page number is increased before the request: the first call sends 1, the next
            // sends 2.
            recommendPage++;
            AppApiClient.getInstance(activity).fetchSearchRecommend(moreCallback, recommendPage);
        } else {
            CustomToast.showLongRes(activity, R.string.no_more_data);
        }
    }

    /**
     * Static helpers like this one let classes outside SearchActivity call its private methods and
     * read or set its fields on a given instance.
     */
    public static void invokeSearchByKeyword(SearchActivity owner, String keyword) {
        owner.searchByKeyword(keyword);
    }

    private void searchByKeyword(String keyword) {

        // A null or empty keyword only shows a toast. View state and paging stay as they were.
        if (!GameUtils.isNullOrEmpty(keyword)) {
            searchKeyword = keyword;
            addToSearchHistory();//将关键字存入数据
            searchRefreshFlag = false;//是否刷新设置为FALSE
            showResultView();//显示搜索结果
            resetSearchPage();//重置页码
            searchTitle.setText("");//标题置空
            progressBar.setVisibility(View.VISIBLE);//设置动画显示
            loadingLayout.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.GONE);
            requestSearchResults();//请求搜索结果
        } else {
            CustomToast.showLong(activity, "搜索关键词不能为空!");
        }
    }

    private void clearSearchInput() {
        // Clearing the text also fires the TextWatcher. After that, the hot-search title and the
        // recommendation view come back.
        searchEditText.setText("");
        setHotSearchTitle();
        showRecomView();
    }

    private void requestSearchResults() {
        // Sends whatever searchPage and searchRefreshFlag hold at the time of the call, so callers
        // must set paging first.
        AppApiClient.getInstance(activity).searchAppList(searchCallback, searchKeyword, searchPage, searchRefreshFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        if (pointView != null) {
            if (event.getAppInfo().getAppStatus() != AppInfo.APP_STATUS_DOWNLOADING) {
                ResourceUtil.updateDownloadBadgeVisible(pointView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the adapter that initResultRecyclerView registered.
        if (resultAdapter != null) {
            EventBusUtil.remove(resultAdapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void showEmptyResult() {
        // Only an empty first page shows the zero-count title and the toast. An empty later page
        // from load-more changes nothing; for example, searchPage 2 with no items leaves the list
        // as it is.
        if (searchPage == 1) {
            searchTitle.setVisibility(View.GONE);
            searchTitleCount.setText("共有0条搜索结果");
            searchDetailLayout.setVisibility(View.VISIBLE);
            CustomToast.showLong(activity, "搜索不到?换个词试试!");
        }
    }

    @Override
    public void initData() {

    }

    public static void invokeSetHotSearchTitle(SearchActivity owner) {
        owner.setHotSearchTitle();
    }

    public static void invokeCheckTextLength(SearchActivity owner, CharSequence charSequence) {
        owner.checkTextLength(charSequence);
    }

    public static TextView getNoDataTextView(SearchActivity owner) {
        return owner.noDataTextView;
    }

    public static TextView getSearchTitle(SearchActivity owner) {
        return owner.searchTitle;
    }

    public static RecycleViewVerticalAdapter getResultAdapter(SearchActivity owner) {
        return owner.resultAdapter;
    }

    public static TextView getSearchTitleCount(SearchActivity owner) {
        return owner.searchTitleCount;
    }

    public static void invokeShowResultView(SearchActivity owner) {
        owner.showResultView();
    }

    public static XRecyclerView getResultRecyclerView(SearchActivity owner) {
        return owner.resultRecyclerView;
    }

    public static SearchRecomAdapter getRecomAdapter(SearchActivity owner) {
        return owner.recomAdapter;
    }

    public static RelativeLayout getClearRecordLayout(SearchActivity owner) {
        return owner.clearRecordLayout;
    }

    public static void invokeRequestSearchResults(SearchActivity owner) {
        owner.requestSearchResults();
    }

    public static void invokeUpdateSearchHistory(SearchActivity owner) {
        owner.updateSearchHistory();
    }

    public static List<String> getSearchHistory(SearchActivity owner) {
        return owner.searchHistory;
    }

    public static RelativeLayout getSearchDetailLayout(SearchActivity owner) {
        return owner.searchDetailLayout;
    }

    public static TextView getHotGameTitle(SearchActivity owner) {
        return owner.hotGameTitle;
    }

    public static void setHasMoreData(SearchActivity owner, boolean value) {
        owner.hasMoreData = value;
    }

    public static void invokeShowRecomView(SearchActivity owner) {
        owner.showRecomView();
    }

    public static ProgressBar getProgressBar(SearchActivity owner) {
        return owner.progressBar;
    }

    public static void setSearchRefreshFlag(SearchActivity owner, boolean value) {
        owner.searchRefreshFlag = value;
    }

    public static String getSearchKeyword(SearchActivity owner) {
        return owner.searchKeyword;
    }

    public static EditText getSearchEditText(SearchActivity owner) {
        return owner.searchEditText;
    }

    public static void setSearchKeyword(SearchActivity owner, String value) {
        owner.searchKeyword = value;
    }

    public static TextView getHotSearchTextView(SearchActivity owner) {
        return owner.hotSearchTextView;
    }
}

/*
 * Shows a vertical, pull-to-refresh list of apps, and loadMode picks the request: mode 1 fetches
 * an emulator list, mode 3 a category's apps, and mode 4 three one-off sections plus a paged list.
 * Subclasses supply applyRequestCode and onRefresh. initView runs applyRequestCode before bindAds,
 * so whatever that sets, such as loadMode, is in place when the adapter is chosen. Responses
 * arrive through callback objects built with this fragment, which reach its private steps through
 * the static accessors and dispatch methods. bindBaseInfo replaces appList, the adapter's backing
 * list, and then moves its first items into appMap.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.RecycleViewVerticalAdapter;
import com.zallalio.fbagame.common.XRecyclerViewListener;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.BaseInfo;

import app.data.holder.EventBusUtil;
import app.data.remote.ThreadPoolHolder;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.download.LoadingDrawable;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.ui.callback.PositionCallback;
import app.ui.listener.AddAllRunnable;
import app.ui.listener.BaseInfoCallback;
import app.ui.listener.CommenAdapterCallback;
import app.ui.listener.CommenListCallback;
import app.ui.listener.CommenListPageListener;
import app.ui.listener.CommenListRefreshListener;
import app.ui.listener.EmuAdvCallback;
import app.ui.listener.EmuHotCallback;
import app.ui.listener.EmuHotInfoCallback;
import app.ui.listener.EmuHotListCallback;
import app.ui.listener.EmuHotTipsCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CommenListFragment extends BaseFragment implements View.OnClickListener {

	public final static String TAG = "CommenListFragment";
	public RecycleViewVerticalAdapter adapter;
	public List<AppInfo> appList = new ArrayList<>();
	public FrameLayout loadingLayout;
	public ProgressBar progressBar;
	public XRecyclerView recyclerView;
	public TextView noDataView;
	public LinearLayout noDataLayout;
	public String sortType;
	public String categoryId;
	public boolean pendingRefresh;
	/**
	 * Chooses the request branch in requestData and whether bindAds builds an adapter; only 1, 3
	 * and 4 start a request.
	 */
	public int loadMode;
	public List<AppInfo> pendingApps = new ArrayList<>();
	public List<AppInfo> cachedApps = new ArrayList<>();
	/**
	 * Keyed by the trimmed launch URL: the download URL for emulator entries, the source URL
	 * otherwise. Insertion order is kept, and a repeated key replaces the earlier item.
	 */
	public LinkedHashMap<String, AppInfo> appMap = new LinkedHashMap<>();
	public OnLoadedListener loadedListener;
	public HttpCallback listCallback = new EmuHotInfoCallback(this);
	public HttpCallback pageCallback = new BaseInfoCallback(this);
	public HttpCallback sectionCallback = new CommenListCallback(this);
	public List<BaseInfo.AdvBean> advList;
	public List<AppInfo> tipsList;
	public List<AppInfo> theyList;
	public LinearLayout rootLayout;
	/**
	 * Starts at 1; mode 4 fetches its header sections only while this is 1.
	 */
	public int pageIndex = 1;
	public int selectedPosition;
	public Handler handler = new Handler();

	public static int getPageIndex(CommenListFragment fragment) {
		return fragment.pageIndex;
	}

	/**
	 * Post-increment returns the old value: with pageIndex 2 the caller gets 2 and the field
	 * becomes 3.
	 */
	public static int incrementPageIndex(CommenListFragment fragment) {
		return fragment.pageIndex++;
	}

	public static void setSelectedPosition(CommenListFragment fragment, int position) {
		fragment.selectedPosition = position;
	}

	public static RecycleViewVerticalAdapter getAdapter(CommenListFragment fragment) {
		return fragment.adapter;
	}

	public static List<AppInfo> getAppList(CommenListFragment fragment) {
		return fragment.appList;
	}

	public static FrameLayout getLoadingLayout(CommenListFragment fragment) {
		return fragment.loadingLayout;
	}

	public static ProgressBar getProgressBar(CommenListFragment fragment) {
		return fragment.progressBar;
	}

	/**
	 * Returns the value it stored so a caller can assign and use it in one expression.
	 */
	public static int setPageIndex(CommenListFragment fragment, int pageIndex) {
		fragment.pageIndex = pageIndex;
		return pageIndex;
	}

	public static int setTotalPages(CommenListFragment fragment, int totalPages) {
		fragment.totalPages = totalPages;
		return totalPages;
	}

	public static void dispatchAppInfos(CommenListFragment fragment, List<AppInfo> appInfoList) {
		fragment.loadAppInfos(appInfoList);
	}

	public static void dispatchBaseInfo(CommenListFragment fragment, BaseInfo response) {
		fragment.bindBaseInfo(response);
	}

	@Override
	public void loadData() {

	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Takes the adapter off the event bus with the view; onResume puts it back.
		EventBusUtil.remove(adapter);
	}
	@Override
	public void onResume() {
		super.onResume();
		// adapter is null until initView runs, and the contains check stops a second registration
		// on repeated resumes.
		if(adapter != null && !EventBusUtil.contains(adapter)) {
			EventBusUtil.addIfAbsent(adapter);
		}
	}
	private void loadAppInfos(final List<AppInfo> appInfoList){
		// The list is added on the fixed pool, off the calling thread; AddAllRunnable gets both
		// the fragment and the list.
		ThreadPoolHolder.getFixedPool().execute(new AddAllRunnable(this,appInfoList));
	}

	/**
	 * Only loadMode 1 builds a new adapter here. Other modes return whatever adapter already
	 * holds, so initView's setAdapter(bindAds()) needs it set by then.
	 */
	private RecyclerView.Adapter bindAds() {
		if (loadMode == 1) {
			adapter = new RecycleViewVerticalAdapter(appList, activity, 0);
			adapter.setTabPosition(400);
			adapter.setPageName(categoryId);
			adapter.setShowRank(true);
		}

		return adapter;
	}


	/**
	 * Returns false only when appList is null. With a listener set, up to three items are taken
	 * from the front into appMap. With five items, two stay and appMap gains three, or fewer keys
	 * if launch URLs repeat. With two items, the list ends empty. The listener is told afterwards
	 * even if nothing moved. Without a listener nothing moves, but the result is still true.
	 */
	public boolean cacheNextApps() {
		if(appList != null) {
			if(loadedListener != null) {
				// 前三项移入 appMap，以启动地址为键
				for(int i = 0; i < 3; ++i) {
					if(appList.size() >= 1) {
						AppInfo item = appList.get(0);
						String launchUrl = item.isIsEmu()?item.getDownurl():item.getSourceurl();
						appMap.put(GameUtils.trimOrEmpty(launchUrl), item);
						appList.remove(0);
					}
				}

				loadedListener.onLoaded();
			}

			return true;
		} else {
			return false;
		}
	}

	public void requestData() {
		// Resets to the loading state before any request; the callbacks decide what shows next.
		noDataLayout.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		switch (loadMode) {
			case 1:
				AppApiClient.getInstance(activity).fetchEmuList(pageCallback, categoryId, sortType, pageIndex);
				break;
			case 3:
				AppApiClient.getInstance(activity).fetchCategoryApps(sectionCallback, pageIndex, categoryId);
				break;
			case 4:
				// The header, recommended and latest sections load only with page 1, so load-more
				// requests fetch just the next page.
				if (pageIndex == 1) {
					initHeader();
					loadRecommendEmu();
					loadLatestEmu();
				}
				loadEmuPage();
				break;
		}
	}

	public abstract void applyRequestCode();
	public abstract void onRefresh(XRecyclerView mRecyclerView, PositionCallback positionCallback);
	/**
	 * Written by callers through setTotalPages.
	 */
	public int totalPages = 0;


	private void initHeader() {
		AppApiClient.getInstance(activity).fetchHotEmu(new EmuAdvCallback(this));
	}

	private void loadEmuPage() {
		AppApiClient.getInstance(activity).fetchEmuByPage(new EmuHotCallback(this),pageIndex);
	}

	private void loadRecommendEmu() {
		AppApiClient.getInstance(activity).fetchRecommendEmu(new EmuHotListCallback(this));
	}

	private void loadLatestEmu() {
		AppApiClient.getInstance(activity).fetchLatestEmu(new EmuHotTipsCallback(this));
	}
	public void setLoadedListener(OnLoadedListener loadedListener) {
		this.loadedListener = loadedListener;
	}


	public interface OnLoadedListener {
		void onLoaded();
	}

	public void setCategory(String categoryId,String sortType) {
		this.categoryId = categoryId;
		this.sortType = sortType;
	}


	@Override
	public void initView() {
		recyclerView = rootView.findViewById(R.id.rv_game);
		rootLayout = (LinearLayout) rootView.findViewById(R.id.ll_root);

		loadingLayout = rootView.findViewById(R.id.loading);
		// The spinner and both no-data views are children of the loading layout, not of rootView
		// directly.
		progressBar = loadingLayout.findViewById(R.id.progressbar);
		progressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		progressBar.setVisibility(View.VISIBLE);
		noDataView = loadingLayout.findViewById(R.id.no_data);
		noDataLayout = loadingLayout.findViewById(R.id.ll_nodata);
		noDataView.setOnClickListener(this);


		recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		recyclerView.getItemAnimator().setChangeDuration(0);
		recyclerView.setPullRefreshEnabled(true);
		// XRecyclerView asks for more when two items remain before the end.
		recyclerView.setLimitNumberToCallLoadMore(2);
		recyclerView.setRefreshProgressStyle(21);

		new XRecyclerViewListener(recyclerView,activity).addDefaultFootView();
		// Must run before bindAds so the state it sets decides whether an adapter is built.
		applyRequestCode();
		recyclerView.setAdapter(bindAds());
		recyclerView.setLoadingListener(new CommenListRefreshListener(this));
		// adapter must be non-null here; the header count, refresh header included, offsets the
		// adapter's positions.
		adapter.setHeaderCount(recyclerView.getHeaders_includingRefreshCount());
		// Starts the first load through the subclass.
		onRefresh(recyclerView, new CommenAdapterCallback(this));

		recyclerView.getItemAnimator().setChangeDuration(0);



	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.no_data:
				// Retry from the no-data view: spinner on, no-data off, then the subclass reloads
				// with a page listener.
				progressBar.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.GONE);
				onRefresh(recyclerView, new CommenListPageListener(this));
				break;

		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// rootView is kept across view recreation, so initView runs once and later calls return
		// the same view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_common_list_view, container, false);
			initView();
		}


		return rootView;
	}







	private void bindBaseInfo(BaseInfo response) {

		// Called first so the pull-refresh header stops in both branches.
		recyclerView.refreshComplete();

		// A null, list-less or empty response shows the no-data view and leaves appList as it was.
		if (response == null || response.getList() == null || response.getList().size() <= 0) {
			noDataLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		} else {

			appList.clear();
			loadingLayout.setVisibility(View.GONE);
			List<AppInfo> appInfoList =   response.getList();
			// Statuses are set before the items reach appList and the adapter.
			GameLaunchHelper.initAppStatuses(appInfoList);

			appList.addAll(appInfoList);
			// Runs before the notify, so the adapter sees the list without the items moved into
			// appMap.
			cacheNextApps();
			adapter.notifyDataSetChanged();
		}
	}
}

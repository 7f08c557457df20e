/*
 * Shows a paged, pull-to-refresh list of apps for one category, taken from the launching intent,
 * and loads each page through AppApiClient.fetchCategoryApps with the current page number. The
 * callback and refresh listener receive the activity and reach its list, adapter, views and page
 * counter through the static accessors at the bottom. The activity registers itself through
 * EventBusUtil and its adapter on the default EventBus, and onDestroy undoes both. After building
 * its views, initViews starts the first fetch. updateLoadState then picks between the empty screen
 * on page 1 and the no-more footer on later pages.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.RecycleViewVerticalAdapter;
import com.zallalio.fbagame.common.XRecyclerViewListener;
import com.zallalio.fbagame.dao.AppInfo;

import app.callback.EmuGameListCallback;
import app.callback.EmuGameRefreshListener;
import app.data.holder.AppStatusEvent;
import app.data.holder.EventBusUtil;
import app.download.GameUtils;
import app.download.LoadingDrawable;
import app.download.ResourceUtil;
import app.net.api.AppApiClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app列表
 */
public class EmuGameListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Backing list shared with the adapter, which is built over this same instance; callbacks
	 * reach it through getAppList.
	 */
	public ArrayList<AppInfo> appList = new ArrayList<>();
	public String title = "";
	/**
	 * Replaced in readIntentExtras; getStringExtra returns null when the extra is absent, so this
	 * can end up null rather than "-1".
	 */
	public String catId = "-1";
	/**
	 * One-based page number sent with every fetch; updateLoadState treats page 1 as the first page
	 * of the list.
	 */
	public int page = 1;
	public RecycleViewVerticalAdapter adapter;
	public XRecyclerView recyclerView;
	public ProgressBar progressBar;
	public LinearLayout noDataLayout;
	public TextView noDataText;
	public FrameLayout loadingLayout;
	public TextView pointView;

	// 初始化数据
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Extras are read first, so title and catId hold their intent values before the layout and
		// the base class's creation steps run.
		readIntentExtras();
		setContentView(R.layout.activity_emu_game);
		super.onCreate(savedInstanceState);

		// Subscribes this activity for onEvent; onDestroy removes it again.
		EventBusUtil.addIfAbsent(this);
	}

	private void readIntentExtras() {
		try {
			Intent intent = getIntent();
			catId = intent.getStringExtra("catid");
			title = intent.getStringExtra("emu_game_title");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initViews, so the default bus stops delivering events to
		// the adapter once the activity is destroyed.
		EventBus.getDefault().unregister(adapter);
		EventBusUtil.remove(this);
	}

	@Override
	public void initViews() {
		View head = findViewById(R.id.game_list_head);
		head.findViewById(R.id.nav_left_btn).setOnClickListener(this);
		ImageView down = (ImageView) head.findViewById(R.id.iv_title_down);
		ImageView search = (ImageView) head.findViewById(R.id.iv_title_search);
		pointView = (TextView) head.findViewById(R.id.v_point);
		// The download badge is refreshed here, again in onResume and on each AppStatusEvent.
		ResourceUtil.updateDownloadBadgeVisible(pointView);
		search.setVisibility(View.VISIBLE);
		down.setOnClickListener(this);
		search.setOnClickListener(this);
		TextView titleText = (TextView) head.findViewById(R.id.title);
		titleText.setText(title);

		loadingLayout = (FrameLayout) findViewById(R.id.loading);
		progressBar = (ProgressBar) loadingLayout.findViewById(R.id.progressbar);
		progressBar.setIndeterminateDrawable(new LoadingDrawable(this));
		progressBar.setVisibility(View.VISIBLE);
		noDataText = (TextView) loadingLayout.findViewById(R.id.no_data);
		noDataLayout = (LinearLayout) loadingLayout.findViewById(R.id.ll_nodata);
		noDataText.setOnClickListener(this);

		recyclerView = (XRecyclerView) findViewById(R.id.rv_emu_game);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
		recyclerView.setPullRefreshEnabled(true);
		recyclerView.setLimitNumberToCallLoadMore(2);
		recyclerView.setRefreshProgressStyle(21);
		XRecyclerViewListener listener = new XRecyclerViewListener(recyclerView, activity);
		listener.addDefaultFootView();
		// The adapter wraps appList itself, so items the callbacks add to appList appear after the
		// adapter is notified.
		adapter = new RecycleViewVerticalAdapter(appList, this);
		adapter.setPageName(catId);
		// Registered here and unregistered in onDestroy.
		EventBus.getDefault().register(adapter);
		recyclerView.setAdapter(adapter);
		recyclerView.setLoadingListener(new EmuGameRefreshListener(this));
		// Passes the recycler's header count, refresh header included, to the adapter.
		adapter.setHeaderCount(recyclerView.getHeaders_includingRefreshCount());
		// Zero change duration makes item changes redraw at once, with no change animation.
		recyclerView.getItemAnimator().setChangeDuration(0);

		// Spinner shown and empty view hidden before the first page is requested.
		noDataLayout.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		loadData();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (pointView != null) {
			ResourceUtil.updateDownloadBadgeVisible(pointView);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_down:
				GameUtils.openDownloads(activity);
				break;
			case R.id.iv_title_search:
				GameUtils.openSearch(activity);
				break;
			case R.id.nav_left_btn:
				finish();
				break;
			// Retry from the empty screen starts again at page 1, so an empty result again brings
			// up the empty view instead of the no-more footer.
			case R.id.no_data:
				progressBar.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.GONE);
				page = 1;
				loadData();
				break;
		}
	}

	/**
	 * Requests page `page` of category catId; the callback receives the activity and handles the
	 * result.
	 */
	private void loadData() {
		AppApiClient.getInstance(activity).fetchCategoryApps(new EmuGameListCallback(this), page, catId);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Delivered on the main thread because it updates the badge view.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AppStatusEvent event) {
		if (pointView != null) {
			event.getAppInfo().getAppStatus();
		}
		ResourceUtil.updateDownloadBadgeVisible(pointView);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (appList != null) {
			appList.size();
		}
	}

	public static ArrayList getAppList(EmuGameListActivity activity) {
		return activity.appList;
	}

	public static RecycleViewVerticalAdapter getAdapter(EmuGameListActivity activity) {
		return activity.adapter;
	}

	public static XRecyclerView getRecyclerView(EmuGameListActivity activity) {
		return activity.recyclerView;
	}

	public static ProgressBar getProgressBar(EmuGameListActivity activity) {
		return activity.progressBar;
	}

	public static LinearLayout getNoDataLayout(EmuGameListActivity activity) {
		return activity.noDataLayout;
	}

	public static FrameLayout getLoadingLayout(EmuGameListActivity activity) {
		return activity.loadingLayout;
	}

	/**
	 * Lets the callback and refresh listener request the current page again.
	 */
	public static void requestData(EmuGameListActivity activity) {
		activity.loadData();
	}

	/**
	 * Returns the page that was just set.
	 */
	public static int setPage(EmuGameListActivity activity, int page) {
		activity.page = page;
		return page;
	}

	public static int getPage(EmuGameListActivity activity) {
		return activity.page;
	}

	/**
	 * Post-decrement: with page 3 this returns 3 and leaves page at 2.
	 */
	public static int decrementPage(EmuGameListActivity activity) {
		return activity.page--;
	}

	/**
	 * Post-increment: with page 1 this returns 1 and leaves page at 2.
	 */
	public static int incrementPage(EmuGameListActivity activity) {
		return activity.page++;
	}

	/**
	 * With page 1 the empty screen replaces the spinner; with any later page, for example 3, the
	 * footer is switched to no-more instead.
	 */
	public void updateLoadState() {
		if (page == 1) {
			noDataLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		} else {
			recyclerView.setNoMore(true);
		}
	}
}

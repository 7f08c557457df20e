/*
 * Lists apps that are downloading, followed by apps waiting to be installed, both read through
 * AppInfoDaoHelper, with controls to clear a selection, select all and delete the selection.
 * onCreateView inflates the layout once, but binds views and runs loadData on every call. loadData
 * sets up the list, adapter and listeners and then calls rvGame.refresh(). The listeners are built
 * with this fragment and reach its state through the static accessors, and refreshList exposes
 * refreshDownloadList. The adapter joins the event bus in onResume and leaves it in onDestroyView.
 */
package com.zallalio.fbagame.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import app.data.holder.EventBusUtil;
import app.download.GameLaunchHelper;
import app.ui.listener.DownloadListScrollListener;
import app.ui.listener.DownloadManagerListener;
import app.ui.listener.DownloadRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载页面
 */

public class DownloadManegerFragment extends BaseFragment implements View.OnClickListener {
	public Unbinder unbinder;
	@BindView(R.id.rv_game)
	public XRecyclerView rvGame;
	/**
	 * Set in onAttach; used as the adapter's context and finished when the empty view is tapped.
	 */
	public Activity attachedActivity;
	public AppInfoDaoHelper daoHelper;
	@BindView(R.id.ll_delete_control)
	public LinearLayout ll_delete_control;
	@BindView(R.id.empty)
	public TextView empty;
	@BindView(R.id.ll_empty)
	public LinearLayout mLlEmpty;
	@BindView(R.id.tv_cancel_selected)
	public TextView tv_cancel_selected;
	@BindView(R.id.tv_selected_all)
	public TextView tv_selected_all;
	@BindView(R.id.tv_delete_selected)
	public TextView tv_delete_selected;

	public RecycleViewDownloadAdapter adapter;
	public List<AppInfo> downloadList = new ArrayList<>();
	private DownloadListScrollListener scrollListener;

	public static RecycleViewDownloadAdapter getAdapter(DownloadManegerFragment fragment) {
		return fragment.adapter;
	}

	/**
	 * Lets code outside this class run the private refreshDownloadList.
	 */
	public static void refreshList(DownloadManegerFragment fragment) {
		fragment.refreshDownloadList();
	}

	public static List<AppInfo> getDownloadList(DownloadManegerFragment fragment) {
		return fragment.downloadList;
	}

	public static Activity getHostActivity(DownloadManegerFragment fragment) {
		return fragment.attachedActivity;
	}

	public static AppInfoDaoHelper getDaoHelper(DownloadManegerFragment fragment) {
		return fragment.daoHelper;
	}

	@Override
	public void initView() {
		// Fills the @BindView fields; onDestroyView releases them through unbinder.
		unbinder = ButterKnife.bind(this, rootView);

		tv_cancel_selected.setOnClickListener(this);
		tv_selected_all.setOnClickListener(this);
		tv_delete_selected.setOnClickListener(this);
		empty.setOnClickListener(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		attachedActivity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.empty:
				// Tapping the empty message closes the host activity.
				attachedActivity.finish();
				break;
			case R.id.tv_cancel_selected:
				if(adapter != null) {
					adapter.clearSelection();
				}
				break;
			case R.id.tv_selected_all:
				if(adapter != null) {
					adapter.selectAll();
				}
				break;
			case R.id.tv_delete_selected:
				if(adapter != null) {
					// Deletes only when at least one item is selected.
					if(adapter.getSelectedList().size() > 0) {
						adapter.deleteSelected();
					}
				}
				break;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Only inflation is skipped on later calls; binding and adapter setup repeat each time.
		if (rootView == null){
			rootView = inflater.inflate(R.layout.fragment_downloadmaneger, container, false);
		}
		initView();
		loadData();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(unbinder != null) {
			unbinder.unbind();
		}

		EventBusUtil.remove(adapter);
	}

	@Override
	public void onPause() {
		super.onPause();
		if(adapter != null) {
			// Closes any swiped-open rows when the screen pauses.
			adapter.mItemManger.closeAllItems();
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		if(adapter != null && !EventBusUtil.contains(adapter)) {
			EventBusUtil.addIfAbsent(adapter);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();



	}

	/**
	 * 重新加载下载中和待安装列表
	 */
	private void refreshDownloadList() {
		// Does nothing until the views are bound and loadData has built the adapter.
		if(empty != null && adapter != null) {
			downloadList.clear();
			List<AppInfo> downloadAppList = daoHelper.getDownloadListApp();
			GameLaunchHelper.initAppStatuses(downloadAppList);

			List<AppInfo> waitInstallAppList = daoHelper.getAppByStatus(AppInfo.APP_STATUS_UNINSTALL);
			GameLaunchHelper.initAppStatuses(waitInstallAppList);


			if (downloadAppList != null && downloadAppList.size() > 0) {
				// The first item of each group carries that group's label with its size: three
				// downloading apps put the count 3 in the first item's statueTitle.
				String tabname=String.format("下载中(%s)", downloadAppList.size());
				AppInfo headInfo = downloadAppList.get(0);
				headInfo.statueTitle = tabname;
				downloadList.addAll(downloadAppList);
			}
			if (waitInstallAppList != null && waitInstallAppList.size() > 0) {
				String tabname=String.format("待安装(%s)", waitInstallAppList.size());
				AppInfo headInfo = waitInstallAppList.get(0);
				headInfo.statueTitle = tabname;
				downloadList.addAll(waitInstallAppList);
			}
			// Both branches notify the adapter; only the empty view's visibility differs.
			if(downloadList.size()>0){
				mLlEmpty.setVisibility(View.GONE);
				adapter.notifyDataSetChanged();
			}else{
				mLlEmpty.setVisibility(View.VISIBLE);
				adapter.notifyDataSetChanged();
			}
			// Stops the pull-refresh indicator once the list is rebuilt.
			rvGame.refreshComplete();
		}

	}



	@Override
	public void loadData() {
		daoHelper = new AppInfoDaoHelper();
		rvGame.setLayoutManager(new LinearLayoutManager(attachedActivity, LinearLayoutManager.VERTICAL, false));
		rvGame.getItemAnimator().setChangeDuration(0);
		rvGame.setPullRefreshEnabled(true);
		rvGame.setLoadingMoreEnabled(false);
		rvGame.setLimitNumberToCallLoadMore(2);
		rvGame.setRefreshProgressStyle(21);
		adapter = new RecycleViewDownloadAdapter(downloadList,attachedActivity);
		rvGame.setAdapter(adapter);
		// Drops the listener from an earlier loadData so repeated calls don't stack scroll
		// listeners.
		if (scrollListener != null) {
			rvGame.removeOnScrollListener(scrollListener);
		}
		scrollListener = new DownloadListScrollListener(this);
		rvGame.addOnScrollListener(scrollListener);
		rvGame.setLoadingListener(new DownloadRefreshListener(this));
		adapter.setListener(new DownloadManagerListener(this));
		// The offset counts header rows, refresh header included, so adapter positions line up
		// with list positions.
		adapter.setOffset(rvGame.getHeaders_includingRefreshCount());
		// Starts a refresh at once, which goes through the loading listener set above.
		rvGame.refresh();
        rvGame.getItemAnimator().setChangeDuration(0);
	}
}

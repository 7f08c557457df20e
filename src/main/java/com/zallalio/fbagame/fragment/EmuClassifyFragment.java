/*
 * An activity screen, since it extends BaseActivity, that shows the emulator category list fetched
 * with fetchEmuClassify, categoryType and "2". onCreate sets the layout and initViews looks up the
 * loading, no-data and list views. initData puts the views into the loading state and sends the
 * request. EmuClassifyCallback, built with this instance, hands the result to showClassifyList
 * through dispatchClassifyList. Tapping the no-data view repeats the same request.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.adapter.EmuClassifyAdapter;
import com.zallalio.fbagame.adapter.LazyFragmentPagerAdapter;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import app.download.GameUtils;
import app.download.LoadingDrawable;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.ui.listener.EmuClassifyCallback;

import java.util.ArrayList;
import java.util.List;

public class EmuClassifyFragment extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, LazyFragmentPagerAdapter.LazyLoader {
	public EmuClassifyAdapter adapter;
	public XRecyclerView listView;
	public FrameLayout loadingLayout;
	public ProgressBar progressBar;
	public TextView noDataView;
	public LinearLayout noDataLayout;

	/**
	 * Sent as the category argument of every classify request.
	 */
	public String categoryType = "1";

	public List<EmuClassifyInfo> classifyList = new ArrayList<>();

	public HttpCallback classifyCallback = new EmuClassifyCallback(this);

	public static ProgressBar getProgressBar(EmuClassifyFragment fragment) {
		return fragment.progressBar;
	}

	public static LinearLayout getNoDataLayout(EmuClassifyFragment fragment) {
		return fragment.noDataLayout;
	}

	public static FrameLayout getLoadingLayout(EmuClassifyFragment fragment) {
		return fragment.loadingLayout;
	}

	public static void dispatchClassifyList(EmuClassifyFragment fragment, List<EmuClassifyInfo> data) {
		fragment.showClassifyList(data);
	}


	@Override
	public void onCreate(Bundle savedInstance) {
		// The layout is set before super.onCreate, and initViews runs after it. initViews uses
		// titleView, which this class never assigns.
		setContentView(R.layout.fragment_emu_classify);
		super.onCreate(savedInstance);
		initViews();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.no_data:
				// Resets the list and loading views through GameUtils, then repeats the request
				// initData sends.
				GameUtils.updateRecyclerState(17, listView, progressBar, noDataLayout, loadingLayout);
				AppApiClient.getInstance(activity).fetchEmuClassify(classifyCallback, categoryType, "2");
				break;

		}
	}

	@Override
	public void initData() {


		GameUtils.updateRecyclerState(17, listView, progressBar, noDataLayout, loadingLayout);
		AppApiClient.getInstance(activity).fetchEmuClassify(classifyCallback, categoryType, "2");


	}

	@Override
	public void initViews() {
		loadingLayout = findViewById(R.id.loading);
		progressBar = loadingLayout.findViewById(R.id.progressbar);
		progressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		noDataView = loadingLayout.findViewById(R.id.no_data);
		noDataLayout = loadingLayout.findViewById(R.id.ll_nodata);
		noDataView.setOnClickListener(this);


		listView = (XRecyclerView) findViewById(R.id.lv_list);

		// Neither pull-refresh nor load-more is enabled, so the list changes only after a request.
		listView.setPullRefreshEnabled(false);
		listView.setLoadingMoreEnabled(false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		listView.setLayoutManager(layoutManager);

		titleView.setText("分类");
		findViewById(R.id.v_point).setVisibility(View.GONE);
		findViewById(R.id.toolbar_down).setVisibility(View.GONE);

	}



	private void showClassifyList(List<EmuClassifyInfo> data) {
		progressBar.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE);

		// Null data leaves the old list in place, with both the spinner and the no-data view
		// hidden.
		if (data != null) {
			if (classifyList == null) {
				classifyList = data;
			} else {
				// Empties the existing list in place, so an adapter already holding this instance
				// sees the new items: three old entries and five new ones leave five.
				classifyList.removeAll(classifyList);
				classifyList.addAll(data);
			}

			// The first data creates and attaches the adapter; later data only notifies it.
			if (adapter == null) {
				adapter = new EmuClassifyAdapter(activity, classifyList);
				listView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}


		}


	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

	}
}

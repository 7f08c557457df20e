/*
 * Lists strategy entries in a RecyclerView for the detail screen. The first onCreateView inflates
 * the layout, builds a StrategyAdapter with no data, attaches a StrategyLoadListener that wraps
 * this fragment, and registers the fragment with SoftDetailActivity. Later calls return the kept
 * view after detaching it from its old parent. onStrategiesLoaded stores the delivered list and
 * passes it to the adapter. Unlike the home tab, which registers on every start, this fragment
 * registers only when it first inflates its view.
 */
package com.android.btgame.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.btgame.R;
import com.android.btgame.activity.SoftDetailActivity;
import com.android.btgame.adapter.StrategyAdapter;
import com.android.btgame.model.StrategyInfo;

import lib.core.app.callback.StrategyLoadListener;

import java.util.List;

public class SoftDetailStrategyFragment extends BaseFragment implements SoftDetailActivity.StrategyListener {

	public Activity activity;
	public View rootView;
	public RecyclerView recyclerView;
	public StrategyAdapter adapter;
	public List<StrategyInfo> strategies;

	@Override
	public void initData() {

	}

	@Override
	public void initView() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
			savedInstanceState) {
		// Inflation, adapter setup and registration all happen only the first time, so a
		// re-created view keeps its adapter and data.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.fragment_strategy, null);
			// Builds the adapter before registering, so onStrategiesLoaded always finds a non-null
			// adapter.
			initRecyclerView(rootView);
			((SoftDetailActivity) activity).attachStrategyListener(this);
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (null != parent) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void initRecyclerView(View view) {
		// Looks the list up in the kept rootView rather than in the view parameter; both refer to
		// the same inflated layout here.
		recyclerView = rootView.findViewById(R.id.comment_listview);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Starts with a null list until onStrategiesLoaded supplies data.
		adapter = new StrategyAdapter(null, activity, true);
		recyclerView.setAdapter(adapter);

		adapter.setOnLoadListener(new StrategyLoadListener(this));
	}

	@Override
	public void onStrategiesLoaded(List<StrategyInfo> strategies) {
		// Keeps the list for the fragment and hands the same reference to the adapter.
		this.strategies = strategies;
		adapter.setData(strategies);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}

/*
 * Shows the "strategy guide" tab of the software detail screen as a vertical RecyclerView list of
 * StrategyInfo items. On its first view creation it inflates the layout, sets up a StrategyAdapter
 * with no data plus a SoftDetailStrategyItemClickListener that holds this fragment, and registers
 * with the host SoftDetailActivity as its StrategyListener. The activity later calls onStrategies,
 * which stores the list and hands it to the adapter. The inflated view is cached across view
 * recreation and detached from any old parent before it is returned. The host must be a
 * SoftDetailActivity, because the cast is unchecked.
 */
package com.zallalio.fbagame.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.adapter.StrategyAdapter;
import com.zallalio.fbagame.model.StrategyInfo;

import app.ui.listener.SoftDetailStrategyItemClickListener;

import java.util.List;

/**
 * 软件详情-攻略模块
 */
public class SoftDetailStrategyFragment extends BaseFragment implements SoftDetailActivity.StrategyListener {

    public View contentView;
    public RecyclerView recyclerView;

    public Activity hostActivity;

    /**
     * Last list pushed by the activity; null until onStrategies runs.
     */
    public List<StrategyInfo> strategies;

    public StrategyAdapter adapter;

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    private void initViews(View view) {
        // Uses contentView, which has just been assigned by onCreateView before this call.
        recyclerView = contentView.findViewById(R.id.comment_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no items; onStrategies fills it.
        adapter = new StrategyAdapter(null, hostActivity, true);
        recyclerView.setAdapter(adapter);
        // The click listener gets this fragment, so item clicks can reach its state.
        adapter.setListener(new SoftDetailStrategyItemClickListener(this));
    }

    @Override
    public void onStrategies(List<StrategyInfo> strategies) {
        this.strategies = strategies;
        // The listener is registered only after this adapter exists, so strategies pushed by the
        // activity always reach it.
        adapter.setStrategies(strategies);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed by onCreateView both for the adapter and for the cast that registers the
        // listener.
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup and registration run once per fragment instance; later calls return the cached
        // view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_strategy, null);
            initViews(contentView);
            ((SoftDetailActivity)hostActivity).setStrategyListener(this);
        }

        // The cached view is removed from its previous container, because it cannot be attached to
        // a second parent while it still has one.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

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

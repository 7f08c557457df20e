/*
 * Lists game strategies on the detail screen, fed by the host SoftDetailActivity rather than by a
 * request of its own. onCreateView inflates once, builds an adapter with no data and registers
 * this fragment as the host's strategy listener. onStrategies later stores the list and hands it
 * to the adapter. Because registration comes after the adapter is created, strategies can only
 * arrive once the adapter exists.
 */
package com.zallalio.fbagame.fragment;

import android.annotation.SuppressLint;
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

import app.ui.listener.StrategyItemClickListener;

import java.util.List;

public class SoftDetailActionFragment extends BaseFragment implements SoftDetailActivity.StrategyListener {
    public View contentView;
    public Activity attachedActivity;
    public RecyclerView strategyListView;
    public StrategyAdapter strategyAdapter;
    public List<StrategyInfo> strategies;

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    private void initStrategyList(View root) {
        // The root parameter is not used; the method reads from contentView, which is the same
        // view at its only call site.
        strategyListView = (RecyclerView) contentView.findViewById(R.id.comment_listview);
        strategyListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with a null list. Item clicks go to StrategyItemClickListener, which
        // is given this fragment.
        strategyAdapter = new StrategyAdapter(null, attachedActivity, true);

        strategyListView.setAdapter(strategyAdapter);
        strategyAdapter.setListener(new StrategyItemClickListener(this));
    }

    @Override
    public void onStrategies(List<StrategyInfo> strategies) {
        // Replaces rather than appends: each delivery becomes the whole list.
        this.strategies = strategies;
        strategyAdapter.setStrategies(strategies);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be SoftDetailActivity, because onCreateView casts this reference when it
        // registers the listener.
        attachedActivity = getActivity();
    }

    @Nullable
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_strategy, null);

            initStrategyList(contentView);

            ((SoftDetailActivity) attachedActivity).setStrategyListener(this);
        }

        // The cached view is removed from any earlier container, because a View can have only one
        // parent and re-adding an attached view throws IllegalStateException.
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

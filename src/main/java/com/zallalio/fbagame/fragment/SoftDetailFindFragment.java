/*
 * Shows the "discover" tab of the software detail screen as a vertical RecyclerView list of
 * FindInfo items. The view is inflated once and cached in contentView; the first inflation also
 * builds an empty FindAdapter and registers this fragment with the host SoftDetailActivity as its
 * FindListener. The activity later pushes the list through onFinds, which hands it to the adapter.
 * The host must be a SoftDetailActivity, because onCreateView casts it without a check.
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
import com.zallalio.fbagame.adapter.FindAdapter;
import com.zallalio.fbagame.model.FindInfo;

import java.util.List;

/**
 * 软件详情-发现
 */
public class SoftDetailFindFragment extends BaseFragment implements SoftDetailActivity.FindListener {

    /**
     * Cached root view, kept across onCreateView calls so the list and adapter survive view
     * recreation.
     */
    public View contentView;
    public RecyclerView recyclerView;

    public Activity hostActivity;

    public FindAdapter adapter;

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    private void initViews(View view) {
        // Looks up views through contentView, not the parameter; both refer to the same view
        // because initViews is only called right after contentView is assigned.
        recyclerView = contentView.findViewById(R.id.comment_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no items; rows appear only once onFinds delivers data.
        adapter = new FindAdapter(null, hostActivity, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFinds(List<FindInfo> finds) {
        // The listener is registered only after the adapter exists, so data pushed by the activity
        // always has an adapter to go to.
        adapter.setItems(finds);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreateView needs it both for the adapter and for the cast to
        // SoftDetailActivity.
        hostActivity = getActivity();
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, adapter setup and listener registration run only the first time, so the
        // activity gets one registration per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_strategy, null);
            initViews(contentView);
            ((SoftDetailActivity) hostActivity).setFindListener(this);
        }

        // A view can have only one parent, so the cached view is detached from its previous
        // container before it is returned again.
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

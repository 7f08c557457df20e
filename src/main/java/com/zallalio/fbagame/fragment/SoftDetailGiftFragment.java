/*
 * Shows the "gift pack" tab of the software detail screen as a vertical RecyclerView list of
 * GiftInfo items. On its first view creation it inflates the layout, sets up a DetailGiftAdapter
 * with no data plus a GiftItemClickListener that holds this fragment, and registers with the host
 * SoftDetailActivity as its GiftListener. The activity then calls onGifts, which stores the list
 * and passes it to the adapter. The inflated view is cached and detached from any old parent so it
 * can be reused when the view is recreated. The host must be a SoftDetailActivity.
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
import com.zallalio.fbagame.adapter.DetailGiftAdapter;
import com.zallalio.fbagame.model.GiftInfo;

import app.ui.listener.GiftItemClickListener;

import java.util.List;

/**
 * 软件详情-礼包
 */

public class SoftDetailGiftFragment extends BaseFragment implements SoftDetailActivity.GiftListener {

    public View contentView;

    public RecyclerView recyclerView;

    public DetailGiftAdapter adapter;

    /**
     * Last list delivered by onGifts; null until the activity pushes data.
     */
    public List<GiftInfo> gifts;

    public Activity hostActivity;

    /**
     * Static accessor that gives code outside the class, which only has a fragment reference, the
     * host activity captured in onCreate; it returns null before onCreate has run.
     */
    public static Activity activityOf(SoftDetailGiftFragment fragment) {
        return fragment.hostActivity;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved before onCreateView, which uses it for the adapter and for the cast that registers
        // the listener.
        hostActivity = getActivity();
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views, adapter and listener registration are set up only once per fragment instance;
        // later calls reuse the cached view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_strategy, null);
            initViews(contentView);
            ((SoftDetailActivity) hostActivity).setGiftListener(this);
        }

        // Removes the cached view from the container it was last attached to, because a view that
        // still has a parent cannot be added elsewhere.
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

    private void initViews(View view) {
        // Finds the list through contentView, which initViews' caller has just assigned.
        recyclerView = contentView.findViewById(R.id.comment_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no gift list; onGifts fills it later.
        adapter = new DetailGiftAdapter(null, hostActivity);
        recyclerView.setAdapter(adapter);
        // The click listener is given this fragment, so it can reach fragment state such as
        // hostActivity through activityOf.
        adapter.setListener(new GiftItemClickListener(this));
    }

    @Override
    public void onGifts(List<GiftInfo> gifts) {
        // Keeps the list on the fragment as well as giving it to the adapter.
        this.gifts = gifts;
        adapter.setGiftList(gifts);
    }
}

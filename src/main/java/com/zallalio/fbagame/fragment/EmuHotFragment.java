/*
 * Shows the hot list page on top of the inherited list fragment and adds a header above the list
 * that can show up to two advertisement images. Chained setters configure it: setChannel sets the
 * page name, setAction sets the value that applyRequestCode later copies into loadMode, and
 * setEnabled sets the pendingRefresh flag. The header and its refresh listener are created on the
 * first onRefresh and reused afterwards. bindAds fills the header from advList, so it depends on
 * that header existing. When the view is destroyed, adapters still registered with EventBusUtil
 * are removed, and page time is tracked from onResume to onPause.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.LazyFragmentPagerAdapter;
import com.zallalio.fbagame.adapter.RecycleViewHorizontalAdapter;
import com.zallalio.fbagame.adapter.RecycleViewVerticalAdapter;

import app.data.holder.EventBusUtil;
import app.ui.listener.EmuHotRefreshListener;
import app.ui.listener.EmuHotFirstAppClickListener;
import app.ui.listener.EmuHotSecondAppClickListener;
import app.ui.callback.PositionCallback;
import app.download.GlideImageLoader;
import app.download.PageTracker;
import app.download.AppLogger;

public class EmuHotFragment extends CommenListFragment implements LazyFragmentPagerAdapter.LazyLoader {
    public static final String TAG = "EmuHotFragment";
    public View header;
    public HeaderView headerHolder;
    /**
     * The load mode chosen by the caller. It takes effect only when applyRequestCode copies it
     * into loadMode.
     */
    public int action;
    public RecycleViewVerticalAdapter verticalAdapter;
    public RecycleViewHorizontalAdapter horizontalAdapter;

    public EmuHotFragment setChannel(String extra) {
        setPageName(extra);
        return this;
    }

    public EmuHotFragment setAction(int action) {
        AppLogger.d(TAG + "***setAction action=" + action);
        this.action = action;
        return this;
    }

    /**
     * Sets the inherited pendingRefresh flag from the argument; no view state changes.
     */
    public EmuHotFragment setEnabled(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
        return this;
    }


    private void initHeader() {
        // The null check makes the header a one-time addition, so later refreshes reuse it instead
        // of stacking more header views on the list.
        if (header == null) {
            header = View.inflate(activity, R.layout.tingwan_emu_hot_header, null);
            headerHolder = new HeaderView(header);
            EmuHotRefreshListener refreshListener = new EmuHotRefreshListener(this);
            setLoadedListener(refreshListener);
            recyclerView.addHeaderView(header);
        }

    }

    @Override
    public void applyRequestCode() {
        AppLogger.d(TAG + "***setRequestCode action=" + action);
        // Reads action at call time, so a later setAction does not change loadMode until this
        // method runs again.
        loadMode = action;
    }

    @Override
    public void onRefresh(XRecyclerView recyclerView, PositionCallback adapter) {
        initHeader();
    }

    public void bindAds() {
        // headerHolder is null until initHeader has run, so this must come after it. With three
        // ads only the first two are used. With one ad only the top image and its listener are
        // set.
        int advSize = advList.size();
        if (advSize >= 1) {
            headerHolder.ivTopAd.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(advList.get(0).getLogo(), R.drawable.icon_default, R.drawable.icon_default, headerHolder.ivTopAd, 48, 20);
            headerHolder.ivTopAd.setOnClickListener(new EmuHotFirstAppClickListener(this));
        }
        // Views are only made visible here, never hidden. With fewer ads they keep whatever
        // visibility the layout or an earlier call gave them.
        if (advSize >= 2) {
            headerHolder.ivBottomAd.setVisibility(View.VISIBLE);
            headerHolder.viewSeparateTwo.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(advList.get(1).getLogo(), R.drawable.icon_default, R.drawable.icon_default, headerHolder.ivBottomAd, 48, 20);
            headerHolder.ivBottomAd.setOnClickListener(new EmuHotSecondAppClickListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (verticalAdapter != null) {

            // Removes the adapter only if EventBusUtil still holds it, so an adapter that was
            // never added, or was already removed, is skipped.
            if (EventBusUtil.contains(verticalAdapter)) {
                EventBusUtil.remove(verticalAdapter);
            }


        }
        if (horizontalAdapter != null) {
            if (EventBusUtil.contains(horizontalAdapter)) {
                EventBusUtil.remove(horizontalAdapter);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-time span started in onResume, keyed by this class's name.
        PageTracker.onPageEnd(EmuHotFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart(EmuHotFragment.class.getName());
    }


    /**
     * Holds the header's twelve views, which ButterKnife fills from the header layout in the
     * constructor.
     */
    public static class HeaderView {
        @BindView(R.id.iv_top_ad)
        public ImageView ivTopAd;
        @BindView(R.id.v_line_one)
        public View vLineOne;
        @BindView(R.id.tv_emu_hot_title)
        public TextView tvEmuHotTitle;
        @BindView(R.id.rv_emu_recommend)
        public RecyclerView lvEmuRecommend;
        @BindView(R.id.view_separate)
        public View viewSeparate;
        @BindView(R.id.rv_emu_hot)
        public RecyclerView rvEmuHot;
        @BindView(R.id.iv_bottom_ad)
        public ImageView ivBottomAd;
        @BindView(R.id.view_separate_two)
        public View viewSeparateTwo;
        @BindView(R.id.v_line_two)
        public View vLineTwo;
        @BindView(R.id.tv_hot_game_title)
        public TextView tvHotGameTitle;
        @BindView(R.id.v_line_tips)
        public View vLineTips;
        @BindView(R.id.tv_emu_tips)
        public TextView tvEmuTips;


        public HeaderView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These static accessors let helpers that hold this fragment reach its header holder and both
     * adapters.
     */
    public static HeaderView getHeaderView(EmuHotFragment owner) {
        return owner.headerHolder;
    }

    public static RecycleViewHorizontalAdapter getHorizontalAdapter(EmuHotFragment owner) {
        return owner.horizontalAdapter;
    }

    public static void setHorizontalAdapter(EmuHotFragment owner, RecycleViewHorizontalAdapter value) {
        owner.horizontalAdapter = value;
    }

    public static RecycleViewVerticalAdapter getVerticalAdapter(EmuHotFragment owner) {
        return owner.verticalAdapter;
    }

    public static void setVerticalAdapter(EmuHotFragment owner, RecycleViewVerticalAdapter value) {
        owner.verticalAdapter = value;
    }
}

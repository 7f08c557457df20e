/*
 * Fills the emulator hot page header once the fragment's data has loaded. A non-empty theyList
 * reveals the recommend section and binds it to a vertical adapter. A non-empty tipsList reveals
 * the tips section with a horizontal adapter. A non-null advList triggers the fragment's own
 * bindAds. Each adapter is stored on the fragment and registered on the event bus before it is set
 * on its view.
 */
package app.ui.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zallalio.fbagame.adapter.RecycleViewHorizontalAdapter;
import com.zallalio.fbagame.adapter.RecycleViewVerticalAdapter;
import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.fragment.EmuHotFragment;

import app.data.holder.EventBusUtil;

/**
 * Callback to bind the horizontal and vertical lists on the emu hot fragment.
 */
public class EmuHotRefreshListener implements CommenListFragment.OnLoadedListener {

    public final EmuHotFragment hotFragment;

    public EmuHotRefreshListener(EmuHotFragment fragment) {
        this.hotFragment = fragment;
    }

    @Override
    public void onLoaded() {
        // A null or empty list leaves that section's views as they were, so a hidden section stays
        // hidden.
        if (hotFragment.theyList != null && hotFragment.theyList.size() > 0) {
            EmuHotFragment.getHeaderView(hotFragment).viewSeparate.setVisibility(View.VISIBLE);
            EmuHotFragment.getHeaderView(hotFragment).tvEmuHotTitle.setVisibility(View.VISIBLE);
            EmuHotFragment.getHeaderView(hotFragment).vLineOne.setVisibility(View.VISIBLE);
            EmuHotFragment.getHeaderView(hotFragment).lvEmuRecommend.setVisibility(View.VISIBLE);
            // This manager is built from the application context, while the horizontal one below
            // is built from the activity.
            LinearLayoutManager layoutManager = new LinearLayoutManager(hotFragment.activity.getApplication());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            EmuHotFragment.getHeaderView(hotFragment).lvEmuRecommend.setLayoutManager(layoutManager);
            // A new adapter is created on every onLoaded call that finds theyList non-empty.
            EmuHotFragment.setVerticalAdapter(hotFragment, new RecycleViewVerticalAdapter(hotFragment.theyList, hotFragment.activity));
            EventBusUtil.addIfAbsent(EmuHotFragment.getVerticalAdapter(hotFragment));
            EmuHotFragment.getHeaderView(hotFragment).lvEmuRecommend.setAdapter(EmuHotFragment.getVerticalAdapter(hotFragment));
            // A change duration of 0 turns off the change animation, so items updated in place
            // redraw without a fade.
            EmuHotFragment.getHeaderView(hotFragment).lvEmuRecommend.getItemAnimator().setChangeDuration(0);
        }
        if (hotFragment.tipsList != null && hotFragment.tipsList.size() > 0) {
            EmuHotFragment.getHeaderView(hotFragment).vLineTips.setVisibility(View.VISIBLE);
            EmuHotFragment.getHeaderView(hotFragment).tvEmuTips.setVisibility(View.VISIBLE);
            EmuHotFragment.getHeaderView(hotFragment).rvEmuHot.setVisibility(View.VISIBLE);
            EmuHotFragment.getHeaderView(hotFragment).rvEmuHot
                    .setLayoutManager(new LinearLayoutManager(hotFragment.activity, LinearLayoutManager.HORIZONTAL, false));
            EmuHotFragment.setHorizontalAdapter(hotFragment, new RecycleViewHorizontalAdapter(hotFragment.tipsList, hotFragment.activity));
            EventBusUtil.addIfAbsent(EmuHotFragment.getHorizontalAdapter(hotFragment));
            EmuHotFragment.getHeaderView(hotFragment).rvEmuHot.setAdapter(EmuHotFragment.getHorizontalAdapter(hotFragment));
            EmuHotFragment.getHeaderView(hotFragment).rvEmuHot.getItemAnimator().setChangeDuration(0);
        }

        // Only null is checked here, so an empty advList still reaches bindAds.
        if (hotFragment.advList != null) {
            hotFragment.bindAds();
        }
    }
}

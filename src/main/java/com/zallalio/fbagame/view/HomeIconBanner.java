/*
 * Pages a list of icon groups horizontally, with each page holding one group in a five-column
 * RecyclerView grid. setData sizes the pager from the group layout and installs
 * HomeIconBannerCallback on its first non-null call. Later calls swap in the new groups and force
 * every page to rebuild. The activity stored by setData goes to each page's HomeIconAdapter.
 * startAutoScroll and stopAutoScroll drive AutoScrollTask on scrollHandler, which sweeps back and
 * forth one page every scrollDelay milliseconds.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.HomeIconAdapter;
import com.zallalio.fbagame.model.HomeIconInfo;

import app.dialog.listener.HomeIconClickListener;
import app.download.DensityUtils;

import java.util.List;

public class HomeIconBanner extends FrameLayout {

    public final int scrollDelay = 2000;
    public Context context;
    public View rootView;
    public Handler scrollHandler = new Handler();
    public ViewPager pager;
    public BannerIndicator indicator;
    public HomeIconBannerCallback adapter;
    public com.zallalio.fbagame.view.HomeIconBanner.AutoScrollTask autoScrollTask;
    public boolean forward = true;
    /**
     * Set by every setData call, even with a null list. instantiateItem passes it to
     * HomeIconAdapter; pages exist only after setData installs the adapter, so it is set by then.
     */
    public Activity activity;

    public static Context getContext(HomeIconBanner banner) {
        return banner.context;
    }

    public HomeIconBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_icon_banner, this);
        pager = rootView.findViewById(R.id.cu_viewPage);
        indicator = findViewById(R.id.indicator);
        pager.addOnPageChangeListener(new NoOpPageListener());
    }

    /**
     * Expects a non-empty list of groups, because the size of the first group picks the pager
     * height.
     */
    public void setData(List<List<HomeIconInfo.HomeIconBean>> lists, Activity activity) {
        this.activity = activity;
        if (lists != null) {
            // pager is always set by the constructor, so in effect only the first non-null call
            // builds the adapter. Later lists are handed to the existing adapter.
            if (pager == null || adapter == null) {
                adapter = new HomeIconBannerCallback(lists);
                ViewGroup.LayoutParams params = pager.getLayoutParams();
                // More than five icons in the first group means more than one grid row. Example: a
                // first group of 8 with 3 groups gives 155 dp, 8 with 1 group gives 135 dp, and 4
                // icons gives 65 dp whatever the group count.
                if (lists.get(0).size() > 5) {
                    if (lists.size() < 2) {
                        params.height = DensityUtils.dpToPx(context, 135.0F);
                    } else {
                        params.height = DensityUtils.dpToPx(context, 155.0F);
                    }
                } else {
                    params.height = DensityUtils.dpToPx(context, 65.0F);
                }
                pager.setLayoutParams(params);
                pager.setAdapter(adapter);
                indicator.setUpWidthViewPager(pager);
            } else {
                // Replacing the rows and notifying rebuilds every page, because getItemPosition
                // reports POSITION_NONE. The pager height is not recomputed on this path.
                adapter.setRows(lists);
                adapter.notifyDataSetChanged();
                indicator.setUpWidthViewPager(pager);
            }
        }
    }

    private static class NoOpPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    public void stopAutoScroll() {
        if (autoScrollTask != null) {
            scrollHandler.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * Every call starts another self-reposting chain of the shared task, so pair each call with
     * stopAutoScroll.
     */
    public void startAutoScroll() {
        if (autoScrollTask == null) {
            autoScrollTask = new AutoScrollTask();
        }
        scrollHandler.postDelayed(autoScrollTask, scrollDelay);
    }

    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            // Re-posts first to keep the 2000 ms cadence. forward flips at the first and last
            // pages, so the banner moves back and forth.
            scrollHandler.postDelayed(autoScrollTask, scrollDelay);
            int index = pager.getCurrentItem();
            int count = adapter != null ? adapter.getCount() : 0;
            if (index >= count - 1) {
                forward = false;
            }
            if (index <= 0) {
                forward = true;
            }
            // Example with two pages: from 0 the target is 1; at 1, which is count - 1, forward
            // turns false and the target is 0.
            int currentPos = forward ? index + 1 : index - 1;
            pager.setCurrentItem(currentPos);
        }
    }

    public class HomeIconBannerCallback extends PagerAdapter {
        public final HomeIconBanner homeIconBanner = HomeIconBanner.this;

        public List<List<HomeIconInfo.HomeIconBean>> rows;

        public HomeIconBannerCallback(List<List<HomeIconInfo.HomeIconBean>> rows) {
            this.rows = rows;
        }

        public void setRows(List<List<HomeIconInfo.HomeIconBean>> rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows != null ? rows.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets its own layout manager and spacing decoration. The five columns match
            // the more-than-five test setData uses for the height.
            View view = View.inflate(context, R.layout.item_recyclerview, null);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            RecyclerView rvHomeIcon = (RecyclerView) view.findViewById(R.id.rv_home_icon);
            rvHomeIcon.addItemDecoration(new GridSpacingItemDecoration(5, 20, false));
            rvHomeIcon.setLayoutManager(layoutManager);
            // The icon adapter gets this page's group, and the click listener gets this adapter
            // and the page index.
            HomeIconAdapter homeIconAdapter = new HomeIconAdapter(activity, rows.get(position), new HomeIconClickListener(this, position));
            rvHomeIcon.setAdapter(homeIconAdapter);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and re-instantiate every page on
            // notifyDataSetChanged, which is how setRows reaches pages that are already built.
            return PagerAdapter.POSITION_NONE;
        }
    }
}

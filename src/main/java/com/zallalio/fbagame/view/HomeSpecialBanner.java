/*
 * Pages a list of image cards, each showing a logo image, a name and a summary. setData builds a
 * fresh HomeSpecialBannerCallback for each non-null list and binds the pager and indicator to it.
 * The adapter is held only by the pager, so AutoScrollTask reads the page count through
 * pager.getAdapter(). Taps on a card image go to HomeSpecialBannerClickListener along with the
 * adapter and position. startAutoScroll and stopAutoScroll drive AutoScrollTask on scrollHandler,
 * which moves one page every scrollDelay milliseconds.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.HomeItemBannerBean;

import app.dialog.listener.HomeSpecialBannerClickListener;
import app.download.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeSpecialBanner extends FrameLayout {

    public final int scrollDelay = 2000;
    public Context context;

    public static Context getContext(HomeSpecialBanner banner) {
        return banner.context;
    }
    public View rootView;
    public boolean forward = true;
    public Handler scrollHandler = new Handler();
    public ViewPager pager;
    public BannerIndicator indicator;
    public HomeSpecialBanner.AutoScrollTask autoScrollTask;
    public String title;
    public Activity activity;

    public HomeSpecialBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_special_banner, this);
        pager = rootView.findViewById(R.id.cu_viewPage);
        indicator = findViewById(R.id.indicator);
        pager.addOnPageChangeListener(new NoOpPageListener());
    }

    /**
     * A null list keeps the current adapter. Each non-null call replaces the adapter, and the
     * offscreen limit equals the card count so built pages stay alive.
     */
    public void setData(List<HomeItemBannerBean> homeBannerEntities, Activity activity, String title) {
        this.title = title;
        if (homeBannerEntities != null) {
            HomeSpecialBannerCallback adapter = new HomeSpecialBannerCallback(homeBannerEntities);
            pager.setOffscreenPageLimit(homeBannerEntities.size());
            pager.setAdapter(adapter);
            indicator.setUpWidthViewPager(pager);
            adapter.notifyDataSetChanged();
        }
    }

    public void stopAutoScroll() {
        if (autoScrollTask != null) {
            scrollHandler.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * Inflates one image card per bean and also records the activity in the activity field.
     */
    private List<View> buildViews(List<HomeItemBannerBean> homeBannerEntities, Activity activity) {
        this.activity = activity;
        List<View> result = new ArrayList<>();
        for (int i = 0; i < homeBannerEntities.size(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.home_item_img, null);
            TextView name = (TextView) view.findViewById(R.id.home_item_banner_tv);
            ImageView thumb = (ImageView) view.findViewById(R.id.home_item_banner_bg);
            GlideImageLoader.load(context, homeBannerEntities.get(i).getLogo(), R.drawable.icon_default, thumb, 8);
            name.setText(homeBannerEntities.get(i).getName());
            result.add(view);
        }
        return result;
    }

    private class NoOpPageListener implements ViewPager.OnPageChangeListener {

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

    /**
     * Every call starts another self-reposting chain of the shared task, so pair each call with
     * stopAutoScroll.
     */
    public void startAutoScroll() {
        if (autoScrollTask == null) {
            autoScrollTask = new HomeSpecialBanner.AutoScrollTask();
        }
        scrollHandler.postDelayed(autoScrollTask, scrollDelay);
    }

    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            // Re-posts first to keep the 2000 ms cadence. forward flips at the first and
            // last pages.
            scrollHandler.postDelayed(autoScrollTask, scrollDelay);
            int index = pager.getCurrentItem();
            // The count comes through the pager because setData keeps no adapter field; with no
            // adapter the count is 0.
            int count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
            if (index >= count - 1) {
                forward = false;
            }
            if (index <= 0) {
                forward = true;
            }
            // With four pages the order is 0, 1, 2, 3; at index 3 forward turns false and the
            // pager moves 2, 1, 0, where forward turns true again.
            int currentPos = forward ? index + 1 : index - 1;
            pager.setCurrentItem(currentPos);
        }
    }

    /**
     * Builds one image card per item on demand, using the view itself as the page key.
     */
    public class HomeSpecialBannerCallback extends PagerAdapter {

        public final HomeSpecialBanner homeSpecialBanner = HomeSpecialBanner.this;
        public List<HomeItemBannerBean> items;

        public HomeSpecialBannerCallback(List<HomeItemBannerBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(context, R.layout.home_item_img, null);
            TextView name = (TextView) view.findViewById(R.id.home_item_banner_tv);
            ImageView thumb = (ImageView) view.findViewById(R.id.home_item_banner_bg);
            TextView sum = (TextView) view.findViewById(R.id.home_item_banner_sum);
            GlideImageLoader.load(context, items.get(position).getLogo(), R.drawable.icon_default, thumb, 8);
            name.setText(items.get(position).getName());
            sum.setText(items.get(position).getSummary());
            // Only the image takes clicks; its listener gets this adapter and the position.
            thumb.setOnClickListener(new HomeSpecialBannerClickListener(this, position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching is enough because the page view is its own key.
            container.removeView((View) object);
        }
    
    /**
     * Returns the adapter's own list rather than a copy, so changes made through it also change
     * getCount and the pages built afterwards.
     */
    public static List<HomeItemBannerBean> getItems(HomeSpecialBannerCallback owner) {
        return owner.items;
    }
}
}

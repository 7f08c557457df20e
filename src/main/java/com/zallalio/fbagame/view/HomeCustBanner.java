/*
 * Shows apps as horizontally paged banner cards, each with a logo, a background image, tags, a
 * summary line and a download progress button, and keeps those buttons in step with download
 * state. setApps wraps the list in CustBannerAdapter, which builds each page and records its
 * progress button in progressByUrl under the app's download key. onEvent and
 * BannerItemClickListener later look buttons up by that same key to restyle them. setSourceInfo
 * supplies the sourceType and mid that clicks pass on. startAutoScroll and stopAutoScroll drive
 * AutoScrollTask on scrollHandler, which moves the pager one page every scrollDelay milliseconds.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;

import app.data.holder.AppStatusEvent;
import app.common.base.listener.BannerImageClickListener;
import app.common.base.listener.BannerTitleClickListener;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.download.GlideImageLoader;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class HomeCustBanner extends FrameLayout {

    /**
     * Delay in milliseconds between automatic page moves, used both for the first post and for
     * each re-post.
     */
    public final int scrollDelay = 2000;
    public Context context;
    public View rootView;
    public Handler scrollHandler = new Handler();
    public ViewPager pager;
    public BannerIndicator indicator;
    public CustBannerAdapter adapter;
    public AutoScrollTask autoScrollTask;
    /**
     * Direction of the auto-scroll sweep; AutoScrollTask flips it at either end of the pager.
     */
    public boolean forward = true;
    public List<AppInfo> apps;
    /**
     * Maps an app's download key to its progress button: downurl for emulator items, sourceurl for
     * the rest. A later page with the same key replaces the earlier entry, and entries stay after
     * their page is destroyed.
     */
    public Map<String, ItemProgress> progressByUrl = new HashMap<>();
    /**
     * mid and sourceType are passed into click handling; they stay null and 0 until setSourceInfo
     * runs.
     */
    public String mid;
    public int sourceType;

    public HomeCustBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Runs on the main thread under ThreadMode.MAIN, so it may restyle views directly. Events
     * whose key, chosen by the same emulator rule as progressByUrl, has no banner button are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        String key;
        if (event.getAppInfo().isIsEmu()) {
            key = event.getAppInfo().getDownurl();
        } else {
            key = event.getAppInfo().getSourceurl();
        }
        if (!progressByUrl.containsKey(key)) {
            return;
        }
        ItemProgress itemProgress = progressByUrl.get(key);
        GameLaunchHelper.updateProgressStyle(
                event.getAppInfo().getAppStatus(),
                event.getAppInfo().getProgress(),
                itemProgress, event.getAppInfo());
    }

    /**
     * Inflates one card per app, wires its progress button and tags, and records the button in
     * progressByUrl. Click tags count from one, so the app at index 0 gets "w1".
     */
    private List<View> buildViews(List<AppInfo> app, Activity activity) {
        List<View> result = new ArrayList<>();
        for (int i = 0; i < app.size(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.home_item_banner, null);
            String key = app.get(i).isIsEmu() ? app.get(i).getDownurl() : app.get(i).getSourceurl();
            TextView name = (TextView) view.findViewById(R.id.home_item_banner_name);
            TextView size = (TextView) view.findViewById(R.id.home_item_banner_size);
            ImageView logo = (ImageView) view.findViewById(R.id.iv_home_item_banner_icon);
            ImageView thumb = (ImageView) view.findViewById(R.id.home_item_banner_bg);
            FlowTagView tagView = (FlowTagView) view.findViewById(R.id.tagView);
            ItemProgress progress = view.findViewById(R.id.home_banner_ip_bar);
            progress.setOnClickListener(new BannerItemClickListener(app.get(i), "w" + (i + 1)));
            progressByUrl.put(key, progress);
            // A tip string without a comma becomes a single tag; "a,b" splits into the two tags
            // "a" and "b".
            String[] tags = app.get(i).getSpecialtips().indexOf(",") == -1 ? new String[]{app.get(i).getSpecialtips()} : app.get(i).getSpecialtips().split(",");
            tagView.setTags(tags).show();
            GlideImageLoader.load(context, app.get(i).getLogo(), R.drawable.icon_default, R.drawable.icon_default, logo);
            GlideImageLoader.load(context, app.get(i).getThumb(), R.drawable.icon_default, thumb, 8);
            name.setText(app.get(i).getName());
            result.add(view);
        }
        return result;
    }

    private void initViews() {
        // With a non-null root, inflate attaches the layout into this FrameLayout and returns that
        // root, so rootView is this banner itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_cust_banner, this);
        pager = rootView.findViewById(R.id.cu_viewPage);
        indicator =findViewById(R.id.indicator);
        pager.addOnPageChangeListener(new NoOpPageListener());
    }

    /**
     * A null list leaves the current adapter and pages untouched. The offscreen limit equals the
     * app count, so each page is kept alive once built instead of being destroyed and rebuilt
     * while swiping.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setApps(List<AppInfo> apps, Activity activity) {
        if (apps != null) {
            this.apps = apps;
            adapter = new CustBannerAdapter(this.apps);
            pager.setOffscreenPageLimit(apps.size());
            pager.setAdapter(adapter);
            indicator.setUpWidthViewPager(pager);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * BannerItemClickListener reads these fields at click time, not when it is created, so this
     * may run before or after setApps as long as it runs before the first tap.
     */
    public void setSourceInfo(int sourceType, String mid){
        this.sourceType = sourceType;
        this.mid = mid;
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

    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            // Re-posts before moving so the 2000 ms cadence continues. forward flips at the
            // first and last pages, so the banner moves back and forth.
            scrollHandler.postDelayed(autoScrollTask, scrollDelay);
            int index = pager.getCurrentItem();
            int count = adapter != null ? adapter.getCount() : 0;
            if (index >= count - 1) {
                forward = false;
            }
            if (index <= 0) {
                forward = true;
            }
            // Example with three pages: at index 2, which equals count - 1, forward becomes false
            // and the target is 1; at index 0 forward becomes true again, giving the order 0, 1,
            // 2, 1, 0, 1.
            int currentPos = forward ? index + 1 : index - 1;
            pager.setCurrentItem(currentPos);
        }
    }

    /**
     * Every call starts one more self-reposting chain of the one shared task, so pair each call
     * with stopAutoScroll.
     */
    public void startAutoScroll() {
        if (autoScrollTask == null) {
            autoScrollTask = new AutoScrollTask();
        }
        scrollHandler.postDelayed(autoScrollTask, scrollDelay);
    }

    /**
     * removeCallbacks drops every pending post of the task, which ends all chains because runs
     * only re-post from inside run. Does nothing before the first startAutoScroll.
     */
    public void stopAutoScroll() {
        if (autoScrollTask != null) {
            scrollHandler.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * Builds one card view per app on demand and returns the view itself as the page key, which
     * isViewFromObject compares by identity.
     */
    public class CustBannerAdapter extends PagerAdapter {

        public final HomeCustBanner homeCustBanner = HomeCustBanner.this;
        public List<AppInfo> apps;

        public CustBannerAdapter(List<AppInfo> apps) {
            this.apps = apps;
        }

        @Override
        public int getCount() {
            return apps != null ? apps.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.home_item_banner, null);
            String key = apps.get(position).isIsEmu() ? apps.get(position).getDownurl() : apps.get(position).getSourceurl();
            TextView name = (TextView) view.findViewById(R.id.home_item_banner_name);
            TextView size = (TextView) view.findViewById(R.id.home_item_banner_size);
            ImageView logo = (ImageView) view.findViewById(R.id.iv_home_item_banner_icon);
            ImageView thumb = (ImageView) view.findViewById(R.id.home_item_banner_bg);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_banner_title);
            FlowTagView tagView = (FlowTagView) view.findViewById(R.id.tagView);
            ItemProgress progress = view.findViewById(R.id.home_banner_ip_bar);
            ImageView hot = (ImageView) view.findViewById(R.id.iv_home_item_banner_jiaobiao);
            TextView tvTuijianReason = view.findViewById(R.id.tv_tuijian);
            // Emulator items show the corner image and never the reason text. Other items show
            // headtips only when they are not H5 and headtips is non-null.
            if (apps.get(position).isEmu()) {
                hot.setVisibility(View.VISIBLE);
                tvTuijianReason.setVisibility(View.GONE);
            } else {
                if (!apps.get(position).isIsh5()) {
                    if (apps.get(position).getHeadtips() != null) {
                        tvTuijianReason.setVisibility(View.VISIBLE);
                        tvTuijianReason.setText(apps.get(position).getHeadtips());
                    } else {
                        tvTuijianReason.setVisibility(View.GONE);
                    }
                } else {
                    tvTuijianReason.setVisibility(View.GONE);
                }
                hot.setVisibility(View.GONE);
            }
            GameLaunchHelper.initAppStatuses(apps);
            progress.setOnClickListener(new BannerItemClickListener(apps.get(position), "w" + (position + 1)));

            // The button is styled from the item's status and progress as they are when the page
            // is built; later changes reach it through onEvent.
            GameLaunchHelper.updateProgressStyle(apps.get(position).getAppStatus(), apps.get(position).getProgress(), progress, apps.get(position));
            // Registers the button after it is styled; a rebuilt page overwrites the entry for its
            // key with the new button.
            progressByUrl.put(key, progress);
            tagView.setMaxLength(1);
            String[] tags = apps.get(position).getSpecialtips().indexOf(",") == -1 ? new String[]{apps.get(position).getSpecialtips()} : apps.get(position).getSpecialtips().split(",");
            tagView.setTags(tags).show();
            GlideImageLoader.load(context, apps.get(position).getLogo(), R.drawable.icon_default, R.drawable.icon_default, logo);
            GlideImageLoader.load(context, apps.get(position).getThumb(), R.drawable.icon_default, thumb, 8);
            // Image and title clicks get this adapter and the page position, while the progress
            // button uses BannerItemClickListener with the "w" tag.
            thumb.setOnClickListener(new BannerImageClickListener(this,position));
            layout.setOnClickListener(new BannerTitleClickListener(this, position));
            name.setText(apps.get(position).getName());
            // Summary line: formatted tags, then size, then download count plus a fixed suffix;
            // with size "120M" and count 5000 the tail reads " · 120M · 5000" followed by the
            // suffix.
            StringBuffer buffer = new StringBuffer();
            buffer.append(GameUtils.formatTags(apps.get(position).getTagname()))
                    .append(" · " + apps.get(position).getSize() + " · ")
                    .append(apps.get(position).getDownloadcount() + "次下载");
            size.setText(buffer);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; its progressByUrl entry remains until a page with the same
            // key replaces it.
            container.removeView((View) object);
        }
    }

    /**
     * Handles taps on a card's progress button. positionTag is the one-based "w" tag built by the
     * caller.
     */
    private class BannerItemClickListener implements OnClickListener {
        public AppInfo item;
        public String positionTag;

        public BannerItemClickListener(AppInfo item, String tag) {
            super();
            this.item = item;
            this.positionTag = tag;
        }

        @Override
        public void onClick(View view) {
            // Emulator items: prepare the emulator library from getMoniqibaoming and the version
            // parsed by parseIntOrZero, run the shared click handling, then restyle the button
            // found under downurl, the key used when it was registered.
            if (item.isIsEmu()) {
                GameUtils.prepareEmuLibrary(context, item.getMoniqibaoming(), item, GameUtils.parseIntOrZero(item.getMoniqibanbenhao()));
                GameLaunchHelper.handleItemClickBasic(item, context, sourceType, mid, positionTag);
                GameLaunchHelper.updateProgressStyle(item.getAppStatus(), item.getProgress(),
                        progressByUrl.get(item.getDownurl()), item);
            } else if (item.isH5()) {
                // H5 items skip the download flow: the item is stamped with its position tag and
                // mid, then opened through openH5Game.
                item.setPosition(positionTag);
                item.setMid(mid);
                GameUtils.openH5Game(context, sourceType, item);
            } else {
                // All other items use the shared click handling and restyle the button keyed by
                // sourceurl.
                GameLaunchHelper.handleItemClickBasic(item, context, sourceType, mid, positionTag);
                GameLaunchHelper.updateProgressStyle(item.getAppStatus(), item.getProgress(),
                        progressByUrl.get(item.getSourceurl()), item);
            }
        }
    }
}

/*
 * Shows a swipeable banner with one page per app entry, each holding a video player, icon, tags
 * and a progress bar that doubles as a download or launch button. setBannerData wraps the list in
 * a pager adapter. Each page's instantiateItem stores that page's progress bar in progressMap
 * under the app's URL: downurl for emulator entries, sourceurl otherwise. The main-thread onEvent
 * subscriber and the click listener both look up that map to redraw a page's progress.
 * startAutoScroll and stopAutoScroll post and remove one AutoScrollTask on the shared handler.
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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;

import app.data.holder.AppStatusEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;
import app.dialog.listener.HomeVideoBannerClickListener;
import cn.jzvd.JZMediaSystem;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class HomeVideoBanner extends FrameLayout {

    public Context context;

    /**
     * Static accessor for the context saved by the constructor.
     */
    public static Context getContext(HomeVideoBanner banner) {
        return banner.context;
    }
    public View rootView;
    public ViewPager viewPager;
    public BannerIndicator indicator;
    /**
     * Delay in milliseconds, used both for the first post in startAutoScroll and for every repost.
     */
    public final int scrollDelay = 2000;
    public Handler handler = new Handler();
    public AutoScrollTask autoScrollTask;
    public int typeId;
    public String typeTag;
    /**
     * Direction of auto-scroll; only AutoScrollTask changes it, when the pager reaches either end.
     */
    public boolean forward = true;
    public List<AppInfo> appList;
    /**
     * Maps an app URL to the progress bar on its page; a later page with the same URL replaces the
     * earlier entry.
     */
    public Map<String, ItemProgress> progressMap = new HashMap<>();
    public String mid;
    public Activity activity;

    /**
     * Inflates the layout at once, so viewPager and indicator exist before setBannerData or the
     * scroll methods are called.
     */
    public HomeVideoBanner(@NonNull Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Reposts itself before moving, so it keeps running every scrollDelay (2000 ms) until
     * stopAutoScroll removes it. forward flips at the first and last pages, so the banner moves
     * back and forth.
     */
    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            handler.postDelayed(autoScrollTask, scrollDelay);
            int curPosition = viewPager.getCurrentItem();
            int count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
            // The second check runs after the first, so with one page (index 0) forward ends true;
            // with three pages the indexes run 0, 1, 2, 1, 0, 1 and so on.
            if (curPosition >= count - 1) {
                forward = false;
            }
            if (curPosition <= 0) {
                forward = true;
            }
            if (forward) {
                ++curPosition;
            } else {
                --curPosition;
            }
            viewPager.setCurrentItem(curPosition);
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }
    }

    /**
     * mid and activity are stored even for a null list, which then returns and leaves any earlier
     * adapter in place.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setBannerData(List<AppInfo> lists, Activity mActivity, String mid) {
        this.mid = mid;
        this.activity = mActivity;
        if (null == lists) {
            return;
        }

        this.appList = lists;

        HomeVideoBannerCallback adapter = new HomeVideoBannerCallback(this.appList);
        // A limit equal to the page count keeps every page alive once built, so each page's
        // progress bar stays reachable through progressMap.
        viewPager.setOffscreenPageLimit(lists.size());
        viewPager.setAdapter(adapter);

        indicator.setUpWidthViewPager(viewPager);
        adapter.notifyDataSetChanged();
    }

    /**
     * The task is created once and reused, so stopAutoScroll removes the same instance that was
     * posted.
     */
    public void startAutoScroll() {
        if (null == autoScrollTask) {
            autoScrollTask = new AutoScrollTask();
        }
        handler.postDelayed(autoScrollTask, scrollDelay);
    }

    /**
     * Does nothing if auto-scroll was never started.
     */
    public void stopAutoScroll() {
        if (null != autoScrollTask) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    public void setTypeAndTag(int typeId, String typeTag) {
        this.typeId = typeId;
        this.typeTag = typeTag;
    }

    /**
     * Pager adapter with one page per AppInfo; each page is built from item_home_video and added
     * straight to the container.
     */
    public class HomeVideoBannerCallback extends PagerAdapter {
        public final HomeVideoBanner homeVideoBanner = HomeVideoBanner.this;
        public List<AppInfo> appList;

        /**
         * Static accessor for the adapter's own list.
         */
        public static List<AppInfo> getItems(HomeVideoBannerCallback callback) {
            return callback.appList;
        }

        public HomeVideoBannerCallback(List<AppInfo> appList) {
            this.appList = appList;
        }

        @Override
        public int getCount() {
            return appList != null ? appList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their views, because instantiateItem returns the view it added.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = inflate(getContext(), R.layout.item_home_video, null);
            // Same URL rule as onEvent, so status events find this page's progress bar.
            String tempUrl = appList.get(position).isIsEmu() ?
                    appList.get(position).getDownurl()
                    : appList.get(position).getSourceurl();

            TextView title = view.findViewById(R.id.home_item_banner_name);
            TextView size = view.findViewById(R.id.home_item_banner_size);
            ImageView icon = view.findViewById(R.id.iv_home_item_banner_icon);
            JzvdStd jcVideoPlayerStandard = view.findViewById(R.id.video_player);
            RelativeLayout rlRoot = view.findViewById(R.id.rl_home_video_title);

            ImageView jiaobiao = view.findViewById(R.id.iv_home_item_banner_jiaobiao);
            TextView tvTuiJian = view.findViewById(R.id.tv_tuijian);

            // Emulator entries show the corner badge and hide the tip text. Other entries hide the
            // badge and show headtips only when they are not H5 and headtips is non-null.
            if (appList.get(position).isEmu()) {
                jiaobiao.setVisibility(VISIBLE);
                tvTuiJian.setVisibility(GONE);
            }else {
                if ( appList.get(position).isIsh5() ) {
                    tvTuiJian.setVisibility(GONE);
                }else {
                    if (appList.get(position).getHeadtips() != null) {
                        tvTuiJian.setVisibility(VISIBLE);
                        tvTuiJian.setText(appList.get(position).getHeadtips());
                    } else {
                        tvTuiJian.setVisibility(GONE);
                    }
                }
                jiaobiao.setVisibility(GONE);
            }


            // Thumbnail is loaded through the application context and cached on disk in both
            // original and transformed forms.
            Glide.with(App.getAppContext())
                    .load(appList.get(position).getAdlogo())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.setUp(appList.get(position).getAdvideoaddr(), "", 0, JZMediaSystem.class);

            Jzvd.setVideoImageDisplayType(1);
            FlowTagView tagView = view.findViewById(R.id.tagView);
            tagView.setMaxLength(1);

            // A comma-separated specialtips string becomes several tags, for example "a,b" gives
            // ["a","b"], while a string with no comma becomes a single tag.
            tagView.setTags(appList.get(position).getSpecialtips().indexOf(",") == -1 ? new String[]{appList.get(position).getSpecialtips()} : appList.get(position).getSpecialtips().split(",")).commit();

            GlideImageLoader.loadImage(context, appList.get(position).getLogo(),
                    R.drawable.icon_default,
                    R.drawable.icon_default,
                    icon);
            title.setText(appList.get(position).getName());
            ItemProgress totalSize = view.findViewById(R.id.video_ip_bar);
            // Position tag is one-based, so page 0 gets "w1".
            totalSize.setOnClickListener(new BannerClickListener(appList.get(position), "w" + (position + 1)));
            // Runs before this page's status and progress are read on the next line.
            GameLaunchHelper.initAppStatuses(appList);
            GameLaunchHelper.updateProgressStyle(appList.get(position).getAppStatus(),
                    appList.get(position).getProgress(),
                    totalSize, appList.get(position)
            );

            rlRoot.setOnClickListener(new HomeVideoBannerClickListener(this,position));
            progressMap.put(tempUrl, totalSize);
            // Builds a line like "<tags> | <size> | <count>次下载" from the entry's tag name, size
            // and download count.
            size.setText(new StringBuffer()
                    .append(GameUtils.formatTags(appList.get(position).getTagname()))
                    .append(" | " + appList.get(position).getSize() + " | ").
                            append(appList.get(position).getDownloadcount() + "次下载"));
            // The page must be added to the container here; the adapter only returns the view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Runs on the main thread, so it may touch the progress bars. Events for apps with no
     * registered page are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent task) {
        String downloadUrl;
        if (task.getAppInfo().isIsEmu()) {
            downloadUrl = task.getAppInfo().getDownurl();
        } else {
            downloadUrl = task.getAppInfo().getSourceurl();
        }
        if (!progressMap.containsKey(downloadUrl)) {
            return;
        }
        GameLaunchHelper.updateProgressStyle(
                task.getAppInfo().getAppStatus(), task.getAppInfo().getProgress(),
                progressMap.get(downloadUrl), task.getAppInfo()
        );
    }

    /**
     * Bound to one AppInfo and its "w"-style position tag when a page is built.
     */
    private class BannerClickListener implements OnClickListener {
        public AppInfo appInfo;
        public String positionTag;

        public BannerClickListener(AppInfo appInfo, String tag) {
            this.appInfo = appInfo;
            this.positionTag = tag;
        }

        @Override
        public void onClick(View view) {
            // Emulator entries first prepare the emulator library with the parsed version number
            // (zero if unparsable), then pass mid to handleItemClickBasic. H5 entries get the tag
            // and mid set on the AppInfo and open directly. All other entries pass typeTag in that
            // same argument. Both download paths then redraw the page's bar, found by the same URL
            // rule used for progressMap.
            if (appInfo.isIsEmu()) {
                String emuPkg = appInfo.getMoniqibaoming();
                GameUtils.prepareEmuLibrary(context, emuPkg, appInfo,
                        GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao())
                );
                GameLaunchHelper.handleItemClickBasic(appInfo, context, typeId, mid, positionTag);
                GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(),
                        progressMap.get(appInfo.getDownurl()),
                        appInfo
                );
            } else if (appInfo.isH5()) {
                appInfo.setPosition(positionTag);
                appInfo.setMid(mid);
                GameUtils.openH5Game(context, typeId, appInfo);
            } else {
                GameLaunchHelper.handleItemClickBasic(appInfo, context, typeId, typeTag, positionTag);
                GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(),
                        progressMap.get(appInfo.getSourceurl()),
                        appInfo
                );
            }
        }
    }

    /**
     * Builds one view per entry with thumbnail, video, tags, icon and name, but without click
     * listeners, the size line or progress registration.
     */
    private List<View> createItemViews(List<AppInfo> appInfos, Activity activity) {
        List<View> itemViews = new ArrayList<>();
        for (int i = 0; i < appInfos.size(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_home_video, null);

            TextView title = view.findViewById(R.id.home_item_banner_name);
            TextView size = view.findViewById(R.id.home_item_banner_size);
            ImageView icon = view.findViewById(R.id.iv_home_item_banner_icon);

            JzvdStd jz = view.findViewById(R.id.video_player);

            Glide.with(App.getAppContext()).load(appInfos.get(i).getAdlogo()).into(jz.thumbImageView);
            jz.setUp(appInfos.get(i).getAdvideoaddr(), "", 0, JZMediaSystem.class);
            Jzvd.setVideoImageDisplayType(1);

            FlowTagView tagView = view.findViewById(R.id.tagView);

            String[] tail = appInfos.get(i).getSpecialtips().indexOf(",") == -1 ? new String[]{appInfos.get(i).getSpecialtips()} : appInfos.get(i).getSpecialtips().split(",");

            tagView.setTags(tail).commit();

            GlideImageLoader.loadImage(context, appInfos.get(i).getLogo(),
                    R.drawable.icon_default,
                    R.drawable.icon_default,
                    icon);
            title.setText(appInfos.get(i).getName());
            itemViews.add(view);
        }
        return itemViews;
    }

    private void initView() {
        // Passing this as parent attaches the inflated layout to the banner itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_cust_banner, this);
        viewPager = rootView.findViewById(R.id.cu_viewPage);
        indicator = (BannerIndicator) findViewById(R.id.indicator);

        viewPager.addOnPageChangeListener(new PageChangeListener());
    }
}

/*
 * Hosts up to three MyGameAGameFragment pages, for emulator, Android and H5 games, in a pager that
 * cannot be swiped, with a tab strip. rebuildTabs counts each category through AppInfoDaoHelper
 * and adds, reorders or removes its page, keeping the order emu, apk, h5 with titles at matching
 * positions. pagesChanged records whether the pager adapter must be notified. refreshAll adds the
 * empty-state toggle and runs on view creation, when the fragment becomes visible, on
 * InstalledGamesChangedEvent, and on an AppStatusEvent for install or uninstall. With no pages, a
 * native express ad fills the ad container instead.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.MyGamePagerAdapter;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.view.NoScrollViewPager;
import com.zallalio.fbagame.view.PagerMustSlidingTabStrip;

import app.ad.AdManager;
import app.data.holder.AppStatusEvent;
import app.data.holder.InstalledGamesChangedEvent;
import app.ui.listener.MyGameDownloadClickListener;
import app.ui.listener.MyGameSearchClickListener;
import app.ui.listener.MyGameMainTabClickListener;
import app.download.AppLogger;
import app.download.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGameFragment extends BaseFragment {

    public PagerMustSlidingTabStrip tabStrip;
    public NoScrollViewPager viewPager;

    public TextView pointsText;
    public ImageView downloadButton;
    public ImageView searchButton;
    public TextView emptyText;
    public ViewGroup emptyLayout;
    public List<AppInfo> appList = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> pageFragments = new ArrayList<>();
    public MyGamePagerAdapter pagerAdapter;
    public MyGameAGameFragment emuFragment;
    public MyGameAGameFragment h5Fragment;
    public MyGameAGameFragment apkFragment;
    public AppInfoDaoHelper daoHelper;
    /**
     * Set whenever rebuildTabs adds or removes a page, so the adapter is notified. Cleared at the
     * end of each pass.
     */
    public boolean pagesChanged = false;
    public MyGameAGameFragment extraFragment;

    private void updateEmptyState() {
        // A category counts as empty at zero. Only when all three are empty does the empty layout
        // replace the tab strip.
        if (daoHelper.getCompleteAppCount() <= 0L && daoHelper.getCompleteEmuAppCount() <= 0L && daoHelper.getH5AppCount() <= 0) {
            if (tabStrip != null) {
                tabStrip.setVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            if (tabStrip != null) {
                tabStrip.setVisibility(View.VISIBLE);
            }
            emptyLayout.setVisibility(View.GONE);
        }
    }


    private void refreshTabs() {
        rebuildTabs();
    }

    private void refreshAll() {
        refreshTabs();
        updateEmptyState();
    }

    /**
     * tabTitles is rebuilt from scratch, but pageFragments is kept and edited. index is the next
     * free slot: with no emu games but apk and H5 games, apk goes to 0 and H5 to 1; with all
     * three, they go to 0, 1 and 2.
     */
    private void rebuildTabs() {
        tabTitles.clear();
        int index = 0;
        //添加模拟器游戏页
        if (daoHelper.getCompleteEmuAppCount() > 0L) {
            if (emuFragment == null) {
                emuFragment = new MyGameAGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_my_game_info", "emu");
                emuFragment.setArguments(bundle);
                pagesChanged = true;
                pageFragments.add(0, emuFragment);
            } else {
                // A page already present is removed and reinserted at its slot. Moving it alone
                // does not set pagesChanged.
                if (!pageFragments.contains(emuFragment)) {
                    pagesChanged = true;
                    pageFragments.add(0, emuFragment);
                } else {
                    pageFragments.remove(emuFragment);
                    pageFragments.add(0, emuFragment);
                }
                // The page refreshes its own list each pass. In the empty branch this makes it
                // hide its list even after leaving the pager.
                emuFragment.reloadList();
            }
            // Inserted at the same index as the page, so each title lines up with its fragment.
            tabTitles.add(0, getResources().getString(R.string.emu_game));
            index++;
        } else {
            if (emuFragment != null) {
                if (pageFragments.contains(emuFragment)) {
                    pagesChanged = true;
                    pageFragments.remove(emuFragment);
                }
                emuFragment.reloadList();
            }
        }
        //添加安卓原生页
        if (daoHelper.getCompleteAppCount() > 0L) {
            if (apkFragment == null) {
                apkFragment = new MyGameAGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_my_game_info", "apk");
                apkFragment.setArguments(bundle);
                pagesChanged = true;
                pageFragments.add(index, apkFragment);
            } else {
                if (!pageFragments.contains(apkFragment)) {
                    AppLogger.d("myGameAGameFragment " );
                    pagesChanged = true;
                    pageFragments.add(index, apkFragment);
                } else {
                    pageFragments.remove(apkFragment);
                    pageFragments.add(index, apkFragment);
                }

                apkFragment.reloadList();
            }
            tabTitles.add(index, getResources().getString(R.string.android_game));
            index++;
        } else {
            if (apkFragment != null) {
                apkFragment.reloadList();
                if (pageFragments.contains(apkFragment)) {
                    pagesChanged = true;
                    pageFragments.remove(apkFragment);
                }
            }
        }
        //添加H5游戏页
        if (daoHelper.getH5AppCount() > 0) {
            if (h5Fragment == null) {
                h5Fragment = new MyGameAGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_my_game_info", "h5");
                h5Fragment.setArguments(bundle);
                pagesChanged = true;
                pageFragments.add(index, h5Fragment);
            } else {
                if (!pageFragments.contains(h5Fragment)) {
                    pagesChanged = true;
                    pageFragments.add(index, h5Fragment);
                } else {
                    pageFragments.remove(h5Fragment);
                    pageFragments.add(index, h5Fragment);
                }
                h5Fragment.reloadList();
            }
            // index is not advanced here because H5 is the last category.
            tabTitles.add(index, getResources().getString(R.string.h5_game));
        } else {
            if (h5Fragment != null) {
                if (pageFragments.contains(h5Fragment)) {
                    pagesChanged = true;
                    pageFragments.remove(h5Fragment);
                }
                h5Fragment.reloadList();
            }
        }

        // The first pass builds the adapter and sets it on the pager, and clears pagesChanged
        // because a new adapter needs no notify. Later passes notify only when the set of pages
        // changed.
        if (pagerAdapter == null) {
            pagesChanged = false;
            this.pagerAdapter = new MyGamePagerAdapter(getChildFragmentManager(),
                    tabTitles, pageFragments);
            viewPager.setAdapter(pagerAdapter);
        } else if (this.pagesChanged) {
            AppLogger.d("myGameAGameFragment notifyDataSetChanged");
            this.pagerAdapter.notifyDataSetChanged();
        }

        // Without any game pages the ad container is shown instead
        if (pageFragments.size() > 0) {
            rootView.findViewById(R.id.my_game_ad_container).setVisibility(View.GONE);
            // The strip is re-attached and the pager reset to page 0 when pages changed, or when
            // the pager already shows page 0.
            if (viewPager.getCurrentItem() == 0 || pagesChanged) {
                this.tabStrip.setViewPager(viewPager);
                viewPager.setCurrentItem(0);
            }
        } else {
            // The container is emptied before the ad request, with a width of the screen width in
            // dp minus 32.
            ViewGroup adCon = (ViewGroup) rootView.findViewById(R.id.my_game_ad_container);
            adCon.setVisibility(View.VISIBLE);
            adCon.removeAllViews();
            AdManager.getInstance().showNativeExpress(activity, Constants.screenWidthDp - 32, 0, Constants.AD_TYPE, adCon);
        }


        if (this.pagesChanged)
            this.pagesChanged = false;
    }

    @Override
    public void onUserVisible(boolean visible) {
        if (visible) {
            // Refreshes the download badge before the tabs, each time the fragment becomes
            // visible.
            ResourceUtil.updateDownloadBadgeVisible(pointsText);
            refreshAll();
        }
    }

    @Override
    public void loadData() {
        // Rebuilds the tabs only; the empty-state toggle is left to refreshAll.
        refreshTabs();
    }

    @Override
    public void initView() {
        daoHelper = new AppInfoDaoHelper();
        pointsText = (TextView) rootView.findViewById(R.id.v_point);
        downloadButton = (ImageView) rootView.findViewById(R.id.toolbar_down);
        downloadButton.setOnClickListener(new MyGameDownloadClickListener(this));
        searchButton = (ImageView) rootView.findViewById(R.id.toolbar_search);
        searchButton.setOnClickListener(new MyGameSearchClickListener(this));
        this.tabStrip = (PagerMustSlidingTabStrip) rootView.findViewById(R.id.my_game_tab);
        tabStrip.setIsDetail(false);
        this.viewPager = (NoScrollViewPager) rootView.findViewById(R.id.my_game_viewpager);
        // Swiping is off, so pages change through the tab strip. An offscreen limit of 2 keeps all
        // three pages alive, since each is at most two pages away from the current one.
        viewPager.setNoScroll(true);
        viewPager.setOffscreenPageLimit(2);
        emptyText = (TextView) rootView.findViewById(R.id.empty);
        emptyLayout = (ViewGroup) rootView.findViewById(R.id.ll_empty);
        emptyText.setText("\u5f53\u524d\u6ca1\u6709\u60a8\u7684\u6e38\u620f\uff01");
        rootView.findViewById(R.id.btn_grab_moppet).setOnClickListener(new MyGameMainTabClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until the unregister in onDestroy, so events are handled over
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // rootView is reused across view recreations. initView still reruns and creates a new DAO
        // helper and new listeners each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_game, container, false);
        }
        initView();
        refreshAll();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstalledGamesChangedEvent e) {
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        // The badge updates for every status except downloading. Tabs are rebuilt only for install
        // and uninstall, the two statuses that trigger refreshAll.
        if (pointsText != null && event.getAppInfo().getAppStatus() != AppInfo.APP_STATUS_DOWNLOADING)
            ResourceUtil.updateDownloadBadgeVisible(pointsText);
        if (event.getAppInfo().getAppStatus() == AppInfo.APP_STATUS_INSTALL || event.getAppInfo().getAppStatus() == AppInfo.APP_STATUS_UNINSTALL) {
            refreshAll();
        }
    }
}

/*
 * Runs a rank screen as an activity. It shows a loading panel, asks the API client for the rank
 * column list, and turns the columns into one pager page each under a sliding tab strip. initViews
 * binds views and wires the toolbar, and initData starts the request with dataListener, which
 * holds this object. initTabs needs columns already filled and is reached from outside through
 * setupTabs or callInitTabs. A tap on the empty-state text repeats the request, and showNoData
 * switches the panel to the empty state.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.adapter.LazyFragmentPagerAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.EmuRankClassifyInfo;
import com.zallalio.fbagame.model.RankClassilyBean;

import app.data.FragmentFactory;
import app.data.holder.AppStatusEvent;
import app.ui.listener.DownloadManagerClickListener;
import app.ui.listener.EmuRankClassifyCallback;
import app.ui.listener.HomeRankPageChangeListener;
import app.ui.listener.HomeRankSearchClickListener;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.download.LoadingDrawable;
import app.download.ResourceUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HomeRankFragment extends BaseActivity implements View.OnClickListener, LazyFragmentPagerAdapter.LazyLoader {


    @BindView(R.id.emu_tab)
    public SlidingTabLayout emuTab;
    @BindView(R.id.emu_viewpager)
    public ViewPager emuViewpager;
    /**
     * Pages and columns line up by index: fragment i is built from column i, and the adapter takes
     * the title of page i from columns.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    public HomePagerAdapter pagerAdapter;
    public boolean loaded = true;
    public TextView noDataTv;
    public int currentPosition = 0;
    public FrameLayout loadView;
    public LinearLayout llNoData;
    public ProgressBar progressBar;
    public Unbinder unbinder;
    public List<EmuRankClassifyInfo.ColumnBean> columns;
    public List<RankClassilyBean> rankClassifies;
    public HttpCallback dataListener = new EmuRankClassifyCallback(this);

    /**
     * Static accessors that expose fields and the private initTabs to other classes.
     */
    public static boolean isLoaded(HomeRankFragment fragment) {
        return fragment.loaded;
    }

    public static List getFragments(HomeRankFragment fragment) {
        return fragment.fragments;
    }

    public static FrameLayout getLoadView(HomeRankFragment fragment) {
        return fragment.loadView;
    }

    public static void setupTabs(HomeRankFragment fragment) {
        fragment.initTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs.
        setContentView(R.layout.fragment_emu_rank);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is assigned in initViews; unbinding clears the bound tab and pager fields.
        unbinder.unbind();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        // Refreshes the download badge when an app changes to any status other than downloading,
        // and is skipped while pointView is null; it runs on the main thread so the view can be
        // touched.
        if(pointView != null)
            if(event.getAppInfo().getAppStatus() != AppInfo.APP_STATUS_DOWNLOADING){
                ResourceUtil.updateDownloadBadgeVisible(pointView);
            }
    }

    @Override
    public void initData() {
        AppApiClient.getInstance(activity).fetchEmuRankClassify(dataListener);
    }

    private void initTabs() {
        // Requires columns to be non-null; each column gives the id, title and remarks for one
        // common page.
        for (int i = 0; i < columns.size(); i++) {
            fragments.add(FragmentFactory.createCommonFragment(columns.get(i).getId(), "", columns.get(i).getTitle(), columns.get(i).getRemarks()));
        }
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());

        // The pages and adapter are built first; if the pager view is missing, the screen closes
        // instead of attaching them.
        if(emuViewpager == null) {
            if(activity != null)
                activity.finish();
            return;
        }

        emuViewpager.setAdapter(pagerAdapter);
        emuTab.setViewPager(emuViewpager);
        //第一个tab的字体更大
        emuTab.getTitleView(0).setTextSize(18);
        emuViewpager.setOnPageChangeListener(new HomeRankPageChangeListener(this));
    }

    @Override
    public void initViews() {
        // Binding must come first: emuViewpager and emuTab stay null until ButterKnife fills them,
        // and the next line uses the pager.
        unbinder = ButterKnife.bind(this);
        ResourceUtil.updateDownloadBadgeVisible(pointView);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt.
        emuViewpager.setOffscreenPageLimit(3);
        loadView = (FrameLayout) findViewById(R.id.loading);
        // The spinner, empty-state text and its container are looked up inside the loading frame.
        progressBar = (ProgressBar) loadView.findViewById(R.id.progressbar);

        progressBar.setIndeterminateDrawable(new LoadingDrawable(activity));

        progressBar.setVisibility(View.VISIBLE);


        noDataTv = (TextView) loadView.findViewById(R.id.no_data);
        llNoData = (LinearLayout) loadView.findViewById(R.id.ll_nodata);
        noDataTv.setOnClickListener(this);

        titleView.setText("排行榜");
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(new HomeRankSearchClickListener(this));

        downloadButton = (ImageView) findViewById(R.id.toolbar_down);
        downloadButton.setOnClickListener(new DownloadManagerClickListener(this));
    }


    /**
     * Count comes from fragments while titles come from columns, so both lists must have the same
     * length.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed on a data-set change and
            // rebuild it.
            return POSITION_NONE;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return columns.get(position).getTitle();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry: shows the spinner, hides the empty-state container and sends the same request
            // as initData.
            case R.id.no_data:
                progressBar.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                AppApiClient.getInstance(activity).fetchEmuRankClassify(dataListener);
                break;
        }

    }

    public void showNoData() {
        llNoData.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public static void callInitTabs(HomeRankFragment owner) {
        owner.initTabs();
    }
}

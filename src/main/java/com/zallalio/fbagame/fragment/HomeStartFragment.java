/*
 * Hosts two nested pages, built fresh in fixed order, under a sliding tab strip with a search
 * button in its header. onCreateView inflates the root only once but runs initView each time.
 * initView sets the search listener, binds views and rebuilds the tabs, and onDestroyView releases
 * that binding, so each bind is matched by one unbind.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.LazyFragmentPagerAdapter;

import app.ui.listener.HomeStartPageChangeListener;
import app.ui.listener.HomeStartSearchClickListener;

import java.util.ArrayList;

public class HomeStartFragment extends BaseFragment implements View.OnClickListener, LazyFragmentPagerAdapter.LazyLoader {


    @BindView(R.id.start_viewpager)
    public ViewPager startViewpager;
    @BindView(R.id.start_tab)
    public SlidingTabLayout startTab;
    public int currentTab = 0;
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Tab titles by index; they match the order pages are added in initTabs, so the two must
     * change together.
     */
    public String[] titles = new String[]{"已下载", "下载中"};
    public HomePagerAdapter pagerAdapter;

    public Unbinder unbinder;

    /**
     * Static accessors that expose the pages and titles to other classes.
     */
    public static ArrayList getFragments(HomeStartFragment fragment) {
        return fragment.fragments;
    }

    public static String[] getTitles(HomeStartFragment fragment) {
        return fragment.titles;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, but initView still runs each time, so the
        // tabs are rebuilt on every onCreateView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_start, container, false);
        }
        initView();
        loadData();
        return rootView;
    }


    private void initTabs() {
        // Clearing first keeps the list at exactly two pages, since initTabs runs again whenever
        // the view is recreated.
        fragments.clear();
        fragments.add(new MyGameFragment());
        fragments.add(new DownloadManegerFragment());

        // Uses the child fragment manager, so the pages are nested inside this fragment.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());

        startViewpager.setAdapter(pagerAdapter);
        startTab.setViewPager(startViewpager);
        //第一个tab的字体更大
        startTab.getTitleView(0).setTextSize(18);
        // Shows a message count of 10 on the second tab, right after the first tab's text size is set.
        startTab.showMsg(1, 10);
        startViewpager.setOnPageChangeListener(new HomeStartPageChangeListener(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initView() {
        // The search icon is found directly on rootView, so it does not depend on the binding that
        // follows.
        rootView.findViewById(R.id.iv_start_search).setOnClickListener(new HomeStartSearchClickListener(this));
        // The new unbinder replaces the previous one; onDestroyView unbinds it before the next
        // onCreateView binds again.
        unbinder = ButterKnife.bind(this, rootView);
        initTabs();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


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
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so more pages than titles would go out of bounds.
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on a data-set change.
            return POSITION_NONE;
        }

    }


}

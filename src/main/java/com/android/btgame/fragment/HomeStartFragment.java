/*
 * Shows a game management screen with two tabs, downloaded games and downloads in progress, backed
 * by a MyGameFragment and a DownloadManegerFragment in a ViewPager. onCreateView inflates the
 * layout only once and then calls initView, which wires the search button, binds views and builds
 * the pages. loadData does nothing. The pages are rebuilt from scratch on every view creation and
 * are hosted through the child fragment manager.
 */
package com.android.btgame.fragment;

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

import com.android.btgame.R;
import com.android.btgame.adapter.LazyFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import lib.common.app.fragment.StartPageChangeListener;
import lib.common.app.fragment.StartSearchClickListener;

import java.util.ArrayList;

/**
 * 游戏管理页面
 */
public class HomeStartFragment extends BaseFragment implements View.OnClickListener,
                                                            LazyFragmentPagerAdapter.PageVisibleListener{

    public int currentIndex = 0;
    public HomePagerAdapter pagerAdapter;
    @BindView(R.id.start_viewpager)
    public ViewPager startViewpager;
    @BindView(R.id.start_tab)
    public SlidingTabLayout startTab;
    public Unbinder unbinder;
    /**
     * Cleared and refilled with the two pages each time initView runs on onCreateView.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles by page index, matching the order setupPages adds pages: index 0 is the downloaded
     * page and index 1 the downloading page.
     */
    public String[] tabTitles = new String[]{"已下载","下载中"};

    @Override
    public void initView() {
        //跳到搜索页面
        rootView.findViewById(R.id.iv_start_search).setOnClickListener(new StartSearchClickListener(this));
        // Binding must come before setupPages, which uses startViewpager and startTab.
        unbinder = ButterKnife.bind(this, rootView);
        setupPages();
    }

    /**
     * 设置分类适配到页面
     */
    private void setupPages() {
        // Clearing first keeps exactly two pages after repeated onCreateView calls, instead of
        // adding two more each time.
        fragments.clear();
        //已下载页面
        MyGameFragment myGameFragment = new MyGameFragment();
        fragments.add(myGameFragment);
        //下载中页面
        DownloadManegerFragment downloadManegerFragment = new DownloadManegerFragment();
        fragments.add(downloadManegerFragment);
        // The child fragment manager hosts the pages inside this fragment rather than in the
        // activity.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        startViewpager.setAdapter(pagerAdapter);
        //绑定
        startTab.setViewPager(startViewpager);
        startTab.b(0).setTextSize(18.0f);
        //设置正在下载框的红色圆点提示
        startTab.showMsg(1, 10);
        // Page changes go to a StartPageChangeListener that holds this fragment.
        startViewpager.setOnPageChangeListener(new StartPageChangeListener(this));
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
            return tabTitles[position];
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-fetch every page on notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because rootView is reused, initView runs again on the same view, rebinding it and
        // rebuilding both pages.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_start, container, false);
        }
        initView();
        loadData();
        return rootView;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void loadData() {

    }

}

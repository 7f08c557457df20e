/*
 * Builds a tabbed pager of category pages from the list of category entries passed in through
 * setChildBeans. Each entry becomes one child fragment from FragmentFactory, in the same order.
 * The inner adapter serves those fragments as pages and takes the tab titles from the same
 * entries. Pages are built only if the list is set before the view is created, because initView
 * binds the views and sets up the pager at that point; onDestroyView releases the bindings.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.zallalio.fbagame.model.EmuClassifyInfo;

import app.data.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class EmuFragment extends BaseFragment implements LazyFragmentPagerAdapter.LazyLoader {

    public Unbinder unbinder;

    @BindView(R.id.bt_tab)
    public SlidingTabLayout btTab;

    @BindView(R.id.bt_viewpager)
    public ViewPager btViewpager;


    public List<EmuClassifyInfo.ChildBean> classifyChildren;
    public List<Fragment> fragments = new ArrayList<>();
    public HomePagerAdapter pagerAdapter;

    private void setupClassifyPages() {
        if (null == classifyChildren) {
            return;
        }
        // Clearing first keeps a repeated setup, as when the view is created again, from appending
        // a second set of pages.
        fragments.clear();
        for (int i = 0; i < classifyChildren.size(); i++) {
            Fragment fragment = FragmentFactory.createTypedFragment(classifyChildren.get(i).getCatid(), classifyChildren.get(i).getCatname());
            fragments.add(fragment);
        }
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        btViewpager.setAdapter(pagerAdapter);
        btTab.setViewPager(btViewpager);
    }

    /**
     * Returns this fragment so the call can be chained right after construction.
     */
    public Fragment setChildBeans(List<EmuClassifyInfo.ChildBean> childBeans) {
        this.classifyChildren = childBeans;
        return this;
    }


    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        unbinder = ButterKnife.bind(this, rootView);
        // Keeps up to three pages on each side of the current one alive rather than destroying
        // them.
        btViewpager.setOffscreenPageLimit(3);
        setupClassifyPages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        }
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public class HomePagerAdapter extends LazyFragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from fragments but the titles come from classifyChildren. They
            // line up only because setup creates exactly one fragment per entry.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classifyChildren.get(position).getCatname();
        }

        @Override
        public Fragment getItem(ViewGroup container, int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes,
            // so all pages are re-created.
            return POSITION_NONE;
        }
    }
}

/*
 * Builds a screen with two tabs. It inflates fragment_square, puts two HodgepodgeFragment pages
 * into a ViewPager, links that pager to a SlidingTabLayout and attaches click and page-change
 * listeners. Each of those listeners is built with this fragment. Setup runs in order:
 * onCreateView, then initView, then setupPager, and the views must be found before setupPager uses
 * them. Each time the fragment resumes, it asks AppApiClient for the news-dot state, passing a
 * SquareNewsDotCallback and the local IP address. The static methods at the end let outside code
 * holding an instance read or write pageIndex and read tabLayout and dotView.
 */
package com.zallalio.fbagame.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.zallalio.fbagame.R;

import app.ui.listener.SquareMessageClickListener;
import app.ui.listener.SquareNewsDotCallback;
import app.ui.listener.SquarePageChangeListener;
import app.ui.listener.SquareSearchClickListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends BaseFragment {
    public View contentView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public View dotView;
    /**
     * Titles are matched to fragments by position in getPageTitle. There must be at least as many
     * titles as fragments, or getPageTitle throws ArrayIndexOutOfBoundsException. Right now there
     * are two titles for two pages.
     */
    public String[] titles = new String[]{"\u63a8\u8350", "\u5927\u6742\u70e9"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * This field is only read and written through the static getPageIndex and setPageIndex. It
     * starts at 0, which is the first tab, the one setupPager makes bold.
     */
    public int pageIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        contentView = inflater.inflate(R.layout.fragment_square, container, false);
        // initView needs contentView set first, since every lookup goes through it.
        initView();
        return contentView;
    }

    @Override
    public void initView() {
        tabLayout = (SlidingTabLayout) contentView.findViewById(R.id.square_tab);
        viewPager = (ViewPager) contentView.findViewById(R.id.square_view_pager);
        dotView = contentView.findViewById(R.id.square_dot);
        setupPager();
    }

    /**
     * setUserVisibleHint calls this each time the fragment becomes visible. The body is empty, so
     * those calls do nothing.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the dot state is fetched again whenever the user comes
        // back to this screen. activity is a field inherited from BaseFragment.
        AppApiClient.getInstance(activity).fetchNewsDot(new SquareNewsDotCallback(this), GameUtils.getLocalIpAddress(activity));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the change to visible calls loadData. A false hint does nothing.
        if (isVisibleToUser) {
            loadData();
        }
    }

    /**
     * Builds the pager; the shared list is cleared first so calling it again on one instance does
     * not append duplicate fragments.
     */
    private void setupPager() {
        // Clearing first keeps the list at exactly two entries. getCount returns the list size, so
        // duplicates would add extra pages that have no title.
        fragments.clear();
        // Adding order sets tab order. Page 0 gets "2" and is paired with titles[0]; page 1 gets
        // "1" and is paired with titles[1].
        fragments.add(HodgepodgeFragment.newInstance("2"));
        fragments.add(HodgepodgeFragment.newInstance("1"));
        // The child fragment manager is used because the pages are nested inside this fragment,
        // not the activity.
        viewPager.setAdapter(new SquarePagerAdapter(getChildFragmentManager()));
        // setViewPager builds the tab views from the adapter, so getTitleView(0) below only works
        // after this call. Only tab 0 gets the 20-size bold style here.
        tabLayout.setViewPager(viewPager);
        tabLayout.getTitleView(0).setTextSize(20);
        tabLayout.getTitleView(0).setTypeface(null, Typeface.BOLD);
        viewPager.addOnPageChangeListener(new SquarePageChangeListener(this));
        contentView.findViewById(R.id.square_message).setOnClickListener(new SquareMessageClickListener(this));
        contentView.findViewById(R.id.square_search).setOnClickListener(new SquareSearchClickListener(this));
    }

    /**
     * The adapter reads the outer fragments list and titles array each time it is asked, so its
     * count always follows fragments.size().
     */
    private class SquarePagerAdapter extends FragmentPagerAdapter {
        public SquarePagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    /**
     * These static accessors take the owning fragment as an argument and read or write its fields
     * directly. A null owner throws NullPointerException.
     */
    public static void setPageIndex(SquareFragment owner, int value) {
        owner.pageIndex = value;
    }

    public static int getPageIndex(SquareFragment owner) {
        return owner.pageIndex;
    }

    public static SlidingTabLayout getTabLayout(SquareFragment owner) {
        return owner.tabLayout;
    }

    public static View getDotView(SquareFragment owner) {
        return owner.dotView;
    }
}

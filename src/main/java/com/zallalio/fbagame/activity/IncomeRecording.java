/*
 * Shows income and expense records as two swipeable tabs, each backed by an IncomeFragment created
 * with 1 and 2. onCreate tints the status bar and builds matching lists of titles and fragments.
 * It hands those lists to IncomePagerAdapter and links the TabLayout to the ViewPager, and the
 * back button finishes the activity.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.IncomeFragment;

import app.download.StatusBarUtils;

import java.util.ArrayList;

// 收入记录
public class IncomeRecording extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.income_back:
                finish();
                break;
        }
    }

    /**
     * Serves pages from two parallel lists: position n gives fragments[n] and titles[n]. The page
     * count follows fragments, so titles must be at least as long.
     */
    class IncomePagerAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments;
        public ArrayList<String> titles;

        public IncomePagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments,ArrayList<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment for
            // that position yet. These instances are used on first display, and the manager keeps
            // its own after that.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_recording);
        StatusBarUtils.setStatusBarColor(this,getResources().getColor(R.color.main_tab_text_orange));
        backButton = (ImageView)findViewById(R.id.income_back);
        tabLayout = (TabLayout)findViewById(R.id.income_tab);
        viewPager = (ViewPager)findViewById(R.id.income_pager);

        titles = new ArrayList<String>();
        titles.add("收入");
        titles.add("支出");
        fragments = new ArrayList<>();

        backButton.setOnClickListener(this);

        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so the labels
        // shown come from titles through getPageTitle.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        // Position 0, the income tab, gets the fragment built with 1 and position 1 gets the one
        // built with 2, so this order must match titles.
        IncomeFragment incomeFragment1 = IncomeFragment.newInstance(1);
        IncomeFragment incomeFragment2 = IncomeFragment.newInstance(2);
        fragments.add(incomeFragment1);
        fragments.add(incomeFragment2);
        IncomePagerAdapter mAdapter = new IncomePagerAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}

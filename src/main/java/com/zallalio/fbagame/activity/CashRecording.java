/*
 * Shows two tabs of cash records over a ViewPager. onCreate colors the status bar, builds two
 * CashFragment pages created with arguments 1 and 2 under the titles 收支 and 兑换, and links the
 * TabLayout to the pager. CashPagerAdapter reads the same two lists by position, so titles and
 * fragments must keep the same length and order.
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
import com.zallalio.fbagame.fragment.CashFragment;

import app.download.StatusBarUtils;

import java.util.ArrayList;

public class CashRecording extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<String> tabTitles;
    public ArrayList<Fragment> fragments;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back arrow is registered with this listener, so this is the only id
            // handled.
            case R.id.income_back:
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_cash);
        StatusBarUtils.setStatusBarColor(CashRecording.this, getResources().getColor(R.color.main_tab_text_orange));
        backButton = (ImageView) findViewById(R.id.income_back);
        tabLayout = (TabLayout) findViewById(R.id.income_tab);
        viewPager = (ViewPager) findViewById(R.id.income_pager);
        tabTitles = new ArrayList<>();
        tabTitles.add("收支");
        tabTitles.add("兑换");
        fragments = new ArrayList<>();
        backButton.setOnClickListener(this);

        // setupWithViewPager below clears these tabs and rebuilds them from the adapter's page
        // titles, so the labels shown come from tabTitles through getPageTitle.
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));

        CashFragment cashFragment = CashFragment.newInstance(1);
        CashFragment exchangeFragment = CashFragment.newInstance(2);

        fragments.add(cashFragment);
        fragments.add(exchangeFragment);

        CashPagerAdapter cashPagerAdapter = new CashPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(cashPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Keeps references to the activity's lists rather than copies. The page count comes from
     * fragments alone, so a titles list shorter than fragments makes getPageTitle throw
     * IndexOutOfBoundsException.
     */
    class CashPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments;
        public ArrayList<String> titles;

        public CashPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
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
            return titles.get(position);
        }
    }

}

package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.HuoDongFragment;
import com.zallalio.fbagame.fragment.MessageFragment;

import app.callback.MessageCloseClickListener;

/**
 * Message centre: two pages, the message news (MessageFragment, type 1) and the activity news
 * (HuoDongFragment, type 2). The "index" extra picks the page shown first.
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {

    public ViewPager viewPager;
    public TextView newsTab;
    public TextView activityTab;
    public final Fragment[] pages = {new MessageFragment(), new HuoDongFragment()};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        findViewById(R.id.message_close).setOnClickListener(new MessageCloseClickListener(this));
        newsTab = (TextView) findViewById(R.id.tv_message_news);
        activityTab = (TextView) findViewById(R.id.tv_message_activity);
        newsTab.setOnClickListener(this);
        activityTab.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.vp_message);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    public void initData() {
        int index = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(index);
        selectTab(index);
    }

    @Override
    public void onClick(View v) {
        viewPager.setCurrentItem(v.getId() == R.id.tv_message_activity ? 1 : 0);
    }

    private void selectTab(int position) {
        newsTab.setSelected(position == 0);
        activityTab.setSelected(position == 1);
    }
}

/*
 * Shows the soft detail layout full screen and fills its tab bar with three text tabs. The content
 * view is set before super.onCreate is called.
 */
package com.zallalio.fbagame;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallalio.fbagame.activity.BaseActivity;

public class TestActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated with no parent, so the match-parent size is passed explicitly to
        // setContentView.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_new_soft_detail,null);
        setContentView(inflate,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // findViewById needs the content view that onCreate sets.
        TabLayout newSoftDetailTab = (TabLayout) findViewById(R.id.newSoftDetailTab);
        // Tabs are added in this order, so "首页" is at position 0.
        newSoftDetailTab.addTab(newSoftDetailTab.newTab().setText("首页"));
        newSoftDetailTab.addTab(newSoftDetailTab.newTab().setText("玩法"));
        newSoftDetailTab.addTab(newSoftDetailTab.newTab().setText("评论"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows the soft detail layout and attaches an OffsetChangedListener, built with this activity, to
 * its app bar so it is told as the bar moves.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;

import com.zallalio.fbagame.R;

public class NewSoftDetailActivity extends BaseActivity {

    private AppBarLayout appBarLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_soft_detail);
    }

    @Override
    protected void initView() {
        // findViewById can only find the bar once setContentView has run.
        appBarLayout = (AppBarLayout) findViewById(R.id.newSoftDetailAppBarLayout);
        appBarLayout.addOnOffsetChangedListener(new OffsetChangedListener(this));
    }

    @Override
    protected void initData() {

    }
}

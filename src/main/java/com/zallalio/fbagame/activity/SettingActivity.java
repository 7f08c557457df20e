/*
 * Settings center screen. It sets its layout, hides the toolbar_down and v_point views and sets
 * the title, and it loads no data.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.view.View;

import com.zallalio.fbagame.R;

/**
 * 设置中心
 */
public class SettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_setting);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        findViewById(R.id.v_point).setVisibility(View.GONE);
        titleView.setText("设置中心");
    }

    @Override
    public void initData() {

    }
}

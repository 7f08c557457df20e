/*
 * Serves as the common base for the app's screens. onCreate styles the status bar, registers the
 * activity with the application and looks up the shared toolbar views. It then binds the back
 * button and calls initViews and initData, in that order. Subclasses that call setContentView
 * before super.onCreate get their toolbar found; any view absent from a layout leaves its field
 * null. onResume and onPause report page visits to PageTracker.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;

import app.callback.FinishClickListener;
import app.download.PageTracker;
import app.download.StatusBarUtils;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Set to this in onCreate. Subclasses use it where a Context or Activity is needed, and it is
     * null before onCreate runs.
     */
    public Activity activity;
    public ImageView backButton;
    public ImageView searchButton;
    public ImageView menuButton;
    public ImageView downloadButton;
    public TextView titleView;
    public TextView leftTitleView;
    public TextView pointView;

    public abstract void initData();

    public abstract void initViews();

    @Override // android.support.v4.app.FragmentActivity, android.support.v4.app.SupportActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTranslucent(this, true);
        StatusBarUtils.applyStatusBarLayout(this);
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            // 0x55000000: semi-transparent black
            StatusBarUtils.setStatusBarColor(this, 1426063360);
        }
        // Status bar styling happens before super.onCreate, and the view lookups happen after it.
        super.onCreate(savedInstanceState);
        this.activity = this;
        ((App) getApplication()).addActivity(this);
        this.titleView = (TextView) findViewById(R.id.toolbar_title);
        this.backButton = (ImageView) findViewById(R.id.toolbar_back);
        this.leftTitleView = (TextView) findViewById(R.id.toolbar_left_title);
        this.searchButton = (ImageView) findViewById(R.id.toolbar_search);
        this.downloadButton = (ImageView) findViewById(R.id.toolbar_down);
        this.menuButton = (ImageView) findViewById(R.id.toolbar_menu);
        this.pointView = (TextView) findViewById(R.id.v_point);
        // Layouts without a toolbar back view are allowed; the finish listener is simply not
        // bound.
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new FinishClickListener(this));
        }
        // initViews runs before initData, so the data step can rely on the views having already
        // been found.
        initViews();
        initData();
    }

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
    }

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    public void onPause() {
        super.onPause();
        PageTracker.onPagePause(this);
    }

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    public void onStart() {
        super.onStart();
    }
}

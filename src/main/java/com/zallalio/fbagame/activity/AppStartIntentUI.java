/*
 * Opens a dialog for the app named in the appName intent extra as soon as the activity is created,
 * with a dismiss callback built from this activity. The activity has no views or data of its own
 * to load.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.view.TestingApkDialog;

import app.callback.ApkDismissListener;

public class AppStartIntentUI extends BaseActivity {
    public String appName;

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView here, so the base class's toolbar lookups all
        // return null and its back-button binding is skipped. initViews and initData are empty, so
        // nothing depends on the layout yet.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_start_room);
        this.appName = getIntent().getStringExtra("appName");
        TestingApkDialog testApkdialog = new TestingApkDialog(this, this.appName);
        testApkdialog.setCallback(new ApkDismissListener(this));
        testApkdialog.show();
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
    }
}

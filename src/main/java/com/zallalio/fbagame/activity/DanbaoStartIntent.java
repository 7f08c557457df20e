/*
 * Launches the emulator without showing a screen. It reads a base URL and an AppInfo from the
 * extras, stores the URL in Constants.URL_BASE_HOST and sets START_FLAGS to "1", starts the game,
 * and finishes at once.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;

import app.download.GameLaunchHelper;

public class DanbaoStartIntent extends BaseActivity {
    public String baseUrl;
    public AppInfo appInfo;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        baseUrl = bundle.getString("netUrl");
        // Process-wide static fields, so any code reading Constants afterwards sees this host and
        // flag.
        Constants.URL_BASE_HOST = baseUrl;
        Constants.START_FLAGS = "1";
        appInfo = (AppInfo) bundle.getSerializable("appinfo");
        GameLaunchHelper.startEmulator(appInfo, DanbaoStartIntent.this);
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }
}

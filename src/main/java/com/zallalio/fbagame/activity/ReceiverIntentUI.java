package com.zallalio.fbagame.activity;

import android.os.Bundle;

import com.zallalio.fbagame.dao.AppInfo;

import app.download.ApkInstaller;
import app.download.GameLaunchHelper;
import android.text.TextUtils;

public class ReceiverIntentUI extends BaseActivity {
    public String packName = "";
    public String luncher = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        luncher = getIntent().getStringExtra("luncher");
        packName = getIntent().getStringExtra("packName");
        // The "info" extra starts the emulator. finish() does not return from this method, so the
        // launch check below still runs afterwards.
        AppInfo appinfo = (AppInfo) getIntent().getSerializableExtra("info");
        if (appinfo != null) {
            GameLaunchHelper.startEmulator(appinfo, this);
            finish();
        }
        // The app is opened only when both the "luncher" and "packName" extras are present and
        // non-empty.
        if (!TextUtils.isEmpty(luncher) && !TextUtils.isEmpty(packName)) {
            ApkInstaller.launch(this,packName,luncher);
            finish();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}

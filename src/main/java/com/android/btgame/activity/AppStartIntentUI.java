/*
 * Blank screen that at once shows an AppStartDialog for the appName extra, with an
 * AppStartCallback built with this activity set as the dialog's callback. initData and initView
 * are empty, so all the work happens in onCreate.
 */
package com.android.btgame.activity;

import android.os.Bundle;

import com.android.btgame.R;

import lib.common.app.listener.AppStartCallback;
import lib.common.app.dialog.AppStartDialog;

/**
 * 启动应用的界面
 */
public class AppStartIntentUI extends BaseActivity
{

    public String appName;

    @Override
    public void initData()
    {

    }

    @Override
    public void initView()
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_start_room);
        appName = getIntent().getStringExtra("appName");
        // The dialog is created after setContentView, so it opens over this screen's layout.
        AppStartDialog dialog = new AppStartDialog(this, appName);
        dialog.setCallback(new AppStartCallback(this));
        dialog.show();
    }
}

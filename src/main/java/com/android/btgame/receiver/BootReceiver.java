package com.android.btgame.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.btgame.app.App;
import com.android.btgame.common.Constants;
import com.android.btgame.dao.AppInfo;
import com.android.btgame.dao.AppInfoDaoHelper;

import java.util.List;

import base.game.lib.api.ApiClient;
import base.game.lib.callback.InstallCallback;
import base.game.lib.callback.ReportCallback;
import base.game.lib.event.AppListEvent;
import base.game.lib.event.EventBusHelper;
import base.game.lib.util.AppUtils;

public class BootReceiver extends BroadcastReceiver {
    public int appState = 100;
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Throws if the broadcast carries no action, since equals is called on it.
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            //接收安装广播
            EventBusHelper.post(new AppListEvent());
            String packageName = intent.getData().getSchemeSpecificPart();
            Log.d("lytest",packageName);
            // Removes the stored download record named by AU_DOWN_GAME before reporting.
            if (Constants.AU_DOWN_GAME != null) {
                new AppInfoDaoHelper().deleteAppByPackageName(Constants.AU_DOWN_GAME);
            }
            List<AppInfo> appInfos = App.getInstance().getAppInfoList();
            // Each pass overwrites appState, so it reflects only the last entry: 200 if that entry
            // matches, else 100. An empty list leaves the previous value, 100 at first.
            for (AppInfo appInfo : appInfos) {

                if (appInfo.getNewbaoname().equals(packageName)) {
                    appState = 200;
                } else {
                    appState = 100;
                }
            }
            //上报安装完成统计
            ApiClient.getInstance(context).reportStatistics(new ReportCallback(this, context), AppUtils.getAid((Activity) context), "15", appState+"", "0", "", packageName);
            ApiClient.getInstance(context).reportInstall(new InstallCallback(this), AppUtils.getAid((Activity) context), packageName);
         }

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            //接收卸载广播
            String packageName = intent.getData().getSchemeSpecificPart();

        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {
            //接收替换广播
            String packageName = intent.getData().getSchemeSpecificPart();

        }
    }
}

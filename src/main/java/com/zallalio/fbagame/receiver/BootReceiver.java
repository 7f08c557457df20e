/*
 * Reacts to package-install broadcasts by posting an installed-games-changed event and deleting
 * the stored record for the package named in Constants.AU_DOWN_GAME. It then reports the install
 * to the server, with a state that shows whether the package matches a game in the app's list.
 * Remove and replace broadcasts only read the package name.
 */
package com.zallalio.fbagame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import java.util.List;

import app.data.holder.InstalledGamesChangedEvent;
import app.data.holder.EventBusUtil;
import app.download.InstallInfoCallback;
import app.download.ReportDataCallback;
import app.net.api.AppApiClient;

public class BootReceiver extends BroadcastReceiver {
    /**
     * Holds 200 when the installed package matches a listed game and 100 otherwise. It is an
     * instance field, so it keeps its last value between broadcasts handled by the same object.
     */
    public int appState = 100;
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            //接收安装广播
            EventBusUtil.post(new InstalledGamesChangedEvent());
            String packageName = intent.getData().getSchemeSpecificPart();
            Log.d("lytest",packageName);
            // Runs only when a download package name has been stored, and removes that record on
            // any install, whichever package arrived.
            if (Constants.AU_DOWN_GAME != null) {
                new AppInfoDaoHelper().deleteAppByPackageName(Constants.AU_DOWN_GAME);
            }
            List<AppInfo> appInfos = App.getInstance().getAppInfos();
            // Stops at the first matching entry with appState 200; with no match it ends at 100.
            // An empty list leaves the previous value, 100 at first.
            for (AppInfo appInfo : appInfos) {

                if (appInfo.getNewbaoname().equals(packageName)) {
                    appState = 200;
                    break;
                } else {
                    appState = 100;
                }
            }
            //上报安装完成统计
            AppApiClient.getInstance(context).reportOperateLog(new ReportDataCallback(null), 15, appState, packageName, "", "0", "", "");
            // After the operation log with the match state and package name, this reports the
            // install with the current time in milliseconds as a string.
            AppApiClient.getInstance(context).reportInstall(new InstallInfoCallback(), String.valueOf(System.currentTimeMillis()));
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

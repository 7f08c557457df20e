package com.zallalio.fbagame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import app.download.AppLogger;
import app.download.GameUtils;

public class PackageReceiver extends BroadcastReceiver{
    public String action;
    public String scheme;
    public String packageName;
    public static Context appContext;
    @Override
    public void onReceive(Context context, Intent intent) {
        // The context saved here is the most recent one this receiver was handed.
        appContext=context;
        action=intent.getAction();
        try {
            scheme = intent.getScheme();
            String dataString = intent.getDataString();
            // A data string such as package:com.example.app gives com.example.app, and one without
            // a colon throws, which the catch below handles.
            packageName =dataString.split(":")[1];
            // The actions are compared with == instead of equals, so a branch matches only when
            // both sides are the same String instance.
            if (action==intent.ACTION_PACKAGE_ADDED) {
                AppLogger.d(" ACTION_PACKAGE_ADDED  pkgName "+packageName+" scheme "+scheme );
                if(packageName.startsWith("com.douxie") && !packageName.equals(context.getPackageName())){

                }
                // When an added package matches a stored app, that app's saved file is deleted.
                AppInfo appByPackageName = AppInfoDaoHelper.getInstance().getAppByPackageName(packageName);
                if (appByPackageName != null) {
                    GameUtils.deleteFile(appByPackageName.getSavePath());
                }
            }

            if (action==intent.ACTION_PACKAGE_CHANGED) {
                AppLogger.d(" ACTION_PACKAGE_CHANGED  pkgName "+packageName+" scheme "+scheme );
            }

            if (action==intent.ACTION_PACKAGE_DATA_CLEARED) {
                AppLogger.d(" ACTION_PACKAGE_DATA_CLEARED  pkgName "+packageName+" scheme "+scheme );
            }

            if (action==intent.ACTION_PACKAGE_FIRST_LAUNCH) {
                AppLogger.d(" ACTION_PACKAGE_FIRST_LAUNCH  pkgName "+packageName+" scheme "+scheme );
            }

            if (action==intent.ACTION_PACKAGE_FULLY_REMOVED) {
                AppLogger.d(" ACTION_PACKAGE_FULLY_REMOVED  pkgName "+packageName+" scheme "+scheme );
            }


            if (action==intent.ACTION_PACKAGE_NEEDS_VERIFICATION) {
                AppLogger.d(" ACTION_PACKAGE_NEEDS_VERIFICATION  pkgName "+packageName+" scheme "+scheme );
            }

            if (action==intent.ACTION_PACKAGE_REMOVED) {
                AppLogger.d(" ACTION_PACKAGE_REMOVED  pkgName "+packageName+" scheme "+scheme );
            }

            if (action==intent.ACTION_PACKAGE_REPLACED) {
                AppLogger.d(" ACTION_PACKAGE_REPLACED  pkgName "+packageName+" scheme "+scheme );
                if(packageName.startsWith("com.douxie") && !packageName.equals(context.getPackageName())){

                }
            }
            if (action==intent.ACTION_PACKAGE_RESTARTED) {
                AppLogger.d(" ACTION_PACKAGE_RESTARTED  pkgName "+packageName+" scheme "+scheme );
            }

        }catch (Exception e){
            // Any failure is only printed and never passed on to the caller.
            e.printStackTrace();
        }
    }
}

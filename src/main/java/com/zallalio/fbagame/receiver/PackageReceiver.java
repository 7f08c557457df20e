/*
 * Handles package broadcasts. It records the action, scheme and package name in fields and logs
 * the event for each listed package action. When a package is added, it deletes the saved file of
 * the matching AppInfo record found through AppInfoDaoHelper. All of this runs in one try block,
 * so any failure is printed and the broadcast is otherwise ignored.
 */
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
    /**
     * Static, so the Context from the most recent broadcast stays reachable after onReceive
     * returns.
     */
    public static Context appContext;
    @Override
    public void onReceive(Context context, Intent intent) {
        appContext=context;
        action=intent.getAction();
        try {
            scheme = intent.getScheme();
            String dataString = intent.getDataString();
            // For "package:com.example.game" the split gives "package" and "com.example.game", and
            // index 1 is the name. A string without a colon throws ArrayIndexOutOfBoundsException,
            // and a null data string throws NullPointerException; both are caught below.
            packageName =dataString.split(":")[1];
            // The checks are separate ifs rather than else-if, but an intent carries one action
            // and the constants differ, so at most one branch runs.
            if (intent.ACTION_PACKAGE_ADDED.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_ADDED  pkgName "+packageName+" scheme "+scheme );
                if(packageName.startsWith("com.douxie") && !packageName.equals(context.getPackageName())){

                }
                // Looks up the stored AppInfo for the newly added package; only when one exists is
                // its save path passed to GameUtils.deleteFile.
                AppInfo appByPackageName = AppInfoDaoHelper.getInstance().getAppByPackageName(packageName);
                if (appByPackageName != null) {
                    GameUtils.deleteFile(appByPackageName.getSavePath());
                }
            }

            if (intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_CHANGED  pkgName "+packageName+" scheme "+scheme );
            }

            if (intent.ACTION_PACKAGE_DATA_CLEARED.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_DATA_CLEARED  pkgName "+packageName+" scheme "+scheme );
            }

            if (intent.ACTION_PACKAGE_FIRST_LAUNCH.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_FIRST_LAUNCH  pkgName "+packageName+" scheme "+scheme );
            }

            if (intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_FULLY_REMOVED  pkgName "+packageName+" scheme "+scheme );
            }


            if (intent.ACTION_PACKAGE_NEEDS_VERIFICATION.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_NEEDS_VERIFICATION  pkgName "+packageName+" scheme "+scheme );
            }

            if (intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_REMOVED  pkgName "+packageName+" scheme "+scheme );
            }

            if (intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_REPLACED  pkgName "+packageName+" scheme "+scheme );
                if(packageName.startsWith("com.douxie") && !packageName.equals(context.getPackageName())){

                }
            }
            if (intent.ACTION_PACKAGE_RESTARTED.equals(action)) {
                AppLogger.d(" ACTION_PACKAGE_RESTARTED  pkgName "+packageName+" scheme "+scheme );
            }

        }catch (Exception e){
            // Any exception, from a missing data URI to a failed lookup, only prints a stack trace
            // and is not rethrown.
            e.printStackTrace();
        }
    }
}

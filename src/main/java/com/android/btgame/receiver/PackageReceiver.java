/*
 * Handles package lifecycle broadcasts. On an install, it looks up the stored app record for the
 * package and deletes the file at that record's save path. Every other listed action is only
 * logged. Each call overwrites the fields with the latest action, scheme and package name, and the
 * static appContext holds the context from the most recent broadcast. Any exception while parsing
 * or handling is caught and printed, so it does not leave onReceive.
 */
package com.android.btgame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.btgame.dao.AppInfo;
import com.android.btgame.dao.AppInfoDaoHelper;

import base.game.lib.util.AppUtils;
import base.game.lib.util.Logger;

public class PackageReceiver extends BroadcastReceiver {
    /**
     * Static, so it is shared by every instance and replaced on each broadcast.
     */
    public static Context appContext;
    public String action;
    public String scheme;
    public String packageName;

    @Override
    public void onReceive(Context context, Intent intent) {

        appContext = context;
        action = intent.getAction();

        try {
            scheme = intent.getScheme();
            // getDataString gives package:<name>, so splitting on the colon and taking index 1
            // turns "package:com.a.b" into "com.a.b". A null data string or one without a colon
            // throws, and the catch below handles it.
            packageName = intent.getDataString().split(":")[1];

            if(Intent.ACTION_PACKAGE_ADDED.equals(action)){
                /**
                 *安装成功时的通知
                 */
                Logger.d(" ACTION_PACKAGE_ADDED " +" pkgName " + packageName + " scheme " + scheme);
                if(packageName.startsWith("com.examplestudio") && packageName.equals(context.getPackageName())){
                    //是本应用,暂时不做处理
                }
                // When a stored record matches, only the file at its save path is deleted and the
                // record itself stays. With no match, nothing happens.
                AppInfo appInfo = AppInfoDaoHelper.getInstance().getAppByPackageName(packageName);
                if(null != appInfo){
                    String savePath = appInfo.getSavePath();
                    AppUtils.deleteFile(savePath);
                }

            }else if(Intent.ACTION_PACKAGE_CHANGED.equals(action)){
                /**
                 * 应用组件状态变化时的通知
                 */
                Logger.d(" ACTION_PACKAGE_CHANGED " +" pkgName "+ packageName + " scheme " + scheme);

            }else if(Intent.ACTION_PACKAGE_DATA_CLEARED.equals(action)){
                /**
                 * 清除应用数据的通知
                 */
                Logger.d(" ACTION_PACKAGE_DATA_CLEARED " +" pkgName "+ packageName + " scheme " + scheme);

            }else if(Intent.ACTION_PACKAGE_FIRST_LAUNCH.equals(action)){
                /**
                 * 第一次启动的通知
                 */
                Logger.d(" ACTION_PACKAGE_FIRST_LAUNCH " +" pkgName "+ packageName + " scheme " + scheme);

            }else if(Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)){
                /**
                 * 卸载成功时的通知
                 */

                Logger.d(" ACTION_PACKAGE_FULLY_REMOVED " +" pkgName "+ packageName + " scheme " + scheme);
            }else if(Intent.ACTION_PACKAGE_NEEDS_VERIFICATION.equals(action)){
                /**
                 * 应用需要校验时的通知
                 */
                Logger.d(" ACTION_PACKAGE_NEEDS_VERIFICATION " +" pkgName "+ packageName + " scheme " + scheme);
            }else if(Intent.ACTION_PACKAGE_REMOVED.equals(action)){
                /**
                 * 应用卸载时候的通知
                 */
                Logger.d(" ACTION_PACKAGE_REMOVED " +" pkgName "+ packageName + " scheme " + scheme);
            }else if(Intent.ACTION_PACKAGE_REPLACED.equals(action)){
                /**
                 * 应用更新成功时的通知
                 */
                Logger.d(" ACTION_PACKAGE_REPLACED " +" pkgName "+ packageName + " scheme " + scheme);
                if(packageName.startsWith("com.examplestudio") && packageName.equals(context.getPackageName())){
                    //是本应用,暂时不做处理
                }

            }else if(Intent.ACTION_PACKAGE_RESTARTED.equals(action)){
                /**
                 * 重新启动的通知
                 */
                Logger.d(" ACTION_PACKAGE_RESTARTED " +" pkgName "+ packageName + " scheme " + scheme);
            }
        }catch (Exception e){
            // Failures such as a null data string or an error from the lookup or delete are only
            // printed, and the broadcast ends quietly.
            e.printStackTrace();
        }
    }
}

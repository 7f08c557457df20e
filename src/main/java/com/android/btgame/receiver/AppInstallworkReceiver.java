/*
 * Forwards package install, replace and removal broadcasts to one static listener through a single
 * shared receiver instance registered on the application context. register stores the listener and
 * then registers. unregister detaches the instance and clears the listener, so events that arrive
 * later are dropped.
 */
package com.android.btgame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class AppInstallworkReceiver extends BroadcastReceiver {
    public static AppInstallListener listener = null;
    public static AppInstallworkReceiver instance = null;


    public static void register(Context context, AppInstallListener installListener) {
        listener = installListener;
        final IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_PACKAGE_ADDED);     // 安装完成
        intent.addAction(Intent.ACTION_PACKAGE_REPLACED);  // 已替换一个包
        intent.addAction(Intent.ACTION_PACKAGE_REMOVED);   // 删除一个包
        intent.addDataScheme("package");                   // 必需包含addDataScheme
        context.getApplicationContext().registerReceiver(getReceiver(), intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data URI has the form package:<name>, so its scheme-specific part is the bare
        // package name.
        String packageName = intent.getData().getSchemeSpecificPart();
        if (listener != null) {
            listener.onPackageChanged(packageName);
        }
    }

    public static BroadcastReceiver getReceiver() {
        if (instance == null) {
            instance = new AppInstallworkReceiver();
        }
        return instance;
    }

    public static void unregister(Context context) {
        if (instance != null) {
            try {
                // Any exception here, such as the receiver not being registered, is swallowed.
                // instance stays non-null, so a later register reuses the same object.
                context.getApplicationContext().unregisterReceiver(instance);
            } catch (Exception e) {
            }
        }
        listener = null;
    }

    public interface AppInstallListener {
        public void onPackageChanged(String packageName);
    }

}

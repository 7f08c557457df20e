/*
 * Relays package add, replace and remove broadcasts to one static callback. register stores the
 * callback and registers the single shared receiver on the application context. onReceive takes
 * the package name from the intent data and passes it on, until unregister detaches the receiver
 * and clears the callback.
 */
package com.zallalio.fbagame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class AppInstallworkReceiver extends BroadcastReceiver {

    public static PackageChangeCallback listener;
    public static AppInstallworkReceiver receiver;

    public static void register(Context context, PackageChangeCallback listener) {
        AppInstallworkReceiver.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(getReceiver(), filter);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String removePkgName = intent.getData().getSchemeSpecificPart();
        // Copied to a local first, so the null check and the call see the same value even if
        // listener is reset in between.
        PackageChangeCallback callback = listener;
        if (callback != null) {
            callback.onPackageChanged(removePkgName);
        }
    }

    public static BroadcastReceiver getReceiver() {
        if (receiver == null) {
            receiver = new AppInstallworkReceiver();
        }
        return receiver;
    }


    /**
     * The receiver is kept after unregistering, so a later register reuses the same instance; the
     * listener is cleared.
     */
    public static void unregister(Context context) {
        if (receiver!=null){
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example on a second unregister, and that exception is swallowed
            // here.
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            }catch (Exception e){

            }
        }
        listener = null;
    }

    public interface PackageChangeCallback {
        void onPackageChanged(String packageName);
    }
}

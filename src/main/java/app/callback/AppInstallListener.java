/*
 * Reacts to package-change broadcasts for the APK the main screen is waiting on. Once that package
 * is installed, it is opened either through ReceiverIntentUI with the launcher value or launched
 * directly, and then the receiver is unregistered so later changes are ignored.
 */
package app.callback;

import android.content.Intent;

import app.download.ApkInstaller;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.ReceiverIntentUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.receiver.AppInstallworkReceiver;

public class AppInstallListener implements AppInstallworkReceiver.PackageChangeCallback {
    public final MainActivity activity;

    public AppInstallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPackageChanged(String packName) {
        try {
            // Only the package stored on the activity matters, and events for any other package
            // fall through.
            if (packName.equals(activity.packageName)) {
                if (ApkInstaller.isInstalled(activity, packName)) {
                    if (MainActivity.getLauncher(activity) != null && MainActivity.getLauncher(activity).length() > 0) {
                        Intent service = new Intent(App.getInstance(), ReceiverIntentUI.class);
                        service.putExtra("packName", packName);
                        service.putExtra("luncher", MainActivity.getLauncher(activity));
                        // NEW_TASK is required because the activity is started from the
                        // application context, not from an activity.
                        service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.getInstance().startActivity(service);
                    } else {
                        ApkInstaller.launchApp(activity, packName);
                    }
                    // Unregistering happens only after an installed package is handled, so events
                    // that arrive before the install completes keep the receiver active.
                    AppInstallworkReceiver.unregister(activity);
                }
            }
        } catch (Exception ignored) {
        }
    }
}

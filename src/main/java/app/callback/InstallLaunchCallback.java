/*
 * Waits for a package change reported by AppInstallworkReceiver, then opens ReceiverIntentUI with
 * the stored AppInfo and unregisters the receiver, so later package changes no longer reach it.
 * The reported package name is not checked.
 */
package app.callback;

import android.content.Intent;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.ReceiverIntentUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.receiver.AppInstallworkReceiver;

public class InstallLaunchCallback implements AppInstallworkReceiver.PackageChangeCallback {
    public final MainActivity activity;
    public final AppInfo appInfo;

    public InstallLaunchCallback(MainActivity activity, AppInfo appInfo) {
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public void onPackageChanged(String packageName) {
        Intent intent = new Intent(App.getInstance(), ReceiverIntentUI.class);
        intent.putExtra("info", appInfo);
        // The activity is started from the application context rather than from an activity, and
        // Android requires that kind of start to carry FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
        AppInstallworkReceiver.unregister(activity);
    }
}

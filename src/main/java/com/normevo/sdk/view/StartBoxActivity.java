/*
 * Makes sure the box package is on the device, then hands the caller's action over to it. onCreate
 * launches at once when the package is installed. Otherwise it shows a progress layout and either
 * installs a downloaded file that is not empty or starts a download, giving the download a
 * callback object that holds this activity. installFile opens the installer and sets startInstall.
 * On every resume after the first, onResume checks that flag: it either launches the box and
 * clears the download folder or reports failure. Each failure path shows a toast and finishes the
 * activity.
 */
package com.normevo.sdk.view;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.DownloadHelper;
import com.normevo.sdk.tools.FileInstaller;
import com.normevo.sdk.tools.Logger;
import com.normevo.sdk.tools.ResUtils;

import java.io.File;
import java.util.HashMap;

public class StartBoxActivity extends FragmentActivity {
    /**
     * Lets onResume skip the resume that directly follows onCreate, so only later resumes, such as
     * coming back from the installer, end an install attempt.
     */
    private boolean firstResume = true;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Set once the installer has been opened, and saved under "isStartInstall" when the activity
     * is recreated.
     */
    private boolean startInstall;

    /**
     * The first call turns off indeterminate mode so the bar can show the value. The text is the
     * resource string followed by the number and a percent sign, so 42 gives that string plus
     * "42%". A view that is still null because no layout was set is skipped.
     */
    public final void updateProgress(int progress) {
        if (this.progressBar != null) {
            if (this.progressBar.isIndeterminate()) {
                this.progressBar.setIndeterminate(false);
            }
            this.progressBar.setProgress(progress);
        }
        if (this.progressText != null) {
            this.progressText.setText(ResUtils.getString(this, "aw_download_progress") + progress + "%");
        }
    }

    /**
     * Checks the package through the application-wide context rather than through this activity.
     */
    private static boolean isBoxInstalled() {
        return FileInstaller.isInstalled(AppContext.context, SdkCore.getBoxPackageName());
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("isStartInstall", this.startInstall);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved flag is read and then cleared straight away, so a recreated activity always
        // starts with startInstall false.
        if (bundle != null) {
            this.startInstall = bundle.getBoolean("isStartInstall");
        }
        if (this.startInstall) {
            this.startInstall = false;
        }
        // An installed box needs no layout, because launchBox runs before setContentView and the
        // method then returns.
        if (isBoxInstalled()) {
            launchBox();
            return;
        }
        setContentView(ResUtils.getLayout(AppContext.context, "aw_key_start_box_activity"));
        this.progressText = (TextView) findViewById(ResUtils.getId(this, "tvProgress"));
        this.progressBar = (ProgressBar) findViewById(ResUtils.getId(this, "pb"));
        String baseUrl = "https://appserver.example/";
        String path = "download/app/1_1.apk";
        String url = SdkCore.buildUrl(baseUrl, path);
        Logger.log("StartBoxActivity", "startDownloadBox() called with: gameBoxInfo = [" + url + "]");
        // The local file name comes from the URL, so a file left by an earlier run is found again
        // here.
        File file = DownloadHelper.getDownloadFile(getApplicationContext(), SdkCore.getFileName(url));
        // A missing or zero-length file counts as not downloaded, and any file with content is
        // installed without further checks.
        if (!file.exists() || file.length() <= 0) {
            Logger.log("downloadcheck", "startDownloadBox: check ");
            DownloadHelper.getInstance().download(url, file.getAbsolutePath(), new BoxDownloadCallback(this));
            return;
        }
        installFile(file);
    }

    // Entry points for the download callback
    static void onBoxDownloaded(StartBoxActivity activity, File file) {
        activity.installFile(file);
    }

    static void onBoxDownloadFailed(StartBoxActivity activity, String message) {
        activity.showOpenFailure(message);
    }

    private void installFile(File file) {
        // The flag is set only after the installer call returns, so a later onResume can tell a
        // return from the installer apart from an ordinary resume.
        FileInstaller.install(this, file.getAbsolutePath());
        this.startInstall = true;
    }

    private void launchBox() {
        String homeActivity;
        boolean homeActivityMissing;
        try {
            // A lookup error is printed only in debug mode and is treated like a missing home
            // activity.
            homeActivity = getBoxHomeActivityName();
        } catch (Exception e) {
            if (Logger.isDebug()) {
                e.printStackTrace();
            }
            homeActivity = null;
        }
        // With an intent, the box is started only when "sdk_key_action" is positive. For 0 or a
        // missing extra nothing is started and the activity stays open.
        if (getIntent() != null) {
            int action = getIntent().getIntExtra("sdk_key_action", 0);
            HashMap params = (HashMap) getIntent().getSerializableExtra("sdk_key_params");
            if (action > 0) {
                if (homeActivity == null) {
                    homeActivityMissing = true;
                } else {
                    homeActivityMissing = false;
                }
                // The flag tells startGameBox whether the known home activity was found in the box
                // package.
                boolean started = SdkCore.startGameBox(this, action, params, homeActivityMissing);
                Logger.log("StartBoxActivity", "start game box success = " + started);
                finish();
            }
            return;
        }
        // Reached only when the activity has no intent at all.
        showOpenFailure("getIntent() is null");
    }

    private void showOpenFailure(String message) {
        Logger.log(StartBoxActivity.class.getSimpleName(), message);
        SdkCore.showToast(ResUtils.getString(this, "aw_open_box_fail"));
        finish();
    }

    // Returns the box's home activity name, or null when the box does not declare it
    private String getBoxHomeActivityName() {
        PackageInfo packageInfo;
        PackageManager packageManager = getPackageManager();
        try {
            // GET_ACTIVITIES fills in activities. A package that is not installed gives null and
            // the method returns null.
            packageInfo = packageManager.getPackageInfo(SdkCore.getBoxPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo != null) {
            // Scans the declared activities for one fixed class name and returns the first match,
            // so the result is either that name or null.
            for (ActivityInfo activityInfo : packageInfo.activities) {
                if (activityInfo.name.equals("com.normevo.box.module.home.IntentFilterActivity")) {
                    return activityInfo.name;
                }
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // firstResume is cleared at the end of every call, so only the resume right after onCreate
        // is skipped.
        if (!this.firstResume) {
            Logger.log("test", "onSecondResume: ");
            if (this.startInstall) {
                // After the installer returns, the box is launched if it is now installed, and
                // every plain file in the app's external "download" folder is deleted while
                // subfolders are left alone. If the box is still not installed, the install is
                // treated as failed.
                if (isBoxInstalled()) {
                    launchBox();
                    File externalFilesDir = getExternalFilesDir("download");
                    if (externalFilesDir != null && externalFilesDir.isDirectory()) {
                        for (File file : externalFilesDir.listFiles()) {
                            if (file.isFile()) {
                                file.delete();
                                Logger.log("clearDownloadHistory", "clearDownloadHistory: " + file.getName());
                            }
                        }
                    }
                } else {
                    showOpenFailure("onResume isStartInstall true");
                }
            }
        }
        this.firstResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 and 0 removes the exit transition, and this happens only when the activity is
        // finishing.
        if (isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Drives an app update screen in one of two modes picked by the action extra. start() sets action
 * 119, which shows the full-screen progress layout, starts AppUpdateService with the ApkBean, and
 * registers a local receiver for "com.awsdk.broadcast.update" broadcasts that the service sends;
 * back presses are refused in this mode. startWithFile() sets 988, which hides the progress layout
 * and opens an UpdateInstallDialog if the given file exists, or finishes if it doesn't. Either
 * mode finishes at once when the intent carries no ApkBean.
 */
package com.normevo.sdk.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.data.ApkBean;
import com.normevo.sdk.tools.FileInstaller;
import com.normevo.sdk.tools.Logger;
import com.normevo.sdk.tools.ResUtils;
import com.normevo.sdk.view.dialog.UpdateInstallDialog;

import java.io.File;

public class AppUpdateActivity extends BaseActivity {
    private TextView versionText;
    private TextView memoText;
    ProgressBar progressBar;
    TextView tvProgress;
    TextView btSubmit;
    private View statesRoot;
    String downloadedFile;
    ApkBean apkBean;
    Dialog retryDialog;
    private BroadcastReceiver updateReceiver;
    private int action;
    /**
     * Launches in download mode (action 119). Unlike startWithFile it adds no
     * FLAG_ACTIVITY_NEW_TASK, so the context passed in must be an Activity for startActivity to
     * succeed.
     */
    public static void start(Context context, ApkBean apkBean) {
        Intent intent = new Intent(context, AppUpdateActivity.class);
        intent.putExtra("intent_update_activity_action", 119);
        intent.putExtra("intent_update", apkBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Launches in install mode (action 988) with the path of an APK that is already downloaded.
     * FLAG_ACTIVITY_NEW_TASK is what lets AppUpdateService call this from a service context.
     */
    public static void startWithFile(Context context, ApkBean apkBean, String filePath) {
        Intent intent = new Intent(context, AppUpdateActivity.class);
        intent.putExtra("intent_update_downloaded_file", filePath);
        intent.putExtra("intent_update", apkBean);
        intent.putExtra("intent_update_activity_action", 988);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
        );
        context.startActivity(intent);
    }

    private void installApk(File file) {
        FileInstaller.installApk(this, file.getAbsolutePath());
    }

    @Override
    protected final int getLayoutId() {
        return ResUtils.getLayout(this, "aw_activity_force_update");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected final void initViews(Bundle savedInstanceState) {

        // Read before anything else because every later branch dereferences apkBean, so a missing
        // extra ends the activity here.
        apkBean = getIntent().getParcelableExtra("intent_update");
        if (apkBean == null) {
            finish();
            return;
        }
        // Defaults to 0 when absent, which matches neither branch below and leaves the layout as
        // inflated.
        action = getIntent().getIntExtra("intent_update_activity_action", 0);

        Logger.log("AppUpdateActivity", "mAction:" + action + " mApkBean:" + apkBean);

        // A null or empty memo falls back to a fixed default label.
        String memo = TextUtils.isEmpty(apkBean.getAppVersion().getMemo()) ? "新版本更新" : apkBean.getAppVersion().getMemo();

        statesRoot = findViewByName("states_root");
        if (action == 988) {
            // 下载完成

            statesRoot.setVisibility(View.GONE);

            downloadedFile = getIntent().getStringExtra("intent_update_downloaded_file");
            // A null path or a file that no longer exists finishes the activity instead of
            // offering an install with nothing to install.
            if (downloadedFile != null && new File(downloadedFile).exists()) {
                new UpdateInstallDialog(this, apkBean, new InstallDialogCallback(this)).show();
            } else {
                finish();
            }

        } else if (action == 119) {
            // 下载
            if (getWindow() != null) {
                // Both dimensions are set to match parent so the progress layout fills the screen.
                getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            statesRoot.setVisibility(View.VISIBLE);
            versionText = (TextView) findViewByName("tv_version");
            memoText = (TextView) findViewByName("tv_memo");
            progressBar = (ProgressBar) findViewByName("progress");
            tvProgress = (TextView) findViewByName("tv_progress");
            btSubmit = (TextView) findViewByName("bt_submit");
            versionText.setText(apkBean.getAppVersion().getVersionName());
            memoText.setText(memo);
            // Starts the download. Progress, the finished path and errors come back only as local
            // broadcasts, handled by the receiver registered below.
            AppUpdateService.start(this, apkBean);
            // 弹重试框
            retryDialog = new AlertDialog.Builder(this).setTitle("重试")
                    .setMessage("更新下载失败，请重试")
                    .setNegativeButton("重试", new RetryClickListener(this))
                    .create();
            final IntentFilter filter = new IntentFilter();
            filter.addAction("com.awsdk.broadcast.update");
            updateReceiver = new UpdateReceiver(this);
            // statesRoot and the submit button share one listener, so a tap on either runs the
            // same action.
            SubmitClickListener listener = new SubmitClickListener(this);
            statesRoot.setOnClickListener(listener);
            btSubmit.setOnClickListener(listener);
            // The receiver is registered only in download mode, so updateReceiver stays null in
            // install mode.
            LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null in install mode, when action matched no branch, and when the activity finished
        // early for a missing ApkBean.
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // In download mode back is swallowed and a toast says the update must be installed; every
        // other mode falls through to the default behavior.
        if (action == 119) {
            SdkCore.showToast("安装更新后方可正常使用App。");
            return;
        }
        super.onBackPressed();
    }
}

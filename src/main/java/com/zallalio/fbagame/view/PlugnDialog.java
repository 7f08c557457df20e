/*
 * Asks the user to download and install a companion package and tracks that download in place.
 * setupDialog must run after onCreate, because it writes to the views that onCreate looks up; it
 * stores the URL, paths, package name and AppInfo, and shows a finished state when DownloadHelper
 * reports the file complete. The confirm button either starts the download through DownloadHelper
 * or installs an existing file. DownloadInfoHolder events for this package then drive the progress
 * bar, the size texts and the button state until the download succeeds, when the listener is
 * notified, or fails.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DownloadInfo;

import app.data.AppPrefs;
import app.data.DownloadHelper;
import app.data.holder.DownloadInfoHolder;
import app.download.ApkInstaller;
import app.download.CustomToast;
import app.download.MiscUtil;
import app.download.DownloadStatReporter;
import app.download.GameUtils;
import app.ui.callback.SuccessCallback;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

public class PlugnDialog extends Dialog implements View.OnClickListener{

    public Button cancelButton, confirmButton;
    public Context context;
    public ProgressBar progressBar;
    public TextView contentText,progressText,sizeText,progressingText;
    public ActionCallback callback;
    public SuccessCallback listener;
    /**
     * Layout chosen in the constructor and inflated in onCreate.
     */
    public int layoutId;
    /**
     * Stays null until the confirm button starts a download, so the cancel branch checks it before
     * use.
     */
    public DownloadInfo downloadInfo;
    /**
     * savePath is where DownloadHelper writes; filePath is the file that is checked and installed,
     * derived from savePath in setupDialog.
     */
    public String downloadUrl,savePath,packageName,filePath;
    public String label;
    public RelativeLayout progressLayout,sizeLayout;
    public AppInfo appInfo;


    public PlugnDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        layoutId = R.layout.plugn_alert_dialog;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void onClick(View v) {
        // Process the click event
        switch (v.getId()) {
            case R.id.confirm_button:

                // A file already at filePath means installing; otherwise a download is started.
                File files = new File(filePath);
                if (!files.exists()){

                    // Without a URL nothing can be fetched, so the dialog closes with a toast
                    // instead of showing an empty progress area.
                    if (TextUtils.isEmpty(downloadUrl)){
                        dismiss();
                        CustomToast.showShort(App.getAppContext(),"下载地址出错，请稍后重试！");
                        return;
                    }

                    // The progress and size rows are shown at once, before the first progress
                    // event arrives.
                    progressLayout.setVisibility(View.VISIBLE);
                    sizeLayout.setVisibility(View.VISIBLE);
                    downloadInfo = new DownloadInfo();
                    downloadInfo.setPackageName(packageName);
                    downloadInfo.setSavePath(savePath);
                    downloadInfo.setDownurl(downloadUrl);
                    downloadInfo.setIsext(appInfo.getIsext());
                    // The stat event is reported only for a new download, so pressing confirm
                    // while the same path and URL are still downloading does not count twice.
                    if (!DownloadHelper.isDownloading(downloadInfo.getSavePath(),downloadInfo.getDownurl())){
                        DownloadStatReporter.reportEventType2(970,packageName,"mnq","","");
                    }
                    DownloadHelper.downloadFromInfo(downloadInfo.getDownurl(),downloadInfo.getSavePath(),downloadInfo);
                }else {
                    // Dismissed before installing so the dialog does not stay over the installer
                    // screen.
                    dismiss();
                    ApkInstaller.installApk(App.getAppContext(), filePath);
                }
                break;

            case R.id.cancel_button:
                // A download id of -1 means no download was registered, so only a real download
                // gets filePath recorded against it before closing.
                if (downloadInfo != null && downloadInfo.getDownloadId() != -1){
                    DownloadHelper.setDownloadPath(downloadInfo.getDownloadId(), filePath);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view field used by setupDialog and onEvent is assigned below, so both depend on
        // this having run.
        setContentView(layoutId);

        //初始化界面控件
        contentText = (TextView) findViewById(R.id.content_text_new);
        sizeText = (TextView) findViewById(R.id.tv_size);
        progressLayout = (RelativeLayout) findViewById(R.id.rl_plug_pro);
        sizeLayout = (RelativeLayout) findViewById(R.id.rl_plug_size);
        progressingText = (TextView) findViewById(R.id.tv_progressing);
        progressText = (TextView) findViewById(R.id.tv_progress);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        progressBar = (ProgressBar) findViewById(R.id.ip_bar);


        //设置按钮监听
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

    }

    /**
     * 通过EventBus获取下载过程信息，显示下载进度
     * @param downloadInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadInfoHolder downloadInfo) {
        // Events for every download arrive here, and only those whose package name matches this
        // dialog's change the views.
        if (GameUtils.trimOrEmpty(downloadInfo.getDownloadInfo().getPackageName()).equals(packageName)){

            if (progressLayout.getVisibility()!=View.VISIBLE){
                progressLayout.setVisibility(View.VISIBLE);
            }

            if (sizeLayout.getVisibility()!=View.VISIBLE){
                sizeLayout.setVisibility(View.VISIBLE);
            }

            if (progressText.getVisibility() != View.VISIBLE){
                progressText.setVisibility(View.VISIBLE);
            }

            // Zero progress is treated as still connecting; the confirm button is locked only once
            // bytes are counted.
            if (downloadInfo.getDownloadInfo().getProgress() == 0){
                progressText.setText("正在连接...");
            }else {
                confirmButton.setText("下载中...");
                confirmButton.setEnabled(false);
                confirmButton.setClickable(false);
                confirmButton.setTextColor(context.getResources().getColor(R.color.gray_69));
                // The progress is cast to int for the bar, so for example 42 sets the bar to 42
                // and the text to "42%".
                progressBar.setProgress((int) downloadInfo.getDownloadInfo().getProgress());
                progressText.setText(downloadInfo.getDownloadInfo().getProgress() + "%");
                progressingText.setText(MiscUtil.formatSize(downloadInfo.getDownloadInfo().getmCurrentSize()));
                sizeText.setText("/"+MiscUtil.formatSize(downloadInfo.getDownloadInfo().getmTotalSize()));
            }

            // The uninstall status is taken here as download finished: the button is re-enabled as
            // Install and the bar is forced to 100.
            if (downloadInfo.getDownloadInfo().getAppStatus() == AppInfo.APP_STATUS_UNINSTALL) {
                confirmButton.setEnabled(true);
                confirmButton.setClickable(true);
                confirmButton.setTextColor(context.getResources().getColor(R.color.blue));
                progressBar.setProgress(100);
                progressText.setText("100%");
                confirmButton.setText("安装");
                File files;
                // For "apk" packages the dialog closes at once, and the file is expected under the
                // public external directory OEM_jieji_game, then getMoniqileixing, then .lib, as
                // getMoniqibaoming plus ".apk"; other packages use the same path without the
                // extension.
                if (downloadInfo.getDownloadInfo().getIsext().equals("apk")){
                    dismiss();
                    files = new File(Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + appInfo.getMoniqileixing() + File.separator + ".lib" + File.separator + appInfo.getMoniqibaoming() + ".apk").getPath());
                }else {
                    files = new File(Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + appInfo.getMoniqileixing() + File.separator + ".lib" + File.separator + appInfo.getMoniqibaoming()).getPath());
                }
                // Only when that file exists is the emulator info saved, the listener told of
                // success and the dialog closed; otherwise it stays open on Install.
                if (files.exists()){
                    String size = MiscUtil.formatSize(files.length());
                    sizeText.setText("/"+size);
                    progressingText.setText(size);
                    AppPrefs.saveEmuInfo(context,appInfo.getMoniqibaoming(),appInfo.getMoniqibanbenhao());
                    if (listener != null){
                        listener.onSuccess();
                    }
                    dismiss();
                }

            } else if (downloadInfo.getDownloadInfo().getAppStatus() == AppInfo.APP_STATUS_FAILD) {
                // On failure the button becomes Retry, and the save path is recorded for the
                // failed download id.
                confirmButton.setEnabled(true);
                confirmButton.setClickable(true);
                confirmButton.setTextColor(context.getResources().getColor(R.color.blue));
                DownloadHelper.setDownloadPath(downloadInfo.getDownloadInfo().getDownloadId(), downloadInfo.getDownloadInfo().getSavePath());
                confirmButton.setText("重试");
                progressText.setText("失败...");
            }
        }
    }

    public  void setLabel(String label) {
        this.label = label;
    }

    public interface ActionCallback {
        void onClick();
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void setDismissOnFinish(boolean dismissOnFinish) {
    }

    public void setListener(SuccessCallback listener) {
        this.listener = listener;
    }

    public void setupDialog(String content,String downloadUrl, String savePath, String packageName,AppInfo appInfo) {
        // Null or empty content returns before any field is set, leaving the dialog unconfigured.
        if (content == null || content.isEmpty()) return;
        this.downloadUrl = downloadUrl;
        this.savePath = savePath;
        // For "apk" packages the extension after the last dot is replaced, so "/x/emu.zip" gives
        // "/x/emu.apk"; savePath needs a dot here, since lastIndexOf returns -1 and substring(0,
        // -1) throws.
        if (appInfo.getIsext().equals("apk")){
            filePath = savePath.substring(0,savePath.lastIndexOf("."))+".apk";
        }else {
            filePath = savePath;
        }
        this.packageName = packageName;
        this.appInfo = appInfo;
        if (appInfo.isEmuUpdate()){
            confirmButton.setText("更新");
        }
        contentText.setText(content);


        // A download already finished for this file and URL opens the dialog in the Install state
        // at 100%, without waiting for events.
        if (DownloadHelper.isDownloadCompleted(filePath,downloadUrl)){
            progressLayout.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            progressBar.setProgress(100);
            progressText.setText("100%");
            confirmButton.setText("安装");
            // The size row is shown only when the file is really on disk, with its length as both
            // current and total size.
            File files = new File(filePath);
            if (files.exists()){
                sizeLayout.setVisibility(View.VISIBLE);
                String size = MiscUtil.formatSize(files.length());
                sizeText.setText("/"+size);
                progressingText.setText(size);
            }
        }

    }
}

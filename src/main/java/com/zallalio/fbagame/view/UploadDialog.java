/*
 * Shows an update prompt with a message and a progress bar that also serves as the action button.
 * Events from DownloadInfoHolder move the bar as the app's own package downloads. onCreate wires
 * the bar, the link text and the close button to listener classes, and those read filePath,
 * downloadUrl and appId through the static getters. bindDownloadInfo writes to views that are
 * found in onCreate, so it must run after the dialog has been created. onEvent receives events on
 * the main thread while the dialog is registered with EventBus.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;

import app.data.DownloadHelper;
import app.data.holder.DownloadInfoHolder;
import app.download.GameUtils;
import app.dialog.listener.UploadCloseClickListener;
import app.dialog.listener.UploadDownloadClickListener;
import app.dialog.listener.UploadShareClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadDialog extends Dialog implements View.OnClickListener {

    public Callback clickListener;
    public Context context;
    public int layoutId;
    public ImageView closeButton;
    public ItemProgress progressBar;
    public TextView contentText;
    public TextView linkView;
    public String filePath;
    public String downloadUrl;
    public String appId;

    public UploadDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.layoutId = R.layout.upload_alert_dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        contentText = (TextView) findViewById(R.id.content_text_new);
        linkView = (TextView) findViewById(R.id.tv_web);
        closeButton = (ImageView) findViewById(R.id.close_button);
        progressBar = (ItemProgress) findViewById(R.id.ip_bar);
        // The font colour and size are set before any label, so every later text uses them.
        progressBar.setFontColor(context.getResources().getColor(R.color.white));
        progressBar.setTextSize(context, 16.0F);

        // 设置 progress 点击事件
        progressBar.setOnClickListener(new UploadDownloadClickListener(this));
        linkView.setOnClickListener(new UploadShareClickListener(this));
        closeButton.setOnClickListener(new UploadCloseClickListener(this));

        // This sets the first label. Later events or bindDownloadInfo replace it.
        showUpdatePrompt();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DownloadInfoHolder downloadInfoHolder) {
        // An event whose package name is missing or differs from this app's package is ignored.
        final String pkgName = GameUtils.trimOrEmpty(downloadInfoHolder.getDownloadInfo().getPackageName());
        if (pkgName.equals(App.getAppContext().getPackageName())) {  // 是不是应用自身更新的下载
            // A progress of 0 shows the connecting text, and any other value moves the bar. The
            // status checks below run afterwards, so an uninstalled status always ends on 100 with
            // the install label.
            if (downloadInfoHolder.getDownloadInfo().getProgress() == 0) {
                progressBar.setText("正在连接...");
            } else {
                progressBar.setProgress(downloadInfoHolder.getDownloadInfo().getProgress());
            }
            if (downloadInfoHolder.getDownloadInfo().getAppStatus() == AppInfo.APP_STATUS_UNINSTALL) {
                progressBar.setProgress(100);
                progressBar.setText("立即安装");
            } else if (downloadInfoHolder.getDownloadInfo().getAppStatus() == AppInfo.APP_STATUS_FAILD) {
                // On failure the save path is recorded against the download id, and the link view
                // appears as a second option.
                DownloadHelper.setDownloadPath(downloadInfoHolder.getDownloadInfo().getDownloadId(), downloadInfoHolder.getDownloadInfo().getSavePath());
                progressBar.setText("失败");
                linkView.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * The body is empty. Clicks on the views go to the separate listener objects set in onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    public interface Callback {
        void onClick();
    }

    public void setCallback(Callback callback) {
        this.clickListener = callback;
    }

    private void showUpdatePrompt() {

        progressBar.setText("立即更新");
    }

    public void bindDownloadInfo(String message, String savePath, String url, String appId) {
        // A null or empty message returns before anything is stored, so the getters keep their
        // earlier values.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        this.filePath = savePath;
        this.downloadUrl = url;
        this.appId = appId;
        contentText.setText(message);

        // The apk path is built from the save path and the URL. Only a completed download switches
        // the bar to full with the install label; otherwise the update prompt stays.
        String apkPath = GameUtils.getApkPath(savePath, url);
        if (DownloadHelper.isDownloadCompleted(apkPath, savePath)) {
            progressBar.setProgress(100);
            progressBar.setText("立即安装");
        }
    }


    /**
     * 设置关闭按钮是否显示
     *
     * @param isShow
     */
    public void setCloseVisible(boolean isShow) {
        // INVISIBLE hides the button but keeps its space in the layout.
        closeButton.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * These static getters let the click listener classes read the values stored by
     * bindDownloadInfo. They return null before it has run.
     */
    public static String getFilePath(UploadDialog dialog) {
        return dialog.filePath;
    }

    public static String getDownloadUrl(UploadDialog dialog) {
        return dialog.downloadUrl;
    }

    public static String getAppId(UploadDialog dialog) {
        return dialog.appId;
    }
}

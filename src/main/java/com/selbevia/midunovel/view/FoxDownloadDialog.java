/*
 * A dialog fragment that shows an app download prompt built from a serialized NewDownloadBean and
 * moves it to open, install or download. When its view is created, and again on each resume, it
 * checks first whether the package is installed, then whether an install file is on disk, and only
 * otherwise starts or reattaches an okdownload task. Task callbacks arrive through
 * downloadListener1, and screen changes go through setUI, which posts a DownloadDialogUpdater to
 * the UI thread. Analytics events are posted through FoxMaidianUtil along the way, and the action
 * button and close area delegate to listener classes that hold this fragment.
 */
package com.selbevia.midunovel.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbevia.midunovel.base.util.FoxBaseAppUtil;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseDownloadUtils;
import com.selbevia.midunovel.base.util.FoxBaseEncryptUtils;
import com.selbevia.midunovel.base.util.FoxBaseToastUtils;
import com.selbevia.midunovel.base.util.FoxBaseUtils;
import com.selbevia.midunovel.view.imageloader.FoxWebImageView;
import com.selbevia.midunovel.view.video.bean.NewDownloadBean;
import com.selbevia.midunovel.view.video.utils.FoxCommonUtils;
import com.selbevia.midunovel.view.video.utils.FoxMaidianUtil;
import com.liulishuo.okdownload.StatusUtil;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener1;

import ad.view.callback.DialogActionClickListener;
import ad.view.callback.DialogDismissClickListener;
import ad.view.callback.DialogDownloadListener;
import ad.view.callback.DownloadDialogUpdater;

import java.io.File;

public class FoxDownloadDialog extends DialogFragment {
    /**
     * Set only in dealDownload, so it stays null until a download has been attempted.
     */
    public DownloadTask commonTask;
    /**
     * Starts at 0, which matches none of the TYPE_ constants below.
     */
    public int mType = 0;
    public TextView tvAppTitle;
    public RelativeLayout reDownloadClose;
    public FoxWebImageView ivAppIcon;
    public TextView tvAppName;
    public TextView tvAppDesc;
    public TextView tvAppDownloadBar;
    public FoxDownloadBar foxDownloadBar;
    /**
     * Type codes passed to setUI and on to DownloadDialogUpdater to choose what the dialog shows.
     */
    public final static int TYPE_DOWNLOAD_PROGRESS = 1;//下载进度
    public final static int TYPE_DOWNLOAD_COMPLETE = 2;//下载完毕
    public final static int TYPE_INSTALL = 3;//安装
    public final static int TYPE_OPEN = 4;//运行
    public final static int TYPE_DOWNLOAD_ERROR = 5;//下载错误
    public NewDownloadBean mNewDownloadBean;

    public String mUrl;
    /**
     * Bundle key under which callers of newInstance must store the NewDownloadBean; initView casts
     * the value back to that type.
     */
    public static final String KEY_DATA = "data";

    /**
     * 创建dialog的方法
     */
    public static FoxDownloadDialog newInstance(Bundle bundle) {
        // Passing data through setArguments keeps it when the system recreates the fragment.
        FoxDownloadDialog downloadDialog = new FoxDownloadDialog();
        //初始化bundle
        downloadDialog.setArguments(bundle);
        return downloadDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //把去掉title的style设置给DialogFragment
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FoxDialogFragmentStyle);
    }

    //初始化rootView的dialog
    private int initRootView() {
        return R.layout.fox_dialog_download;
    }

    //读取传入的数据，决定打开、安装或下载应用
    private void initView() {
        try {
            // If no arguments were set or the value is not a NewDownloadBean, the exception is
            // caught below and the dialog is left unfilled.
            mNewDownloadBean = (NewDownloadBean) getArguments().getSerializable(KEY_DATA);
            if (mNewDownloadBean == null || FoxBaseCommonUtils.isEmpty(mNewDownloadBean.getUrl())) {
                return;
            }
            mUrl = mNewDownloadBean.getUrl();
            // The order matters: an installed app wins over a file on disk, which wins over
            // downloading. With true, toOpenApp also launches the app and posts an event, so it is
            // more than a check.
            if (toOpenApp(true)) {
                setUI(TYPE_OPEN, "");
                return;
            }
            if (toInstallApp(true)) {
                setUI(TYPE_INSTALL, "");
                return;
            }
            dealDownload();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty hook that onResume calls only once both the dialog and its window exist; a subclass
     * can override it to size the window.
     */
    public void changeSize(Dialog dialog, Window window) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化根view
        View view = inflater.inflate(initRootView(), container, false);
        tvAppTitle = view.findViewById(R.id.tvAppTitle);
        reDownloadClose = view.findViewById(R.id.reDownloadClose);
        ivAppIcon = view.findViewById(R.id.ivAppIcon);
        tvAppName = view.findViewById(R.id.tvAppName);
        tvAppDesc = view.findViewById(R.id.tvAppDesc);
        tvAppDownloadBar = view.findViewById(R.id.tvAppDownloadBar);
        foxDownloadBar = view.findViewById(R.id.foxDownloadBar);
        // Both click listeners receive this fragment, so they can reach its public fields and
        // methods.
        tvAppDownloadBar.setOnClickListener(new DialogActionClickListener(this));
        reDownloadClose.setOnClickListener(new DialogDismissClickListener(this));
        // Runs only after every view is looked up, because each of its branches ends in setUI or
        // dealDownload, which update these views.
        initView();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (commonTask != null) {}
    }

    /**
     * 处理下载
     */
    public final void dealDownload() {
        try {
            if (mNewDownloadBean == null || FoxBaseCommonUtils.isEmpty(mNewDownloadBean.getUrl())) {
                return;
            }
            // The download-start check is posted before the URL is reread, so it is sent whenever
            // the bean and its URL are present.
            postDataCheck(FoxBrowserLayout.KEY_CHECK_DOWNLOAD_START);
            mUrl = mNewDownloadBean.getUrl();
            if (FoxBaseCommonUtils.isEmpty(mUrl)) {
                return;
            }
            // Download attempts post sub_type "0", while toInstallApp and toOpenApp post "1" and
            // "2".
            FoxMaidianUtil.build(FoxBrowserLayout.TYPE).set("jihuo_type", "0").set("tuia_id", mNewDownloadBean.getTmId() + "").set("sub_type", "0").post();
            // dealDownload is public, so callers may reach it without initView's checks. A file
            // already on disk therefore still leads to the install screen instead of a new
            // download.
            if (toInstallApp(true)) {
                setUI(TYPE_INSTALL, "0%");
                return;
            }
            // The file name is the MD5 of the URL, so the same URL always maps to the same task
            // target. With setPassIfAlreadyCompleted(false), a finished file is downloaded again
            // instead of being reported as done. Callbacks are delivered on the UI thread.
            commonTask = new DownloadTask.Builder(mUrl,
                    FoxBaseCommonUtils.getDownLoadPath("tm"),
                    FoxBaseEncryptUtils.encryptMD5ToString(mUrl) + ".apk")
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .setAutoCallbackToUIThread(true)
                    .setConnectionCount(3)
                    .setMinIntervalMillisCallbackProcess(300)
                    .build();
            // Tag key 1 carries the URL's MD5 along with the task.
            commonTask.addTag(1, FoxBaseEncryptUtils.encryptMD5ToString(mUrl));
            // Detaching any listener already bound to this task id first means repeated calls,
            // such as one on every resume, end with exactly one attached listener.
            FoxBaseDownloadUtils.getListenerManager().detachListener(commonTask.getId());
            // A task that is already running is only reattached so its progress shows again, plus
            // a short toast. Otherwise the task is also enqueued.
            if (StatusUtil.getStatus(commonTask) == StatusUtil.Status.RUNNING) {
                FoxBaseDownloadUtils.getListenerManager().attachListener(commonTask, downloadListener1);
                FoxBaseToastUtils.showShort("下载中...");
            } else {
                FoxBaseDownloadUtils.getListenerManager().attachListener(commonTask, downloadListener1);
                FoxBaseDownloadUtils.getListenerManager().enqueueTaskWithUnifiedListener(commonTask, downloadListener1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when the bean is missing or has an empty slot id. The businessType number is
     * sent as text, for example 3 becomes "3".
     */
    public final void postDataCheck(int businessType) {
        if (mNewDownloadBean != null && !FoxBaseCommonUtils.isEmpty(mNewDownloadBean.getSlotId())) {
            FoxMaidianUtil.build(FoxBrowserLayout.TYPE)
                    .set("businessType", (businessType + ""))
                    .set("slotId", (mNewDownloadBean.getSlotId() + ""))
                    .postCheck();
        }
    }

    // 设置当前UI操作
    public final void setUI(int type, String progress) {
        try {
            // Skipped when the fragment is detached or the dialog is not on screen, so updates
            // made before the dialog shows or after it closes are dropped.
            if (getActivity() == null) {
                return;
            }
            if (getDialog() == null || !getDialog().isShowing()) {
                return;
            }
            // Going through runOnUiThread lets setUI be called from any thread.
            getActivity().runOnUiThread(new DownloadDialogUpdater(this, type, progress));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true when the install file exists. With open set to true, it also posts an event and
     * hands the file to the system opener; with false it only checks and may post the
     * notification.
     */
    public final boolean toInstallApp(boolean open) {
        try {
            if (FoxSDK.getContext() != null && !FoxBaseCommonUtils.isEmpty(mUrl)) {
                File installFile = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(mUrl) + "tm.apk");
                // A null result or a file that no longer exists falls through to return false.
                if (installFile != null && installFile.exists()) {
                    if (mNewDownloadBean != null && mNewDownloadBean.getStyleControl() != 0) {
                        // Sent only when styleControl is nonzero. Empty name, package or id fields
                        // fall back to a fixed title or an empty string, and the value 100 and the
                        // install file are passed along.
                        FoxCommonUtils.showChannelNewNotification(FoxSDK.getContext(), "0", !FoxCommonUtils.isEmpty(mNewDownloadBean.getApplicationName()) ?
                                mNewDownloadBean.getApplicationName() : "立即安装", "仅差一步,安装即可领取奖励", !FoxCommonUtils.isEmpty(mNewDownloadBean.getPackageName()) ?
                                mNewDownloadBean.getPackageName() : "", 100, installFile, !FoxCommonUtils.isEmpty(mNewDownloadBean.getTmId()) ?
                                mNewDownloadBean.getTmId() : "", R.drawable.fox_notification_install);
                    }
                    if (open) {
                        FoxMaidianUtil.build(FoxBrowserLayout.TYPE)
                                .set("jihuo_type", "0")
                                .set("tuia_id", mNewDownloadBean != null ? mNewDownloadBean.getTmId() : "")
                                .set("sub_type", "1").post();
                        FoxBaseAppUtil.openFile(FoxSDK.getContext(), installFile);
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 打开已安装的应用
    public final boolean toOpenApp(boolean open) {
        try {
            if (FoxSDK.getContext() != null && mNewDownloadBean != null && !FoxBaseCommonUtils.isEmpty(mNewDownloadBean.getPackageName())) {
                if (FoxBaseAppUtil.isAppInstall(FoxSDK.getContext(), mNewDownloadBean.getPackageName())) {
                    if (mNewDownloadBean != null && mNewDownloadBean.getStyleControl() != 0 && !FoxBaseCommonUtils.isEmpty(mNewDownloadBean.getPackageName())) {
                        // Same notification as in toInstallApp, but with no file, because the app
                        // is already installed.
                        FoxCommonUtils.showChannelNewNotification(FoxSDK.getContext(), "0", !FoxCommonUtils.isEmpty(mNewDownloadBean.getApplicationName()) ?
                                mNewDownloadBean.getApplicationName() : "打开应用领奖", "应用已安装完毕,快打开领奖吧!", !FoxCommonUtils.isEmpty(mNewDownloadBean.getPackageName()) ?
                                mNewDownloadBean.getPackageName() : "", 100, null, !FoxCommonUtils.isEmpty(mNewDownloadBean.getTmId()) ?
                                mNewDownloadBean.getTmId() : "", R.drawable.fox_notification_open);
                    }
                    if (open) {
                        FoxMaidianUtil.build(FoxBrowserLayout.TYPE)
                                .set("jihuo_type", "0")
                                .set("tuia_id", (mNewDownloadBean.getTmId() + ""))
                                .set("sub_type", "2").post();
                        FoxBaseAppUtil.openOtherApp(FoxSDK.getContext(), mNewDownloadBean.getPackageName());
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }


    /**
     * Created once per fragment, so every attach and enqueue in dealDownload uses this same
     * instance.
     */
    public DownloadListener1 downloadListener1 = new DialogDownloadListener(this);

    @Override
    public void onResume() {
        // State is worked out again on every resume, so returning from the installer or the
        // launched app moves the dialog on to its next state.
        try {
            // Checks a fixed package name and, if it is installed, posts the install-succeeded
            // check.
            if (FoxBaseAppUtil.isAppInstall(FoxBaseUtils.getApp(), "com.selbevia.midunovel.demo")) {
                postDataCheck(FoxBrowserLayout.KEY_CHECK_INSTALL_SUCCESSED);
            }
            // Passing false here means resuming only updates the screen; it never launches the app
            // or opens the file again.
            if (toOpenApp(false)) {
                setUI(TYPE_OPEN, "");
            } else if (toInstallApp(false)) {
                postDataCheck(FoxBrowserLayout.KEY_CHECK_INSTALL_START);
                setUI(TYPE_INSTALL, "");
            } else {
                // With neither an installed app nor a file, the download is started or reattached
                // and the progress bar is cleared.
                dealDownload();
                if (foxDownloadBar != null) {
                    foxDownloadBar.reset();
                }
            }
            Dialog dialog = getDialog();
            if (dialog == null) {
                return;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            changeSize(dialog, window);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state, where a normal commit would throw. Any exception is caught here, so a failed show is
     * silent.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(FoxDownloadDialog.this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

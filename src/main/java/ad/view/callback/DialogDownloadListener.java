/*
 * Receives okdownload callbacks for a download started from a FoxDownloadDialog and drives the
 * dialog's states through setUI. It sets 1 with a percentage while downloading, 5 on error, and on
 * completion 2, then 3 once the file is found. Start and progress are ignored when the dialog is
 * not showing, but taskEnd always runs. On completion it renames the APK found by the MD5 of the
 * dialog's mUrl, opens it for install and posts notifications when style control allows; on error
 * it deletes the partial file.
 */
package ad.view.callback;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selbevia.midunovel.base.util.FoxBaseAppUtil;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseEncryptUtils;
import com.selbevia.midunovel.base.util.FoxBaseFileUtils;
import com.selbevia.midunovel.base.util.FoxBaseToastUtils;
import com.selbevia.midunovel.base.util.FoxBaseUtils;
import com.selbevia.midunovel.view.FoxDownloadDialog;
import com.selbevia.midunovel.view.FoxSDK;
import com.selbevia.midunovel.view.R;
import com.selbevia.midunovel.view.video.utils.FoxCommonUtils;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;

public class DialogDownloadListener extends DownloadListener1 {

    public final FoxDownloadDialog downloadDialog;

    public DialogDownloadListener(FoxDownloadDialog downloadDialog) {
        this.downloadDialog = downloadDialog;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model info) {
        try {
            // When no dialog is showing there is nothing to update, so the event is dropped and
            // the toast is skipped too.
            if (downloadDialog.getDialog() == null || !downloadDialog.getDialog().isShowing()) {
                return;
            }
            // State 1 with "0" shows the download starting at 0 percent.
            downloadDialog.setUI(1, "0");
            // Only style control 1 adds a toast at start.
            if (downloadDialog.mNewDownloadBean != null && downloadDialog.mNewDownloadBean.getStyleControl() == 1) {
                FoxBaseToastUtils.showShort("开始下载");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        try {
            if (downloadDialog.getDialog() == null || !downloadDialog.getDialog().isShowing()) {
                return;
            }
            if (totalLength > 0) {
                // The dialog percentage is rounded by %.0f, while the notification uses integer
                // division, which truncates. For 995 of 1000 bytes, the dialog shows "100" from
                // 99.5, and the notification gets 99500/1000 = 99.
                String progress = String.format("%.0f", currentOffset * 100.0f / totalLength);
                downloadDialog.setUI(1, progress);
                // Notifications appear only when package info exists and its style control is not
                // 0, so missing info shows none.
                if (downloadDialog.mNewDownloadBean != null && downloadDialog.mNewDownloadBean.getStyleControl() != 0) {
                    // Channel id "1" is the progress notification that taskEnd cancels. An empty
                    // app name falls back to a fixed title, and an empty package name or tm id
                    // falls back to an empty string.
                    FoxCommonUtils.showChannelNewNotification(FoxSDK.getContext(), "1",
                            !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getApplicationName()) ? downloadDialog.mNewDownloadBean.getApplicationName() : "正在下载",
                            ".",
                            !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getPackageName()) ? downloadDialog.mNewDownloadBean.getPackageName() : "",
                            (int) (currentOffset * 100 / totalLength),
                            null,
                            !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getTmId()) ? downloadDialog.mNewDownloadBean.getTmId() : "",
                            R.drawable.fox_notification_download);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
        try {
            // Unlike start and progress, end handling does not depend on the dialog being shown.
            if (task != null) {
                task.cancel();
            }
            // The progress notification is cleared for every end cause, using the SDK context
            // rather than the dialog.
            FoxCommonUtils.cancelNotify(FoxSDK.getContext(), "1");
            if (cause == null) {
                return;
            }

            // Causes are matched by name substring. Other causes, such as CANCELED or
            // SAME_TASK_BUSY, only clear the notification.
            if (cause.name().contains(EndCause.ERROR.name())) {
                // The dialog's own commonTask is cancelled as well, before error state 5 is shown.
                if (downloadDialog.commonTask != null) {
                    downloadDialog.commonTask.cancel();
                }
                downloadDialog.setUI(5, "");
                // After an error, the partial file named by the MD5 of mUrl plus ".apk" is
                // deleted.
                File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(downloadDialog.mUrl) + ".apk");
                if (file != null && file.exists()) {
                    FoxBaseFileUtils.delete(file);
                }

            } else if (cause.name().contains(EndCause.COMPLETED.name())) {
                // Check 3 and state 2 are posted before the file lookup, so they happen even when
                // no file is found and no install starts.
                downloadDialog.postDataCheck(3);
                downloadDialog.setUI(2, "");
                File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(downloadDialog.mUrl) + ".apk");
                if (file != null && file.exists()) {
                    // The file is renamed to MD5 plus "tm.apk". If the rename fails, the else
                    // branch installs from the original file.
                    boolean reNameSucceed = FoxBaseFileUtils.rename(file, FoxBaseEncryptUtils.encryptMD5ToString(downloadDialog.mUrl) + "tm.apk");
                    if (reNameSucceed) {
                        File renamedFile = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(downloadDialog.mUrl) + "tm.apk");
                        // Check 4 and state 3 are posted only once an installable file exists, and
                        // then the system installer is opened.
                        if (renamedFile != null && renamedFile.exists()) {
                            downloadDialog.postDataCheck(4);
                            downloadDialog.setUI(3, "");
                            FoxBaseAppUtil.openFile(FoxBaseUtils.getApp(), renamedFile);
                            if(downloadDialog.mNewDownloadBean != null){
                                if (downloadDialog.mNewDownloadBean != null && downloadDialog.mNewDownloadBean.getStyleControl() != 0) {
                                    // Channel id "0" is a separate install notification that
                                    // taskEnd does not cancel.
                                    FoxCommonUtils.showChannelNewNotification(FoxSDK.getContext(), "0",
                                            !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getApplicationName()) ? downloadDialog.mNewDownloadBean.getApplicationName() : "立即安装",
                                            "仅差一步:安装即可领取奖励",
                                            !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getPackageName()) ? downloadDialog.mNewDownloadBean.getPackageName() : "",
                                            100,
                                            renamedFile,
                                            !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getTmId()) ? downloadDialog.mNewDownloadBean.getTmId() : "",
                                            R.drawable.fox_notification_install);
                                }
                            }
                        }
                    } else {
                        // When the rename fails, the same install steps run on the original file.
                        downloadDialog.postDataCheck(4);
                        downloadDialog.setUI(3, "");
                        FoxBaseAppUtil.openFile(FoxBaseUtils.getApp(), file);
                        if(downloadDialog.mNewDownloadBean != null){
                            if (downloadDialog.mNewDownloadBean != null && downloadDialog.mNewDownloadBean.getStyleControl() != 0) {
                                FoxCommonUtils.showChannelNewNotification(FoxSDK.getContext(), "0",
                                        !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getApplicationName()) ? downloadDialog.mNewDownloadBean.getApplicationName() : "立即安装",
                                        "仅差一步:安装即可领取奖励",
                                        !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getPackageName()) ? downloadDialog.mNewDownloadBean.getPackageName() : "",
                                        100,
                                        file,
                                        !FoxBaseCommonUtils.isEmpty(downloadDialog.mNewDownloadBean.getTmId()) ? downloadDialog.mNewDownloadBean.getTmId() : "",
                                        R.drawable.fox_notification_install);
                            }
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

    }
}

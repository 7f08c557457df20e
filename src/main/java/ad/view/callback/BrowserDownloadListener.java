/*
 * Receives okdownload callbacks for one download started from a FoxBrowserLayout and reports each
 * stage to that layout through callDownload, tagged with the URL the listener was built with.
 * taskStart and progress forward the start and the byte counts, and progress also keeps a
 * percentage notification up to date. taskEnd clears that notification, then reports an error or,
 * on completion, posts check keys, renames the downloaded APK and opens it for install with a
 * final notification. Each non-empty callback first returns when the layout's context is null or a
 * finishing Activity, and catches exceptions so a failing step stays inside the callback.
 */
package ad.view.callback;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import android.app.Activity;
import android.view.View;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selbevia.midunovel.base.util.FoxBaseAppUtil;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseEncryptUtils;
import com.selbevia.midunovel.base.util.FoxBaseFileUtils;
import com.selbevia.midunovel.base.util.FoxBaseToastUtils;
import com.selbevia.midunovel.base.util.FoxBaseUtils;
import com.selbevia.midunovel.view.FoxBrowserLayout;
import com.selbevia.midunovel.view.video.utils.FoxCommonUtils;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;

public class BrowserDownloadListener extends DownloadListener1 {

    public final FoxBrowserLayout browserLayout;
    /**
     * This is the URL reported to the layout on every callback. taskEnd also hashes it with MD5 to
     * find the APK on disk.
     */
    public final String url;

    public BrowserDownloadListener(FoxBrowserLayout browserLayout, String url) {
        this.browserLayout = browserLayout;
        this.url = url;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model info) {
        try {
            // A null context or a finishing Activity means there is nothing to report to. A
            // context that is not an Activity passes this check.
            if (browserLayout.mContext == null || (browserLayout.mContext != null && browserLayout.mContext instanceof Activity && ((Activity) browserLayout.mContext).isFinishing())) {
                return;
            }
            // The start is reported with zero offset and zero length.
            browserLayout.callDownload(url, 0, 0, FoxBrowserLayout.TYPE_DOWNLOAD_START, FoxBrowserLayout.SUB_TYPE_DOWNLOAD);
            // Only style control 1 adds a toast at start. Other values, or no package info, show
            // nothing.
            if (browserLayout.mFoxPackageBaen != null && browserLayout.mFoxPackageBaen.getStyleControl() == 1) {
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
            if (browserLayout.mContext == null || (browserLayout.mContext instanceof Activity && ((Activity) browserLayout.mContext).isFinishing())) {
                return;
            }
            // Every progress tick is reported to the layout, even while the total length is still
            // 0 or unknown.
            browserLayout.callDownload(url, currentOffset, totalLength, FoxBrowserLayout.TYPE_DOWNLOAD, FoxBrowserLayout.SUB_TYPE_DOWNLOAD);

            // This guards the percentage division below, so an unknown total shows no
            // notification. Example: 30 of 120 bytes gives 30*100/120 = 25.
            if (totalLength > 0) {

                // The notification shows unless package info sets style control 0. With no package
                // info it still shows, using a fallback title and an empty package name.
                if (browserLayout.mFoxPackageBaen == null || browserLayout.mFoxPackageBaen.getStyleControl() != 0) {

                    // Channel id "1" is the progress notification that taskEnd cancels.
                    FoxCommonUtils.showChannel1Notification(browserLayout.mContext, "1", browserLayout.mFoxPackageBaen != null ? browserLayout.mFoxPackageBaen.getApplicationName() : "福利",
                            "下载中...", browserLayout.mFoxPackageBaen != null ? browserLayout.mFoxPackageBaen.getPackageName() : "",
                            (int) (currentOffset * 100 / totalLength), null, browserLayout.mTuiaId);

                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
        try {
            if (browserLayout.mContext == null || (browserLayout.mContext instanceof Activity && ((Activity) browserLayout.mContext).isFinishing())) {
                return;
            }
            if (task != null) {
                task.cancel();
            }
            // The progress notification is cleared for every end cause, before the cause is
            // examined.
            FoxCommonUtils.cancelNotify(browserLayout.mContext, "1");

            if (cause == null) {
                return;
            }

            // On SAME_TASK_BUSY the method returns without reporting anything to the layout.
            if (cause.name().contains(EndCause.SAME_TASK_BUSY.name())) {
                return;
            }

            // Causes are matched by name substring. Causes other than ERROR and COMPLETED, such as
            // CANCELED, end here with nothing reported.
            if (cause.name().contains(EndCause.ERROR.name())) {
                browserLayout.callDownload(url, 0, 0, FoxBrowserLayout.TYPE_DOWNLOAD_ERROR, FoxBrowserLayout.SUB_TYPE_DOWNLOAD);
            } else if (cause.name().contains(EndCause.COMPLETED.name())) {
                // The success check and the 100/100 completion, with the install subtype, are
                // reported before the file is looked up, so they happen even if no file is found.
                browserLayout.postDataCheck(FoxBrowserLayout.KEY_CHECK_DOWNLOAD_SUCCESSED);
                browserLayout.callDownload(url, 100, 100, FoxBrowserLayout.TYPE_DOWNLOAD_COMPLETE, FoxBrowserLayout.SUB_TYPE_INSTALL);
                // The file is found under "tm" by the MD5 hex of the URL plus ".apk". If it is
                // missing, nothing further happens.
                File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + ".apk");
                if (file != null && file.exists()) {
                    // The file is renamed to MD5 plus "tm.apk". If the rename fails, the else
                    // branch installs from the original file instead.
                    boolean reNameSucceed = FoxBaseFileUtils.rename(file, FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm.apk");
                    if (reNameSucceed) {
                        // The renamed file is looked up again. If it cannot be found, no install
                        // is started and no notification is shown.
                        File renamedFile = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm.apk");
                        if (renamedFile != null && renamedFile.exists()) {
                            // The install-start check is posted and the bar is switched to
                            // complete before the system installer is opened.
                            browserLayout.postDataCheck(FoxBrowserLayout.KEY_CHECK_INSTALL_START);
                            browserLayout.setDownloadBar(FoxBrowserLayout.TYPE_DOWNLOAD_COMPLETE, View.VISIBLE);
                            FoxBaseAppUtil.openFile(FoxBaseUtils.getApp(), renamedFile);

                            // Both branches show the same channel "0" install notification and
                            // differ only in passing the package name or an empty string. Style
                            // control 0 suppresses it.
                            if (browserLayout.mFoxPackageBaen != null && !FoxBaseCommonUtils.isEmpty(browserLayout.mFoxPackageBaen.getPackageName())) {
                                if (browserLayout.mFoxPackageBaen == null || browserLayout.mFoxPackageBaen.getStyleControl() != 0) {
                                    FoxCommonUtils.showChannel1Notification(browserLayout.mContext, "0", browserLayout.mFoxPackageBaen != null ? browserLayout.mFoxPackageBaen.getApplicationName() : "福利",
                                            "点击安装", browserLayout.mFoxPackageBaen.getPackageName(), 100, renamedFile, browserLayout.mTuiaId);
                                }
                            } else {
                                if (browserLayout.mFoxPackageBaen == null || browserLayout.mFoxPackageBaen.getStyleControl() != 0) {
                                    FoxCommonUtils.showChannel1Notification(browserLayout.mContext, "0", browserLayout.mFoxPackageBaen != null ? browserLayout.mFoxPackageBaen.getApplicationName() : "福利",
                                            "点击安装", "", 100, renamedFile, browserLayout.mTuiaId);
                                }
                            }
                        }
                    } else {
                        // When the rename fails, the same install steps run on the original file.
                        browserLayout.postDataCheck(FoxBrowserLayout.KEY_CHECK_INSTALL_START);
                        browserLayout.setDownloadBar(FoxBrowserLayout.TYPE_DOWNLOAD_COMPLETE, View.VISIBLE);
                        FoxBaseAppUtil.openFile(FoxBaseUtils.getApp(), file);
                        if (browserLayout.mFoxPackageBaen != null && !FoxBaseCommonUtils.isEmpty(browserLayout.mFoxPackageBaen.getPackageName())) {
                            if (browserLayout.mFoxPackageBaen == null || browserLayout.mFoxPackageBaen.getStyleControl() != 0) {
                                FoxCommonUtils.showChannel1Notification(browserLayout.mContext, "0", browserLayout.mFoxPackageBaen != null ? browserLayout.mFoxPackageBaen.getApplicationName() : "福利",
                                        "点击安装", browserLayout.mFoxPackageBaen.getPackageName(), 100, file, browserLayout.mTuiaId);
                            }
                        } else {
                            if (browserLayout.mFoxPackageBaen == null || browserLayout.mFoxPackageBaen.getStyleControl() != 0) {
                                FoxCommonUtils.showChannel1Notification(browserLayout.mContext, "0", browserLayout.mFoxPackageBaen != null ? browserLayout.mFoxPackageBaen.getApplicationName() : "福利",
                                        "点击安装", "", 100, file, browserLayout.mTuiaId);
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

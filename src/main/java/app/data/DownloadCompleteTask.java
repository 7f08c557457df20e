/*
 * Finishes a download once FileDownloader reports it complete. For a package other than the host
 * app's own, it unzips the file into its folder and deletes the archive. When the info's ext type
 * is apk, it then installs the extracted apk. For the host app's own package, it installs the
 * downloaded file directly. Either way it records the task id and posts the DownloadInfo with
 * status 4, or with status 9 when unzipping fails.
 */
package app.data;

import com.zallalio.fbagame.app.App;

import app.download.ApkInstaller;
import app.download.FileUtils;
import app.data.holder.DownloadInfoHolder;
import app.data.holder.EventBusUtil;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;

public class DownloadCompleteTask implements Runnable {
   public final DownloadCallback listener;
   public final BaseDownloadTask task;

   public DownloadCompleteTask(DownloadCallback listener, BaseDownloadTask task) {
      this.listener = listener;
      this.task = task;
   }

   @Override
   public void run() {
     if (!DownloadCallback.getDownloadInfo(this.listener).getPackageName().equals(App.getAppContext().getPackageName())) {
      // The destination is the path cut at its last slash; for example, /sdcard/g/foo.zip unzips
      // into /sdcard/g.
      if (FileUtils.unzipDownload(this.task.getPath(), this.task.getPath().substring(0,this.task.getPath().lastIndexOf("/")))) {
      new File(this.task.getPath()).delete();
         if ("apk".equals(DownloadCallback.getDownloadInfo(this.listener).getIsext())) {
           // A path ending in zip has its extension swapped, so foo.zip installs foo.apk. Any
           // other path gets .apk appended, so foo becomes foo.apk.
           if (this.task.getPath().substring(task.getPath().lastIndexOf(".") + 1 , task.getPath().length()).equals("zip")){
           ApkInstaller.install(App.getAppContext(), this.task.getPath().substring(0,this.task.getPath().lastIndexOf(".")) + ".apk");
             } else {
             ApkInstaller.install(App.getAppContext(), this.task.getPath() + ".apk");
             }
         }
         DownloadCallback.getDownloadInfo(this.listener).setAppStatus(4);
         DownloadCallback.getDownloadInfo(this.listener).setDownloadId(this.task.getId());
         EventBusUtil.post(new DownloadInfoHolder(DownloadCallback.getDownloadInfo(this.listener)));
         } else {
         DownloadCallback.getDownloadInfo(this.listener).setAppStatus(9);
         DownloadCallback.getDownloadInfo(this.listener).setDownloadId(this.task.getId());
         EventBusUtil.post(new DownloadInfoHolder(DownloadCallback.getDownloadInfo(this.listener)));
         }
     } else {
            // The host app's own package is installed exactly as downloaded, with no unzip step.
            ApkInstaller.install(App.getAppContext(), this.task.getPath());
            DownloadCallback.getDownloadInfo(this.listener).setAppStatus(4);
            DownloadCallback.getDownloadInfo(this.listener).setDownloadId(this.task.getId());
            EventBusUtil.post(new DownloadInfoHolder(DownloadCallback.getDownloadInfo(this.listener)));
     }
   }
}

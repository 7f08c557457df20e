/*
 * Turns FileDownloader callbacks for one download into status changes on a shared DownloadInfo,
 * and posts that object in a DownloadInfoHolder after each change. Pending, paused and error set
 * status codes 6, 2 and 9. Progress sets 3 and also fills in sizes and speed. Completion is handed
 * to DownloadCompleteTask on the fixed thread pool, and that task sets the final status itself.
 */
package app.data;

import com.zallalio.fbagame.model.DownloadInfo;

import app.data.holder.DownloadInfoHolder;
import app.data.holder.EventBusUtil;
import app.data.remote.ThreadPoolHolder;
import app.download.GameLaunchHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class DownloadCallback extends FileDownloadListener {
   public DownloadInfo downloadInfo;
   /**
    * Starting at -1 makes the first progress call always post, since any current time minus -1
    * exceeds the interval.
    */
   public long lastUpdateTime = -1L;
   public final long MIN_UPDATE_INTERVAL = 150L;

   public DownloadCallback(DownloadInfo downloadInfo) {
     this.downloadInfo = downloadInfo;
   }

   public static DownloadInfo getDownloadInfo(DownloadCallback callback) {
     return callback.downloadInfo;
   }

   @Override
   public void completed(BaseDownloadTask task) {
     // The completion work unzips and installs files, and it runs on the pool rather than inside
     // this callback.
     ThreadPoolHolder.getFixedPool().execute(new DownloadCompleteTask(this, task));
   }

   @Override
   public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
     downloadInfo.setAppStatus(6);
     downloadInfo.setDownloadId(task.getId());
     EventBusUtil.post(new DownloadInfoHolder(downloadInfo));
   }

   @Override
   public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
     downloadInfo.setAppStatus(3);
     downloadInfo.setDownloadId(task.getId());
     downloadInfo.setProgress(GameLaunchHelper.calculatePercent(totalBytes,soFarBytes));
     downloadInfo.mCurrentSize = soFarBytes;
     downloadInfo.mTotalSize = totalBytes;
     downloadInfo.speed = task.getSpeed();
     // The fields above are updated on every call, but the event is posted only when more than 150
     // ms have passed since the last post. After a post at 1000 ms, a call at 1100 is skipped and
     // one at 1151 is sent.
     long updateTime = System.currentTimeMillis();
     // 限制进度事件的发送频率
     if (updateTime - lastUpdateTime > MIN_UPDATE_INTERVAL) {
       lastUpdateTime = updateTime;
       EventBusUtil.post(new DownloadInfoHolder(downloadInfo));
     }
   }

   @Override
   public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
     downloadInfo.setAppStatus(2);
     downloadInfo.setDownloadId(task.getId());
     EventBusUtil.post(new DownloadInfoHolder(downloadInfo));
   }

   @Override
   public void warn(BaseDownloadTask task) { }

   @Override
   public void error(BaseDownloadTask task, Throwable e) {
     downloadInfo.setAppStatus(9);
     downloadInfo.setDownloadId(task.getId());
     EventBusUtil.post(new DownloadInfoHolder(downloadInfo));
   }
}

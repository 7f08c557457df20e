package app.data;

import com.zallalio.fbagame.model.DownloadInfo;

import app.data.holder.DownloadInfoHolder;
import app.data.holder.EventBusUtil;
import app.data.remote.ThreadPoolHolder;
import app.download.GameLaunchHelper;

import d.o.a.a_2;
import d.o.a.t;

public class DownloadCallback extends t {
   public DownloadInfo downloadInfo;
   public long lastUpdateTime = -1L;
   public final long MIN_UPDATE_INTERVAL = 150L;

   public DownloadCallback(DownloadInfo c) {
     this.downloadInfo = c;
   }

   public static DownloadInfo getDownloadInfo(DownloadCallback d) {
     return d.downloadInfo;
   }

   @Override
   public void b(a_2 task) {
     ThreadPoolHolder.getFixedPool().execute(new DownloadCompleteTask(this, task));
   }

   @Override
   public void b(a_2 task, int soFarBytes, int totalBytes) {
     downloadInfo.setAppStatus(6);
     downloadInfo.setDownloadId(task.getId());
     EventBusUtil.remove(new DownloadInfoHolder(downloadInfo));
   }

   @Override
   public void c(a_2 task, int soFarBytes, int totalBytes) {
     downloadInfo.setAppStatus(3);
     downloadInfo.setDownloadId(task.getId());
     downloadInfo.setProgress(GameLaunchHelper.calculatePercent(totalBytes,soFarBytes));
     downloadInfo.mCurrentSize = soFarBytes;
     downloadInfo.mTotalSize = totalBytes;
     downloadInfo.speed = task.Nb();
     long updateTime = System.currentTimeMillis();
     // 限制进度事件的发送频率
     if (updateTime - lastUpdateTime > MIN_UPDATE_INTERVAL) {
       lastUpdateTime = updateTime;
       EventBusUtil.remove(new DownloadInfoHolder(downloadInfo));
     }
   }

   @Override
   public void a(a_2 task, int soFarBytes, int totalBytes) {
     downloadInfo.setAppStatus(2);
     downloadInfo.setDownloadId(task.getId());
     EventBusUtil.remove(new DownloadInfoHolder(downloadInfo));
   }

   @Override
   public void d(a_2 task) { }

   @Override
   public void a(a_2 task, Throwable e) {
     downloadInfo.setAppStatus(9);
     downloadInfo.setDownloadId(task.getId());
     EventBusUtil.remove(new DownloadInfoHolder(downloadInfo));
   }
}

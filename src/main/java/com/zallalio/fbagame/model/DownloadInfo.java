package com.zallalio.fbagame.model;

/**
 * A download that is not a listed game (an emulator plug-in or the app's own update): where it comes
 * from and goes, and its progress as the download listener reports it.
 */
public class DownloadInfo {
    private String downurl;
    private String savePath;
    private String packageName;
    private String isext;
    private int appStatus;
    private int downloadId;
    private float progress;
    public long mCurrentSize;
    public long mTotalSize;
    public long speed;

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIsext() {
        return isext;
    }

    public void setIsext(String isext) {
        this.isext = isext;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getmCurrentSize() {
        return mCurrentSize;
    }

    public long getmTotalSize() {
        return mTotalSize;
    }
}

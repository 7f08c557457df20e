package app.ui.callback;

public interface DownloadInfoCallback {
    void onDownloadInfo(String downUrl, String sourceUrl, String packageName, int status);
}

/*
 * Wraps one DownloadInfo, given at construction and replaceable later; the setter returns the
 * holder for chaining, and the field is also public.
 */
package app.data.holder;

import com.zallalio.fbagame.model.DownloadInfo;

public class DownloadInfoHolder {

    public DownloadInfo downloadInfo;

    public DownloadInfoHolder(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public DownloadInfoHolder setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        return this;
    }
}

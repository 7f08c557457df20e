/*
 * Holds three URL prefix strings, for downloads, videos and images. Nothing here joins a prefix to
 * a path or checks its format, so callers must handle null values or a missing trailing slash
 * themselves.
 */
package com.normevo.sdk.data;

public class UrlPrefix {

    private String downloadPrefix;
    private String videoPrefix;
    private String imagePrefix;

    public String getDownloadPrefix() {
        return downloadPrefix;
    }

    public String getVideoPrefix() {
        return videoPrefix;
    }

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setDownloadPrefix(String downloadPrefix) {
        this.downloadPrefix = downloadPrefix;
    }

    public void setVideoPrefix(String videoPrefix) {
        this.videoPrefix = videoPrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }
}

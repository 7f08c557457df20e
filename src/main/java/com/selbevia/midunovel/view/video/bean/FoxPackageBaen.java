package com.selbevia.midunovel.view.video.bean;

/**
 * The app that a landing page offers for download.
 */
public class FoxPackageBaen {
    public String applicationName;
    public String packageName;
    public String appIconUri;
    /** 0 hides the download bar and notifications. */
    public int styleControl = 1;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIconUri() {
        return appIconUri;
    }

    public int getStyleControl() {
        return styleControl;
    }

    public void setStyleControl(int styleControl) {
        this.styleControl = styleControl;
    }
}

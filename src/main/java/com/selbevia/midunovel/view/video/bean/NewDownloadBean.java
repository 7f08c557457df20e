package com.selbevia.midunovel.view.video.bean;

import java.io.Serializable;

/**
 * What the download dialog shows and fetches.
 */
public class NewDownloadBean implements Serializable {
    public String url;
    public String tmId;
    public String slotId;
    public int styleControl = 1;
    public String applicationName;
    public String packageName;
    public String appIconUri;
    public String title;
    public String desc;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public int getStyleControl() {
        return styleControl;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppIconUri() {
        return appIconUri;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}

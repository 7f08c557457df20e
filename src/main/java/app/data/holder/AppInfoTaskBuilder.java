package app.data.holder;

import com.zallalio.fbagame.dao.AppInfo;

/**
 * Mutable carrier for an AppInfo plus type, tag, time, size and duration; setters return this so
 * calls chain.
 */
public class AppInfoTaskBuilder {

    /**
     * Left unset, the numeric fields read as zero and the tag as null.
     */
    public int type;
    public String tag;
    public AppInfo appInfo;
    public long time;
    public long size;
    public long duration;

    public AppInfoTaskBuilder(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * The parameter is named stage but is stored as the type.
     */
    public AppInfoTaskBuilder setType(int stage) {
        this.type = stage;
        return this;
    }

    public AppInfoTaskBuilder setSize(long size) {
        this.size = size;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public long getTime() {
        return time;
    }

    public AppInfoTaskBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AppInfoTaskBuilder setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    public AppInfoTaskBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AppInfoTaskBuilder setTime(long time) {
        this.time = time;
        return this;
    }
}

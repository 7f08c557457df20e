/*
 * A mutable event carrying an AppInfo plus a type, tag, time, size and duration; each setter
 * returns the same instance, so several values can be chained onto one object before it is used.
 */
package app.data.holder;

import com.zallalio.fbagame.dao.AppInfo;

public class AppStatusEvent {

    public int type;
    public String tag;
    public AppInfo appInfo;
    public long time;
    public long size;
    public long duration;

    /**
     * Only appInfo is set here; the numeric fields start at 0 and tag at null until their setters
     * run.
     */
    public AppStatusEvent(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Stores the given value in type and returns this, like every setter in this class.
     */
    public AppStatusEvent setType(int stage) {
        this.type = stage;
        return this;
    }

    public AppStatusEvent setSize(long size) {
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

    public AppStatusEvent setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AppStatusEvent setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    public AppStatusEvent setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AppStatusEvent setTime(long time) {
        this.time = time;
        return this;
    }
}

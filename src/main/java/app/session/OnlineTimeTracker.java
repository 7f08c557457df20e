/*
 * Measures foreground time per app launch from activity lifecycle callbacks. It keeps that time in
 * a DataInfo row found by the launch's start time. The first resume creates the row. resumeTime
 * marks when the app came to the foreground. When the count of started activities drops to zero,
 * the elapsed span is added to onlineTime and saved. startTime is static, so a second tracker in
 * the same process reuses the existing row.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.DataInfo;
import com.zallalio.fbagame.model.DataInfoDaoHelper;

import app.download.AppConfigUtil;
import app.download.AppLogger;
import app.download.GameUtils;

public class OnlineTimeTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set at the first resume in the process. -1 means no row has been created yet.
     */
    public static long startTime = -1;
    /**
     * Started minus stopped activities. It falls to zero when the last visible activity stops.
     */
    public int activityCount = 0;
    public long resumeTime = -1;
    public long onlineTime = 0;
    public DataInfoDaoHelper dao;

    public OnlineTimeTracker() {
        this.dao = new DataInfoDaoHelper();
    }

    public long getStartTime() {
        return startTime;
    }

    public void recordOnlineTime() {
        if (resumeTime > 0) {
            // Example: resumed at 10000 and last activity stopped at 25000 adds 15000 ms.
            // resumeTime is then reset so the next resume starts a new span.
            onlineTime += System.currentTimeMillis() - resumeTime;
        }

        DataInfo info = dao.getAppByStartTime(startTime);
        if (info != null) {
            info.setOnlineTime(onlineTime);
            dao.saveApp(info);
        }

        AppLogger.d("onlineTime=" + onlineTime);
        resumeTime = -1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.d("onlineTime onActivityResumed=" + startTime);

        // Only the first resume creates the row, filled with IP, device id and config status, and
        // with zero online time.
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();

            DataInfo dataInfo = new DataInfo();
            dataInfo.setStartTime(startTime);
            dataInfo.setIp(GameUtils.trimOrEmpty(GameUtils.getLocalIpAddress(App.getAppContext())));
            dataInfo.setOnlineTime(0L);
            dataInfo.setPhoneSign(GameUtils.getDeviceImei(App.getAppContext()));
            dataInfo.setStatus(AppConfigUtil.getStatus());
            dao.saveApp(dataInfo);
        }

        // A resume while a span is already open keeps the earlier mark, so switching activities
        // does not restart the span.
        if (resumeTime <= 0) {
            resumeTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLogger.d("onlineTime onActivityStopped");

        activityCount--;

        if (activityCount == 0) {
            recordOnlineTime();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLogger.d("onActivityDestroyed");

        // Saves the total so far without adding any open span. Only recordOnlineTime adds spans.
        DataInfo info = dao.getAppByStartTime(startTime);
        if (info != null) {
            info.setOnlineTime(onlineTime);
            dao.saveApp(info);
        }
    }
}

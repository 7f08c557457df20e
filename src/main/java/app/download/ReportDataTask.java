/*
 * Carries one analytics event from DownloadStatReporter.postEvent to the server. The fields are
 * fixed at construction, and run, executed on a pool thread, passes them to reportOperateLog with
 * a ReportDataCallback that logs the outcome.
 */
package app.download;

import com.zallalio.fbagame.app.App;

import app.net.api.AppApiClient;

public final class ReportDataTask implements Runnable {
    public final int code;
    public final int type;
    public final String location;
    public final String event;
    public final String gameId;
    public final String listId;
    public final String extra;

    public ReportDataTask(int code, int type, String location, String event,
                          String gameId, String listId, String extra) {
        this.code = code;
        this.type = type;
        this.location = location;
        this.event = event;
        this.gameId = gameId;
        this.listId = listId;
        this.extra = extra;
    }

    @Override
    public void run() {
        AppApiClient.getInstance(App.getAppContext()).reportOperateLog(
                new ReportDataCallback(this), code, type, location, event, gameId, listId, extra);
    }
}

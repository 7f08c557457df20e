/*
 * Receives the answer to one ReportDataTask upload and only writes a debug log line for success or
 * failure; the event is not sent again.
 */
package app.download;

import app.net.api.HttpCallback;

/**
 * 上报游戏行为数据
 *
 */
public class ReportDataCallback extends HttpCallback<Object> {

    public final ReportDataTask task ;

    public ReportDataCallback(ReportDataTask task){
        super();
        this.task = task ;
    }

    @Override
    public void onSuccess(Object result) {
        AppLogger.debug("reportedData onSuccess");
    }

    @Override
    public void onFailure(String errorResponse) {
        AppLogger.debug("reportedData onFailure" + " errorResponse=" + errorResponse);
    }
}

/*
 * Runs as a worker thread that takes requests from a shared RequestQueue, executes each over a
 * fresh connection and stores either the parsed result or an error response on the request. Each
 * iteration blocks on the queue, skips requests already marked Canceled, and otherwise runs
 * pre-request hooks, the network call, the response handlers and parsing, in that order. Every
 * path ends by calling finish, which drops the request from the queue's active set. quit sets a
 * flag and interrupts the thread so the blocking take returns and the loop exits.
 */
package com.normevo.kwhttp;

import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.kwhttp.download.DownloadResponse;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.kwhttp.error.JsonParseErrorException;

public class RequestDispatcher extends Thread {
    private RequestQueue mRequestQueue;
    private boolean mQuit = false;

    RequestDispatcher(RequestQueue queue) {
        mRequestQueue = queue;
    }

    /**
     * Blocks until a request is available; a canceled request is removed from the active set
     * without any network work.
     */
    private void processRequest() throws InterruptedException {
        final Request request = mRequestQueue.getRequestQueue().take();
        if (request.getStatus().equals(RequestStatus.Canceled)) {
            mRequestQueue.finish(request);
            return;
        }
        processRequest(request);
    }

    /**
     * The flag is set before interrupting so that run, on catching the resulting
     * InterruptedException, sees it and returns.
     */
    public void quit() {
        mQuit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            try {
                processRequest();
            } catch (InterruptedException e) {
                // An interrupt without quit is only logged and the loop goes back to waiting; with
                // quit, the interrupt flag is restored before returning.
                e.printStackTrace();
                if (mQuit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void processRequest(Request request) {
        try {
            request.handlePreRequests();
            BasicConnection basicConnection = new BasicConnection(new HttpConnection());
            // Download requests skip the response handlers and common parsing, so the
            // DownloadResponse is stored.
            if (request instanceof DownloadRequest) {
                DownloadResponse response = basicConnection.performRequest((DownloadRequest) request);
                request.setResponse(response);
            } else {

                BasicResponse response = basicConnection.performRequest(request);

                response = request.handleResponseHandlers(response);

                CommonResponse commonResponse = request.parseCommonResponse(response);

                request.setResponse(commonResponse);
            }

            request.setStatus(RequestStatus.Finished);
        } catch (AwRequestException ex) {
            CommonResponse errorResponse;
            if (ex instanceof JsonParseErrorException) {
                // Parse failures report status code 0; other request failures use the HTTP status
                // of the attached response, or 500 when none is attached.
                errorResponse = CommonResponse.failure(0, "数据解析失败", ex);
            } else {
                BasicResponse basicResponse = ex.basicResponse;
                errorResponse = CommonResponse.failure(basicResponse != null ? basicResponse.getStatusCode() : 500, "请求服务器失败", ex);
            }
            request.setResponse(errorResponse);
            request.setStatus(RequestStatus.Error);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            // The failure callback reads the error from the response, so it is set first.
            request.setResponse(CommonResponse.failure(500, "请求服务器失败", new AwRequestException("请求服务器失败")));
            request.setStatus(RequestStatus.Error);
        }
        // finish() runs on the success, AwRequestException and unchecked exception paths, so
        // this thread keeps serving the queue.
        mRequestQueue.finish(request);
    }


}

/*
 * Base for all requests. It holds method, URL, params, file params, body, content type and
 * headers, plus ordered lists of request and response hooks. Subclasses supply parseCommonResponse
 * to turn a BasicResponse into a CommonResponse. setStatus drives delivery: on Finished or Error
 * it hands mResponse to the callback on the main thread, so setResponse must come first. compareTo
 * orders requests by priority, then by sequence.
 */
package com.normevo.kwhttp;

import android.os.Handler;
import android.os.Looper;

import com.normevo.kwhttp.error.AwRequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    /**
     * BOUNDARY is a compile-time constant, so using it before its declaration still yields its
     * value.
     */
    public static final String CONTENT_TYPE_MULTIPART = "multipart/form-data;charset=utf-8;boundary=" + Request.BOUNDARY;
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded;charset=utf-8";
    public static final String CONTENT_TYPE_JSON = "application/json;charset=utf-8";
    public static final String BOUNDARY = "kwboundary";
    /**
     * Bound to the main Looper, so callbacks run on the main thread whichever thread sets the
     * status.
     */
    protected Handler mHandler;
    private RequestQueue mRequestQueue;
    private RequestMethodType mRequestMethodType;
    private String mUrl;
    private Map<String, String> mParams;
    private Map<String, FilePair> mFileParams;
    private RequestCallback mRequestCallback;
    private RequestStatus mStatus = RequestStatus.Started;
    private Object mTag;
    private Priority mPriority = Priority.NORMAL;
    /**
     * compareTo unboxes this value, so requests of equal priority need a sequence before they are
     * compared.
     */
    private Integer mSequence;
    private CommonResponse<T> mResponse;
    /**
     * Per-request headers. HttpConnection applies them after its defaults, so they take
     * precedence.
     */
    private Map<String, String> mHeaders = new HashMap<>();
    private String mContentType;
    private String mPostBody;
    // 请求预处理器
    private List<IHandleRequest> mHandleRequestList = new ArrayList<>();
    // 返回处理
    private List<IHandleResponse> mHandleResponseList = new ArrayList<>();
    // 是否允许所有SSL证书
    private Boolean mAllowAllSSlCertificate = false;
    // 是否忽略common Header
    private boolean mIgnoreCommonHeader;

    public Request(final RequestMethodType method,
            final String url,
            final Map<String, String> paramsMap,
            final Map<String, FilePair> fileParams,
            final RequestCallback requestCallback,
            final String contentType,
            final String postBody) {
        mRequestMethodType = method;
        mUrl = url;

        mParams = paramsMap;
        mFileParams = fileParams;
        mRequestCallback = requestCallback;
        mContentType = contentType;
        mPostBody = postBody;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Handlers keep insertion order, and a handler added twice runs twice.
     */
    public void addAllRequestHandler(final List<IHandleRequest> handleRequests) {
        mHandleRequestList.addAll(handleRequests);
    }

    public void addAllResponseHandler(final List<IHandleResponse> handleResponses) {
        mHandleResponseList.addAll(handleResponses);
    }

    public void addHeader(final String name, final String value) {
        this.mHeaders.put(name, value);
    }

    public void addRequestHandler(final IHandleRequest handleRequest) {
        mHandleRequestList.add(handleRequest);
    }

    public void addResponseHandler(final IHandleResponse handleResponse) {
        mHandleResponseList.add(handleResponse);
    }

    public Boolean getAllowAllSSlCertificate() {
        return mAllowAllSSlCertificate;
    }

    public String getContentType() {
        return mContentType;
    }

    public Map<String, FilePair> getFileParams() {
        return mFileParams;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public String getPostBody() {
        return mPostBody;
    }

    public Priority getPriority() {
        return mPriority;
    }

    public RequestMethodType getRequestMethodType() {
        return mRequestMethodType;
    }

    public Integer getSequence() {
        return mSequence;
    }

    public RequestStatus getStatus() {
        return mStatus;
    }

    public Object getTag() {
        return mTag;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Runs each pre-request hook on this same instance, in the order they were added.
     */
    public void handlePreRequests() {
        for (final IHandleRequest handleRequest : mHandleRequestList) {
            handleRequest.handleRequest(this);
        }
    }

    /**
     * 依次交给各个响应处理器处理, 返回最后得到的响应
     */
    protected BasicResponse handleResponseHandlers(BasicResponse basicResponse) {
        // Each handler receives the previous handler's result, so handlers A then B give B(A(r)).
        // With no handlers the input is returned unchanged.
        for (final IHandleResponse responseHandler : mHandleResponseList) {
            basicResponse = responseHandler.handleResponse(this, basicResponse);
        }
        return basicResponse;
    }

    /**
     * 是否不需要commonHeader
     */
    public boolean isIgnoreCommonHeader() {
        return mIgnoreCommonHeader;
    }

    public void setContentType(final String contentType) {
        this.mContentType = contentType;
    }

    public void setFileParams(final Map<String, FilePair> fileParams) {
        this.mFileParams = fileParams;
    }

    /**
     * 是否不需要commonHeader
     */
    public void setIgnoreCommonHeader(final boolean ignoreCommonHeader) {
        this.mIgnoreCommonHeader = ignoreCommonHeader;
    }

    public void setParams(final Map<String, String> params) {
        this.mParams = params;
    }

    public void setPostBody(final String postBody) {
        this.mPostBody = postBody;
    }

    public void setPriority(final Priority priority) {
        this.mPriority = priority;
    }

    public void setRequestCallback(final RequestCallback callback) {
        this.mRequestCallback = callback;
    }

    public void setRequestQueue(final RequestQueue requestQueue) {
        this.mRequestQueue = requestQueue;
    }

    public void setResponse(final CommonResponse<T> response) {
        mResponse = response;
    }

    public void setSequence(final Integer sequence) {
        this.mSequence = sequence;
    }

    /**
     * The status is stored at once, but the callback runs later and reads mResponse when it runs.
     * Each callback is cleared after it fires, so a repeated Finished or Error does nothing.
     * Canceled clears it too, dropping any delivery already posted but not yet run.
     */
    public void setStatus(final RequestStatus status) {
        mStatus = status;
        if (mRequestCallback != null) {
            if (mStatus.equals(RequestStatus.Finished)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the callback may have been cleared between posting
                        // and running.
                        if (mRequestCallback != null) {
                            mRequestCallback.onNext(mResponse);
                            mRequestCallback = null; //null掉完成回调 避免多次回调
                        }
                    }
                });
            } else if (mStatus.equals(RequestStatus.Error)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRequestCallback != null) {
                            mRequestCallback.onFailure(mResponse.getError());
                            mRequestCallback = null; //null掉错误回调 避免多次回调
                        }
                    }
                });
            } else if (mStatus.equals(RequestStatus.Canceled)) {
                mRequestCallback = null; //主动取消不回调了
            }
        }
    }

    public void setTag(final Object tag) {
        this.mTag = tag;
    }

    protected abstract CommonResponse<T> parseCommonResponse(final BasicResponse response) throws AwRequestException;

    public void setUrl(final String url) {
        this.mUrl = url;
    }

    /**
     * HIGH (ordinal 2) against LOW (ordinal 0) gives 0 - 2 = -2, so HIGH sorts first. At equal
     * priority, sequences 3 and 5 give -2, so the earlier sequence comes first.
     */
    @Override
    public int compareTo(final Request other) {
        final Priority left = this.getPriority();
        final Priority right = other.getPriority();

        // high-priority requests are "lesser" so they are sorted to the front.
        // Equal priorities are sorted by sequence number to provide FIFO ordering.
        return left == right ?
                this.mSequence - other.mSequence :
                right.ordinal() - left.ordinal();
    }

}

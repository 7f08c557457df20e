package com.normevo.kwhttp;

import java.io.InputStream;
import java.util.Map;

/**
 * The raw answer of IHttpConnection: status, headers and, when the status has a body, its stream.
 */
public class HttpResponse {
    private final int mStatusCode;
    private final Map<String, String> mHeaders;
    private final int mContentLength;
    private final InputStream mContent;

    public HttpResponse(final int statusCode, final Map<String, String> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResponse(final int statusCode, final Map<String, String> headers, final int contentLength, final InputStream content) {
        mStatusCode = statusCode;
        mHeaders = headers;
        mContentLength = contentLength;
        mContent = content;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public int getContentLength() {
        return mContentLength;
    }

    public InputStream getContent() {
        return mContent;
    }
}

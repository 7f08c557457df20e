package com.normevo.kwhttp;

import java.util.Map;

/**
 * A finished HTTP answer with its whole body read into memory.
 */
public class BasicResponse {
    private final int mStatusCode;
    private final Map<String, String> mHeaders;
    private final byte[] mContent;

    public BasicResponse(final int statusCode, final Map<String, String> headers, final byte[] content) {
        mStatusCode = statusCode;
        mHeaders = headers;
        mContent = content;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public byte[] getContent() {
        return mContent;
    }
}

package com.normevo.sdk.net;

import com.normevo.kwhttp.IHandleRequest;
import com.normevo.kwhttp.Request;

import java.util.Map;

/**
 * Adds the SDK's common headers (app, device, os, channel, version, and session and user once
 * logged in) to each request that does not ignore them.
 */
public class HeaderRequestHandler implements IHandleRequest {
    private final Map<String, Object> headers;

    public HeaderRequestHandler(Map<String, Object> headers) {
        this.headers = headers;
    }

    @Override
    public void handleRequest(Request request) {
        if (request.isIgnoreCommonHeader()) {
            return;
        }
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            request.addHeader(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}

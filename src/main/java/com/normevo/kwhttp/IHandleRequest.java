/*
 * Pre-processing hook that Request.handlePreRequests runs on each request.
 */
package com.normevo.kwhttp;

public interface IHandleRequest<T> {
    void handleRequest(final Request<T> request);
}

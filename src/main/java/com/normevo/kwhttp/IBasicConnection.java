/*
 * Contract for turning a Request or DownloadRequest into a response, with failures reported as
 * AwRequestException.
 */
package com.normevo.kwhttp;

import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.kwhttp.download.DownloadResponse;
import com.normevo.kwhttp.error.AwRequestException;

public interface IBasicConnection {
    BasicResponse performRequest(final Request request) throws AwRequestException;

    DownloadResponse performRequest(final DownloadRequest request) throws AwRequestException;

}

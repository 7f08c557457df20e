/*
 * Performs one raw HTTP exchange, returning status, headers and a body stream.
 */
package com.normevo.kwhttp;

import com.normevo.kwhttp.error.AwRequestException;

import java.io.IOException;

public interface IHttpConnection {

    HttpResponse performRequest(final Request request) throws IOException, AwRequestException;
}

/*
 * HttpConnection calls prepareContent after headers are set, before the body is written, and
 * handleContent after a body-bearing response.
 */
package com.normevo.kwhttp;

import java.io.IOException;
import java.net.HttpURLConnection;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface IConnectionHandler {

    public abstract void prepareContent(final Request request, final HttpURLConnection connection) throws IOException;

    public abstract void handleContent(final Request request, final HttpURLConnection connection) throws IOException;

}

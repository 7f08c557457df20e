package com.normevo.kwhttp;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Wraps the response body and disconnects the connection on close.
 */
public class HttpInputStream extends FilterInputStream {
    private final HttpURLConnection mConnection;

    HttpInputStream(final HttpURLConnection connection) {
        super(inputStreamFromConnection(connection));
        this.mConnection = connection;
    }

    /**
     * Initializes the {@link InputStream} by getting it from HttpURLConnection.
     * <p>
     * This needs to handle the two types of HttpURLConnections:
     * <p>
     * - {@link HttpURLConnection#getInputStream()}: Works for normal response, which means response code
     * is OK(200).
     * <p>
     * -{@link HttpURLConnection#getErrorStream()} : Works for error response, which means response code
     * is NOT OK(like 400).
     */
    private static InputStream inputStreamFromConnection(final HttpURLConnection connection) {
        InputStream inputStream;
        try {
            inputStream = connection.getInputStream();
        } catch(final IOException ioe) {
            // Any status of 400 or more makes getInputStream throw, so the error body is read
            // instead; it may be null.
            inputStream = connection.getErrorStream();
        }
        return inputStream;
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            super.close();
        }
        mConnection.disconnect();
    }
}

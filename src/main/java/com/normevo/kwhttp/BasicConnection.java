package com.normevo.kwhttp;

import com.normevo.kwhttp.download.DownloadConnectionHandler;
import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.kwhttp.download.DownloadResponse;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.kwhttp.error.ClientErrorException;
import com.normevo.kwhttp.error.ServerErrorException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs a request over an IHttpConnection and reads the body into memory; a 4xx or 5xx answer
 * becomes a ClientErrorException or ServerErrorException carrying the response.
 */
public class BasicConnection implements IBasicConnection {
    private static final ByteArrayPool POOL = new ByteArrayPool(4096);
    private final IHttpConnection mHttpConnection;

    public BasicConnection(final IHttpConnection httpConnection) {
        mHttpConnection = httpConnection;
    }

    @Override
    public BasicResponse performRequest(final Request request) throws AwRequestException {
        final HttpResponse httpResponse;
        final byte[] content;
        try {
            httpResponse = mHttpConnection.performRequest(request);
            content = readContent(httpResponse);
        } catch (final IOException e) {
            throw new AwRequestException(String.valueOf(e.getMessage()), null, e);
        }
        final BasicResponse response = new BasicResponse(httpResponse.getStatusCode(), httpResponse.getHeaders(), content);
        final int status = response.getStatusCode();
        if (status >= 400 && status < 500) {
            throw new ClientErrorException("HTTP " + status, response);
        } else if (status >= 500) {
            throw new ServerErrorException("HTTP " + status, response);
        }
        return response;
    }

    /**
     * The body is written to the request's file by DownloadConnectionHandler.
     */
    @Override
    public DownloadResponse performRequest(final DownloadRequest request) throws AwRequestException {
        if (mHttpConnection instanceof HttpConnection) {
            ((HttpConnection) mHttpConnection).setConnectionHandler(new DownloadConnectionHandler());
        }
        final HttpResponse httpResponse;
        try {
            httpResponse = mHttpConnection.performRequest(request);
            if (httpResponse.getContent() != null) {
                httpResponse.getContent().close();
            }
        } catch (final IOException e) {
            throw new ServerErrorException(String.valueOf(e.getMessage()), null, e);
        }
        final int status = httpResponse.getStatusCode();
        if (status >= 400) {
            throw new ServerErrorException("HTTP " + status, new BasicResponse(status, httpResponse.getHeaders(), null));
        }
        return new DownloadResponse(status, "success", new File(request.getFilePath()), null);
    }

    private static byte[] readContent(final HttpResponse httpResponse) throws IOException {
        final InputStream in = httpResponse.getContent();
        if (in == null) {
            return new byte[0];
        }
        final PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(POOL,
                Math.max(httpResponse.getContentLength(), 0));
        final byte[] buffer = POOL.getBuf(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
            POOL.returnBuf(buffer);
            bytes.close();
        }
    }
}

/*
 * Performs one HTTP exchange over HttpURLConnection for a Request. performRequest builds the URL,
 * with a query string for GET, and picks a carrier proxy for certain APNs. It then sets timeouts
 * and headers, lets an optional IConnectionHandler prepare the connection, writes any POST or PUT
 * body and reads the status. A 301 or 302 is followed by recursion through the per-instance fields
 * mURL, mIsRedirectURL and mRedirectCount, so interleaved calls on one instance would share that
 * state. Responses with a body come back as an HttpResponse wrapping an HttpInputStream.
 */
package com.normevo.kwhttp;

import android.text.TextUtils;

import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.kwhttp.download.DownloadResponse;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.kwhttp.error.ClientErrorException;
import com.normevo.kwhttp.error.ServerErrorException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpConnection implements IHttpConnection {
    private static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");
    private static final String TAG = "HttpConnection";
    private static final int HTTP_CONTINUE = 100;
    private static final String CMWAP_PROXY = "10.0.0.172";
    private static final String LOCATION = "Location";
    private static final String CMWAP = "cmwap";
    private static final String UNIWAP = "uniwap";
    private int mRedirectCount;
    /**
     * With a limit of 2, the first redirect raises the count to 1 and is followed. The second
     * raises it to 2 and throws, so at most one redirect is followed.
     */
    private int mRedirectLimit = 2;
    private IConnectionHandler mConnectionHandler;
    private URL mURL;
    /**
     * Set just before recursing, so the next pass keeps the redirected mURL and the redirect count
     * instead of rebuilding them from the request.
     */
    private boolean mIsRedirectURL;
    private boolean mIsHandleRedirect = true;
    /**
     * Both timeouts are in milliseconds.
     */
    private int mConnectionTimeout = 5000;
    private int mReadTimeout = 8000;

    /**
     * For a repeated header only the last value in its list is kept. HttpURLConnection can report
     * the status line under a null key, which HashMap accepts.
     */
    private Map<String, String> covertHeaderToMap(final Map<String, List<String>> headerFields) {
        final HashMap<String, String> stringStringHashMap = new HashMap<>();
        for (final Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            for (final String value : entry.getValue()) {
                stringStringHashMap.put(entry.getKey(), value);
            }
        }
        return stringStringHashMap;
    }

    /**
     * If convertParamsToString yields "a=1", the result is url + "?a=1". Empty or missing params
     * leave the URL unchanged.
     */
    private String getGetUrl(final Request request) {
        final String paramStr = AwHttpUtils.convertParamsToString(request.getParams());
        if (TextUtils.isEmpty(paramStr)) {
            return request.getUrl();
        }
        return request.getUrl() + "?" + paramStr;
    }

    /**
     * This runs after the fixed defaults in performRequest, so a request header with the same name
     * replaces the default.
     */
    private void prepareHeaders(final HttpURLConnection urlConnection, final Request request) {
        for (final String name : (Set<String>) request.getHeaders().keySet()) {
            urlConnection.setRequestProperty(name, (String) request.getHeaders().get(name));
        }
    }

    /**
     * Returns an HTTP proxy on port 80 only for the two APN names; null means a direct connection.
     */
    public Proxy detectProxy() {
        final String apn = AwHttpUtils.getCurrentAPN();
        if (apn != null &&
                (apn.equals(CMWAP) || apn.equals(UNIWAP))
                ) {
            // cmwap / uniwap 接入点走运营商代理
            return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(CMWAP_PROXY, 80));
        }
        return null;
    }

    @Override
    public HttpResponse performRequest(final Request request) throws IOException, AwRequestException {
        // Fails with an IOException before opening any connection when the network check fails.
        if (!AwHttpUtils.checkNetwork()) {
            throw new IOException("NNC");
        }
        if (!mIsRedirectURL) { // 如果是重定向的url就不用再检查一边了，已经检查过了
            mRedirectCount = 0;
            if (request.getRequestMethodType().equals(RequestMethodType.GET)) {
                mURL = new URL(getGetUrl(request));
            } else {
                mURL = new URL(request.getUrl());
            }
        } else {
            mIsRedirectURL = false;
        }
        // Only protocol, host, port and path are logged, so the GET query string stays out of the
        // log.
        final String port = ((mURL.getPort() > -1) ? (":" + mURL.getPort()) : "");
        AwHttpLog.d(TAG, "performRequest: " +
                mURL.getProtocol() + "://" + mURL.getHost() + port + mURL.getPath());
        final HttpURLConnection connection;
        final Proxy proxy = detectProxy();
        if (proxy != null) {
            connection = (HttpURLConnection) mURL.openConnection(proxy);
        } else {
            connection = (HttpURLConnection) mURL.openConnection();
        }

        // The enum constant's name is used as the HTTP method, so constant names must match method
        // names.
        connection.setRequestMethod(request.getRequestMethodType().name());
        connection.setConnectTimeout(mConnectionTimeout);
        connection.setReadTimeout(mReadTimeout);
        connection.setRequestProperty("Charset", "UTF-8");
        connection.setRequestProperty("Accept-Language", "zh-CN");
        connection.setRequestProperty("Content-Type", request.getContentType());
        prepareHeaders(connection, request);
        if (mConnectionHandler != null) {
            try {
                // If preparation fails, a DownloadRequest is told of the failure with a 500
                // response, and the exception still propagates.
                mConnectionHandler.prepareContent(request, connection);
            } catch (final IOException e) {
                if (request instanceof DownloadRequest) {
                    ((DownloadRequest) request).onFailure(new DownloadResponse(500, "fail", null, new ClientErrorException(e.getMessage())));
                }
                throw e;
            }
        }
        if (request.getRequestMethodType().equals(RequestMethodType.POST)) { // POST
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Content-Type is set again here after the request headers, so the header always
            // carries the same BOUNDARY that the body writer uses.
            if (request.getContentType().equals(Request.CONTENT_TYPE_MULTIPART)) {
                connection.setRequestProperty("Content-Type", Request.CONTENT_TYPE_MULTIPART);
                AwHttpUtils.addBodyParams(request.getParams(), request.getFileParams(), connection.getOutputStream(),
                        Request.BOUNDARY);
            } else if (!TextUtils.isEmpty(request.getPostBody())) {
                final BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(connection.getOutputStream(), CHARSET_UTF8));
                try {
                    writer.write(request.getPostBody());
                } finally {
                    writer.close();
                }
            }
        } else if (request.getRequestMethodType().equals(RequestMethodType.PUT)) {
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // PUT writes only file params; params and the post body are not sent.
            if (request.getFileParams() != null && request.getFileParams().size() > 0) {
                AwHttpUtils.addPutParams(request.getFileParams(), connection.getOutputStream());
            }
        }
        final int responseCode = connection.getResponseCode();
        if (responseCode == -1) {
            // Mimic behavior of HttpUrlConnection when the response code is -1.
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        // Statuses 100 to 199, 204 and 304 return headers only, with no stream.
        if (!hasResponseBody(responseCode)) {
            return new HttpResponse(responseCode, covertHeaderToMap(connection.getHeaderFields()));
        }
        if (responseCode == 301 || responseCode == 302) {
            // With redirect handling off, a 301 or 302 becomes an AwRequestException carrying the
            // status and headers.
            if (!mIsHandleRedirect) {
                final Map<String, String> headers = covertHeaderToMap(connection.getHeaderFields());
                connection.disconnect();
                throw new AwRequestException("\u8d44\u6e90\u9519\u8bef", new BasicResponse(responseCode,
                        headers,
                        null));
            }
            mRedirectCount++;
            // The count starts at 0 for each new request, so only this request's redirects add up.
            if (mRedirectCount >= mRedirectLimit) {
                final Map<String, String> headers = covertHeaderToMap(connection.getHeaderFields());
                connection.disconnect();
                throw new AwRequestException("\u8d44\u6e90\u9519\u8bef", new BasicResponse(responseCode,
                        headers,
                        null));
            } else {
                final String location = connection.getHeaderField(LOCATION);
                // Without a Location header, the 3xx response falls through and is returned like
                // any other response.
                if (location != null) {
                    connection.disconnect();
                    mURL = new URL(location);
                    mIsRedirectURL = true;
                    // 这里再递归一次
                    return performRequest(request);
                }
            }
        }
        // Failures here are reported to a DownloadRequest but not rethrown, so the response is
        // still returned.
        if (mConnectionHandler != null) {
            try {
                mConnectionHandler.handleContent(request, connection);
            } catch (final IOException e) {
                if (request instanceof DownloadRequest) {
                    ((DownloadRequest) request).onFailure(new DownloadResponse(500, "fail", null, new ServerErrorException(e.getMessage())));
                }
            }
        }
        // The connection stays open until the HttpInputStream is closed. The content length is -1
        // when unknown.
        return new HttpResponse(responseCode, covertHeaderToMap(connection.getHeaderFields()), connection.getContentLength(), new HttpInputStream(connection));
    }

    public void setConnectionHandler(final IConnectionHandler connectionHandler) {
        mConnectionHandler = connectionHandler;
    }

    /**
     * Examples: 200 returns true; 150, 204 and 304 return false.
     */
    private static boolean hasResponseBody(final int responseCode) {
        return (HTTP_CONTINUE > responseCode || responseCode >= HttpURLConnection.HTTP_OK) &&
                responseCode != HttpURLConnection.HTTP_NOT_MODIFIED &&
                responseCode != HttpURLConnection.HTTP_NO_CONTENT;
    }

}

/*
 * Fetches a URL over HttpURLConnection for DataFetcher. loadData opens the connection with 20
 * second read and connect timeouts, keeps it in the connection field, and returns the body stream
 * only for status 200. close disconnects the connection that loadData last stored, and does
 * nothing if loadData was never called.
 */
package ads.events;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher implements DataFetcher {
    public HttpURLConnection connection;

    private InputStream getInputStreamOrThrow(HttpURLConnection httpURLConnection) throws IOException {
        int responseCode = httpURLConnection.getResponseCode();
        // Only exactly 200 counts as success. A 204 reaching here raises IOException "Bad
        // response: 204", while 404 raises FileNotFoundException, a subclass that callers can
        // catch on its own.
        if (responseCode == 200) {
            return httpURLConnection.getInputStream();
        }
        String str = "Bad response: " + responseCode;
        if (responseCode == 404) {
            throw new FileNotFoundException(str);
        }
        throw new IOException(str);
    }

    private void disconnectQuietly(HttpURLConnection httpURLConnection) {
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    @Override
    public InputStream loadData(String str) throws IOException {
        this.connection = openConnection(str);
        return getInputStreamOrThrow(this.connection);
    }

    public HttpURLConnection openConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setReadTimeout(20000);
        httpURLConnection.setConnectTimeout(20000);
        return httpURLConnection;
    }

    @Override
    public void close() {
        disconnectQuietly(this.connection);
    }
}

package com.normevo.kwhttp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Encodes parameters and bodies, and reads the network state, for HttpConnection.
 */
public class AwHttpUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Example: {a=1, b=x y} gives "a=1&b=x+y"; null or empty gives "".
     */
    public static String convertParamsToString(final Map<String, String> params) {
        final StringBuilder builder = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (final Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    private static NetworkInfo getActiveNetwork() {
        final Context context = AwHttpClient.newInstance().getContext();
        if (context == null) {
            return null;
        }
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Without a context the state is unknown and the request is let through.
     */
    public static boolean checkNetwork() {
        if (AwHttpClient.newInstance().getContext() == null) {
            return true;
        }
        final NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected();
    }

    /**
     * The lower-case access point name of a mobile connection, or null.
     */
    public static String getCurrentAPN() {
        final NetworkInfo info = getActiveNetwork();
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE || info.getExtraInfo() == null) {
            return null;
        }
        return info.getExtraInfo().toLowerCase();
    }

    /**
     * Writes params and files as multipart/form-data parts separated by boundary.
     */
    public static void addBodyParams(final Map<String, String> params, final Map<String, FilePair> files,
            final OutputStream out, final String boundary) throws IOException {
        if (params != null) {
            for (final Map.Entry<String, String> entry : params.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes(UTF8));
            }
        }
        if (files != null) {
            for (final Map.Entry<String, FilePair> entry : files.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + entry.getValue().getFileName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF8));
                writeFile(entry.getValue(), out);
                out.write("\r\n".getBytes(UTF8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(UTF8));
        out.close();
    }

    /**
     * A PUT body is the bytes of its files, one after another.
     */
    public static void addPutParams(final Map<String, FilePair> files, final OutputStream out) throws IOException {
        for (final FilePair filePair : files.values()) {
            writeFile(filePair, out);
        }
        out.close();
    }

    private static void writeFile(final FilePair filePair, final OutputStream out) throws IOException {
        final InputStream in = new FileInputStream(filePair.getFile());
        try {
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }
}

/*
 * Pulls the charset parameter out of a Content-Type header, falling back to a default, which is
 * UTF-8 in the one-argument form.
 */
package com.normevo.kwhttp;

import java.util.Map;

public class HttpHeaderParser {
    static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String DEFAULT_CONTENT_CHARSET = "UTF-8";

    /**
     * "text/html; charset=ISO-8859-1" splits into "text/html" and " charset=ISO-8859-1", giving
     * "ISO-8859-1". The header key and "charset" must match exactly in case.
     */
    public static String parseCharset(final Map<String, String> headers, final String defaultCharset) {
        final String contentType = headers.get(HEADER_CONTENT_TYPE);
        if (contentType != null) {
            final String[] params = contentType.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                final String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }

        return defaultCharset;
    }

    public static String parseCharset(final Map<String, String> headers) {
        return parseCharset(headers, DEFAULT_CONTENT_CHARSET);
    }
}

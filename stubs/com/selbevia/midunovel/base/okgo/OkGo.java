/*
 * Stand-in for the OkGo copy that the Fox ad views carry (com.selbevia.midunovel.base.okgo, a repackaged
 * OkGo 3 that no registry serves): the few requests they make, over HttpURLConnection, with the callback
 * on the main thread. The ad backend is not available here: when the setting "fox.ad.host" (a system
 * property such as http://127.0.0.1:8080) is given, each request goes to that host instead, with the
 * same path and query.
 */
package com.selbevia.midunovel.base.okgo;

import com.selbevia.midunovel.base.okgo.request.GetRequest;
import com.selbevia.midunovel.base.okgo.request.PostRequest;

public class OkGo {
    public static final String HOST_SETTING = "fox.ad.host";

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** The url as sent: its scheme and host replaced by the "fox.ad.host" setting when one is given. */
    public static String route(String url) {
        String host = System.getProperty(HOST_SETTING);
        if (host == null || host.isEmpty() || url == null) {
            return url;
        }
        int start = url.indexOf("//");
        int path = start < 0 ? -1 : url.indexOf('/', start + 2);
        String rest = path < 0 ? "/" : url.substring(path);
        return host.replaceAll("/+$", "") + rest;
    }
}

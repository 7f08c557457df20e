package com.selbevia.midunovel.view.video.utils;

public class FoxStringUtil {
    /** Completes a scheme-relative url ("//host/path") with https. */
    public static String appandUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }
}

package com.selbevia.midunovel.view.video.utils;

import android.content.Context;
import android.webkit.WebView;

/**
 * The landing page's web view.
 */
public class FoxSdkWebView extends WebView {
    public FoxSdkWebView(Context context) {
        super(context);
    }
}

/*
 * Shows the "gameplay" tab of the software detail screen as HTML in a WebView. Callers hand in the
 * markup through setHtmlContent; whenever onUserVisible reports the tab as visible, the current
 * content is loaded again with no base URL. The root view is inflated once into the inherited
 * rootView field and detached from any old parent before it is returned.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zallalio.fbagame.R;

/**
 * 软件详情-玩法
 */

public class SoftDetailPlayFragment extends BaseFragment{

    public WebView webView;

    /**
     * Must be set before the tab becomes visible, since onUserVisible loads whatever this holds at
     * that moment.
     */
    public String htmlContent;

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onUserVisible(boolean visible) {
        if(visible){
            // The base URL and history URL are null, and the text is loaded as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }
    }

    public void setHtmlContent(String htmlContent){
        this.htmlContent = htmlContent;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the host activity in an inherited field.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once; on later calls the cached view is detached from its old parent and
        // reused.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_strategy, null);
            initViews(rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void initViews(View view){
        // The WebView is the tv_content view in the shared fragment_strategy layout.
        webView = view.findViewById(R.id.tv_content);
    }

}

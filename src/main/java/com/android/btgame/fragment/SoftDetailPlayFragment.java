/*
 * Renders a block of HTML in a WebView as a tab of the detail screen. The HTML is passed in
 * through setHtmlContent and is loaded only when onVisibilityChanged reports that the tab has
 * become visible. The view comes from the fragment_strategy layout, is inflated once and kept in
 * mRootView.
 */
package com.android.btgame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.btgame.R;

public class SoftDetailPlayFragment extends BaseFragment {

	public WebView webView;
	public String htmlContent;

	@Override
	public void initData() {

	}

	@Override
	public void initView() {

	}

	@Override
	public void onVisibilityChanged(boolean b) {
		if (b) {
			// A null base URL means relative links in the HTML have no base; webView must already
			// exist, so this relies on onCreateView having run.
			webView.loadDataWithBaseURL(null, this.htmlContent, "text/html", "UTF-8", null);
		}
	}

	public void setHtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mActivity = getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
			savedInstanceState) {
		// Inflates once and reuses the view, detaching it from any earlier parent before returning
		// it.
		if (null == mRootView) {
			mRootView = inflater.inflate(R.layout.fragment_strategy, null);
			initWebView(mRootView);
		}
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (null != parent) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	public void initWebView(View view) {
		webView = view.findViewById(R.id.tv_content);
	}
}

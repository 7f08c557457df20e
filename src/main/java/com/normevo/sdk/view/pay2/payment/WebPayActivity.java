/*
 * Hosts a payment page in a WebView, loading the pay URL passed in the intent and reporting the
 * outcome to the caller through setResult. A caller launches it with start(), which uses request
 * code 1000. onGoPay hides the page once payment moves to an outside app and schedules a runnable
 * one second later. On each resume, startCountdown shows a dialog and runs a PayCountdown for the
 * order number. That countdown's callbacks drive the progress bar and finish the activity with
 * success or failure. The goPay flag is shared by these methods and kept across recreation; once
 * it is set, the loading indicator stays hidden and the page is not reloaded.
 */
package com.normevo.sdk.view.pay2.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.normevo.sdk.data.SDKData;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.Logger;
import com.normevo.sdk.tools.ResUtils;

import java.util.HashMap;
import java.util.Map;

public class WebPayActivity extends com.normevo.sdk.base.BaseActivity implements com.normevo.sdk.view.pay2.countdown.PayCallback {
    WebView webView;
    LinearLayout dialogLayout;
    private String payParams;
    /**
     * Set by onGoPay and saved in onSaveInstanceState. While it is true, showLoading2 does
     * nothing, initView skips loading the page, and startCountdown shows the dialog.
     */
    boolean goPay;
    private ProgressBar progressBar;
    private com.normevo.sdk.view.pay2.countdown.PayCountdown countdown;
    private String orderNo;
    @SuppressLint("HandlerLeak")
    Handler handler = new WebPayHandler(this);
    /**
     * Set by onPause when the activity goes to the background without finishing, and cleared in
     * onGoPay so that a pause after the handoff can be told apart from earlier ones.
     */
    boolean paused;

    /**
     * Shared failure exit: code 1 comes from countdown errors and code 2 from bad parameters or a
     * user cancel. Both are returned as RESULT_CANCELED extras before finishing.
     */
    private void callBackPayFail2(final int code, final String msg) {
        Logger.d("WebPayActivity", "callBackPayFail() called with: code = [" + code + "], msg = [" + msg + "]");
        Intent intent = new Intent();
        intent.putExtra("key_pay_result_code", code);
        intent.putExtra("key_pay_result_message", msg);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    // 跳转到第三方支付页面后隐藏网页，延时后再处理
    void onGoPay() {
        Logger.d("WebPayActivity", "onGoPay: ");
        goPay = true;
        paused = false;
        // Dropping pending callbacks first means that repeated onGoPay calls leave only one
        // GoPayRunnable queued, which runs 1000 ms after the last call.
        handler.removeCallbacksAndMessages(null);
        webView.setVisibility(View.GONE);
        hideLoading();
        handler.postDelayed(new GoPayRunnable(this), 1000L);
    }

    public static void start(Object source, String payParams, String orderNo) {
        // source must be an Activity or a support Fragment; any other type fails the Fragment
        // cast.
        Context context = source instanceof Activity ? (Context) source : ((Fragment) source).getContext();
        Intent intent = new Intent(context, WebPayActivity.class);
        intent.putExtra("key_order_no", orderNo);
        intent.putExtra("key_yj_pay_params", payParams);
        // Launching through the fragment delivers the result to the fragment's onActivityResult
        // instead of its host activity's.
        if (source instanceof Fragment) {
            ((Fragment) source).startActivityForResult(intent, 1000);
        } else {
            ((Activity) source).startActivityForResult(intent, 1000);
        }
    }

    private void showLoading2(boolean isShow) {
        Logger.d("WebPayActivity", "showLoading() called with: isShow = [" + isShow + "] mGoPay " + goPay);
        //如果跳转第三方支付页面了，就不要显示了
        if (goPay) {
            return;
        }
        if (isShow) {
            showLoading("\u6b63\u5728\u8bf7\u6c42\u6570\u636e", false);
        } else {
            hideLoading();
        }
    }

    /**
     * Runs on every onResume. The early return keeps a resume during a running countdown from
     * starting a second one. A new countdown starts only after onGoPay has set goPay.
     */
    final void startCountdown() {
        if (countdown != null && countdown.isRunning()) {
            Logger.d("WebPayActivity", "startCountdown: cancel");
            return;
        }
        showLoading2(false);
        if (goPay) {
            dialogLayout.setVisibility(View.VISIBLE);
            countdown = new com.normevo.sdk.view.pay2.countdown.PayCountdown();
            countdown.start(orderNo, this);
        }
    }

    @Override
    public final void onCountdownTick(int second) {
        // The bar's max is 5, so a tick with second = 2 sets progress to 3 of 5.
        progressBar.setProgress(5 - second);
    }

    @Override
    @SuppressLint({ "AddJavascriptInterface", "SetJavaScriptEnabled" })
    protected final void initView(Bundle savedInstanceState) {
        webView = (WebView) findViewByName("webView");
        dialogLayout = (LinearLayout) findViewByName("layDialog");
        progressBar = (ProgressBar) findViewByName("pb");
        progressBar.setMax(5);
        findViewByName("btnCancel").setOnClickListener(new CancelClickListener(this));
        findViewByName("btnSubmit").setOnClickListener(new SubmitClickListener(this));

        payParams = getIntent().getStringExtra("key_yj_pay_params");
        orderNo = getIntent().getStringExtra("key_order_no");
        // With a missing URL or order number, the activity finishes with code 2 before the WebView
        // is configured or loaded.
        if (TextUtils.isEmpty(payParams) || TextUtils.isEmpty(orderNo)) {
            callBackPayFail2(2, "\u53c2\u6570\u9519\u8bef");
            return;
        }

        // Remote WebView debugging is turned on only on API 19+ and in debug builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && SDKData.isBuildDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.requestFocus();
        // 支持javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // App cache is capped at 8 × 1024 × 1024 = 8388608 bytes and kept in the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = webView.getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new PayWebViewClient(this));
        Map<String, String> headerMap = null;
        // Parsing inside the try means a bad URL only leaves headerMap null, and the page still
        // loads without the extra header. For the one matched host, a Referer header is sent with
        // the load.
        try {
            Uri uri = Uri.parse(payParams);
            String host = uri.getHost();
            if ("wx.tenpay.com".equals(host)) {
                headerMap = new HashMap<>();
                headerMap.put("Referer", "http://referer.example/");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restoring goPay keeps a recreated activity from reloading the pay page after the
        // handoff; onResume then starts the countdown instead.
        if (savedInstanceState != null) {
            goPay = savedInstanceState.getBoolean("goPay", false);
        }
        if (!goPay) {
            if (headerMap != null) {
                webView.loadUrl(payParams, headerMap);
            } else {
                webView.loadUrl(payParams);
            }
        }
    }

    @Override
    public final void onPayError(String msg) {
        callBackPayFail2(1, msg);
    }

    @Override
    protected final int getLayoutId() {
        return ResUtils.getLayoutId(AppContext.context, "aw_pay_yj_webview");
    }

    @Override
    public final void onPayComplete() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a countdown runs; otherwise it counts as a user cancel with code
        // 2.
        if (countdown == null || !countdown.isRunning()) {
            callBackPayFail2(2, "\u7528\u6237\u53d6\u6d88");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler keeps a queued GoPayRunnable from running after destruction.
        handler.removeCallbacksAndMessages(null);
        if (null != webView) {
            webView.removeAllViews();
            webView.destroy();
        }
        if (countdown != null) {
            countdown.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing activity leaves with no exit animation; any other pause is recorded in
        // paused.
        if (isFinishing()) {
            overridePendingTransition(0, 0);
        } else {
            paused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCountdown();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("goPay", goPay);
    }
}

/*
 * Builds a vertical in-app browser panel from a control bar with back and close buttons, a thin
 * load progress bar, a WebView that takes the remaining height, and a download bar that starts
 * hidden. When the page starts a download, the URL goes either to a host-supplied
 * WebDownloadListener or to a built-in flow. That flow posts tracking events, fetches the APK with
 * okdownload into a file named from the URL's MD5, and then installs it or opens the already
 * installed package. mFoxPackageBaen, filled by dealPackageName or setPackageBaen, supplies the
 * name, icon, package and styleControl shown in the bar, and styleControl 0 hides the bar and
 * skips notifications. postDataCheck sends business-step events only after setSlotId has given a
 * slot id.
 */
package com.selbevia.midunovel.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.MainThread;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbevia.midunovel.base.data.SDKConfigBean;
import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.util.FoxBaseAppUtil;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseEncryptUtils;
import com.selbevia.midunovel.base.util.FoxBaseGsonUtil;
import com.selbevia.midunovel.base.util.FoxBaseSPUtils;
import com.selbevia.midunovel.base.util.FoxBaseToastUtils;
import com.selbevia.midunovel.view.imageloader.FoxWebImageView;
import com.selbevia.midunovel.view.video.bean.FoxConfigureBean;
import com.selbevia.midunovel.view.video.bean.FoxPackageBaen;
import com.selbevia.midunovel.view.video.utils.FoxCommonUtils;
import com.selbevia.midunovel.view.video.utils.FoxMaidianUtil;
import com.selbevia.midunovel.view.video.utils.FoxSdkWebView;
import com.liulishuo.okdownload.StatusUtil;

import com.liulishuo.okdownload.DownloadTask;

import ad.view.callback.BrowserDownloadListener;
import ad.view.callback.BrowserWebViewClient;
import ad.view.callback.FinishPageTask;
import ad.view.callback.PackageInfoCallback;

import java.io.File;
import java.util.Locale;

/**
 * loadUrl webview
 */
public class FoxBrowserLayout extends LinearLayout {
    /**
     * Context from the constructor. TAHandler.close casts it to Activity, and toInstallApp and
     * toOpenApp do nothing unless it is an Activity that is not finishing.
     */
    public Context mContext = null;
    public FoxSdkWebView mWebView = null;
    public TextView mTextView = null;
    public ImageButton mGoBackBtn = null;
    public ImageButton mCloseBtn = null;
    /**
     * Height of the progress bar. applyDimension with COMPLEX_UNIT_PX returns the value unchanged,
     * so 5 means 5 physical pixels at any screen density.
     */
    public int mBarHeight = 5;
    public ProgressBar mProgressBar = null;
    /**
     * Shared by the back and close buttons, so the receiver tells them apart by the View it is
     * passed.
     */
    public OnClickListener mClickListener;
    public View mBrowserControllerView;
    public String mTitle;
    public String mLoadUrl;

    /**
     * Order id read from a redirect URL in dealPackageName and sent as tuia_id with each tracking
     * event. Because it is concatenated with "", a null id is sent as the text "null".
     */
    public String mTuiaId;
    /**
     * Set by dealCommonDownload and read by dealClickAction to find the downloaded file again.
     */
    public String mDownloadUrl;
    /**
     * Starts non-null, but setPackageBaen can replace it with null, which is why most readers
     * check it first. A styleControl of 0 hides the download bar and suppresses notifications.
     */
    public FoxPackageBaen mFoxPackageBaen = new FoxPackageBaen();

    public View mDownloadBar;
    public TextView mTvTitle, mTvDesc, mTvOpen;
    public FoxWebImageView ivDownload;
    public RelativeLayout mReClose;
    public FoxConfigureBean mFoxConfigureBean;
    public DownloadTask commonTask, specialTask;

    /**
     * Sent as businessType by postDataCheck to mark each step of the ad flow, for example 2 when a
     * download starts and 5 when the app is found installed.
     */
    public static final int KEY_CHECK_ACTIVITY = 1;
    public static final int KEY_CHECK_DOWNLOAD_START = 2;
    public static final int KEY_CHECK_DOWNLOAD_SUCCESSED = 3;
    public static final int KEY_CHECK_INSTALL_START = 4;
    public static final int KEY_CHECK_INSTALL_SUCCESSED = 5;

    /**
     * Status codes passed to setDownloadBar and callDownload; they choose which texts the download
     * bar shows.
     */
    public static final int TYPE_DOWNLOAD_START = 0;//广告下载开始
    public static final int TYPE_DOWNLOAD = 1;//广告下载中
    public static final int TYPE_DOWNLOAD_COMPLETE = 2;
    public static final int TYPE_INSTALL = 3;
    public static final int TYPE_OPEN = 4;
    public static final int TYPE_DOWNLOAD_ERROR = 5;
    public static final int TYPE_CLOSE = 6;//广告关闭回调

    /**
     * Event type used by every FoxMaidianUtil event built here; the SUB_TYPE_* values go in the
     * sub_type field.
     */
    public static final int TYPE = 157;
    public static final int SUB_TYPE_DOWNLOAD = 0;
    public static final int SUB_TYPE_INSTALL = 1;
    public static final int SUB_TYPE_OPEN = 2;

    /**
     * Receives download URLs while isNewDownloadType is true. Since that flag defaults to true,
     * WebView downloads skip the built-in flow unless setNewDownloadType(false) is called.
     */
    public WebDownloadListener downloadListener;
    public boolean isNewDownloadType = true;
    public String mSlotId;
    /**
     * Checked only by dealClickAction before it refreshes the bar; other paths call setDownloadBar
     * regardless of this flag.
     */
    public boolean isShowDownloadBar = true;

    public FoxBrowserLayout(Context context) {
        super(context);
        init(context);
    }

    public FoxBrowserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FoxBrowserLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Every constructor runs this. Vertical orientation stacks the children in the order
     * initControlBar adds them: controller, progress bar, WebView, download bar.
     */
    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);
        initControlBar(context);
    }

    /**
     * init header bar
     *
     * @param context
     */
    private void initControlBar(Context context) {
        // The whole setup shares one try block, so an exception stops it at that step and every
        // view meant to be created after it stays null.
        try {
            mBrowserControllerView = View.inflate(context, R.layout.fox_browser_controller, null);
            mGoBackBtn = (ImageButton) mBrowserControllerView.findViewById(
                    R.id.browser_controller_back);
            mCloseBtn = (ImageButton) mBrowserControllerView.findViewById(
                    R.id.browser_controller_close);
            mTextView = (TextView) mBrowserControllerView.findViewById(
                    R.id.browser_controller_title);
            // The back button only forwards the click; going back in history is left to the
            // listener, for example through canGoBack and goBack.
            mGoBackBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onClick(v);
                    }
                }
            });
            if (mCloseBtn != null) {
                // The close button's visibility comes from the SDK config cached as JSON under
                // "tuia_sdk_config". When no bean is produced or it does not allow closing, the
                // button is hidden.
                String config_str = FoxBaseSPUtils.getInstance().getString("tuia_sdk_config", "");
                SDKConfigBean.DataBean sdkConfigBean = FoxBaseGsonUtil.GsonToBean(config_str, SDKConfigBean.DataBean.class);
                if (sdkConfigBean != null && sdkConfigBean.isSupportClose()) {
                    mCloseBtn.setVisibility(VISIBLE);
                } else {
                    mCloseBtn.setVisibility(GONE);
                }
                mCloseBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close step (6) is reported before the click is forwarded, so it is
                        // sent even if the listener finishes the page.
                        postDataCheck(TYPE_CLOSE);
                        if (mClickListener != null) {
                            mClickListener.onClick(v);
                        }
                    }
                });
            }
            addView(mBrowserControllerView, LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);

            // The 0 to 100 range matches the progress values that WebChromeClient reports.
            mProgressBar = (ProgressBar) View.inflate(context, R.layout.fox_progress_horizontal, null);
            mProgressBar.setMax(100);
            mProgressBar.setProgress(0);
            addView(mProgressBar, LayoutParams.MATCH_PARENT,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mBarHeight,
                            getResources().getDisplayMetrics()));

            // Called here so the WebView is added between the progress bar and the download bar.
            initWebview(context);

            mDownloadBar = View.inflate(context, R.layout.fox_browser_download, null);
            mTvTitle = mDownloadBar.findViewById(R.id.tvTitle);
            mTvDesc = mDownloadBar.findViewById(R.id.tvDesc);
            mTvOpen = mDownloadBar.findViewById(R.id.tvOpen);
            mReClose = mDownloadBar.findViewById(R.id.reClose);
            ivDownload = mDownloadBar.findViewById(R.id.ivDownload);
            // With a non-null package bean, dealClickAction(true) only refreshes the bar and the
            // notification. Only a null bean runs the open, install or download path.
            mDownloadBar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFoxPackageBaen != null) {
                        dealClickAction(true);
                    } else {
                        dealClickAction(false);
                    }
                }
            });

            // Only hides the bar; a running download task keeps going.
            mReClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDownloadBar.setVisibility(GONE);
                }
            });
            // Hidden until setDownloadBar makes it visible.
            mDownloadBar.setVisibility(GONE);
            addView(mDownloadBar, LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview(Context context) {
        mWebView = new FoxSdkWebView(context);
        int currentSdkversion = android.os.Build.VERSION.SDK_INT;
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Lets page script call reward and close through the object named TAHandler.
        mWebView.addJavascriptInterface(new TAHandler(), "TAHandler");
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // With LOAD_NO_CACHE, every load is fetched from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(false);//设置支持缩放
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebView.getSettings().setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        if (currentSdkversion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets page media autoplay without a user tap; the call is made only on API 17 or
            // higher.
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // The first argument is the download URL; the user agent, content disposition, MIME type
        // and length are not used.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                if (isNewDownloadType) {
                    //客户自己处理逻辑
                    dealNewDownload(s);
                } else {
                    //SDK处理逻辑:
                    dealCommonDownload(s);
                }
            }
        });

        // Height 0 with weight 1 lets the WebView take all the height left over after the other
        // children.
        LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        addView(mWebView, layoutParams);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar == null) {
                    return;
                }

                // A finished load resets the value to 0 and hides the bar, so the next load starts
                // empty. For example, 40 shows the bar at 40, while 100 sets it to 0 and hides it.
                mProgressBar.setProgress(newProgress == 100 ? 0 : newProgress);
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // The client is given this layout so it can call back into it.
        mWebView.setWebViewClient(new BrowserWebViewClient(this));
    }

    public class TAHandler {
        /**
         * Gives FinishPageTask access to the enclosing layout.
         */
        public final FoxBrowserLayout browserLayout = FoxBrowserLayout.this;

        @JavascriptInterface
        public void reward(String data) {
            // Stores the raw string from the page; getData returns it later.
            mData = data;
        }

        @JavascriptInterface
        public void close() {
            // The close work is posted to the UI thread because this method runs on the bridge
            // thread.
            if (mContext == null) return;
            ((Activity) mContext).runOnUiThread(new FinishPageTask(this));
        }
    }

    @SuppressLint("NewApi")
    public WebView getWebView() {
        if (mWebView == null) {
            return null;
        } else {
            return mWebView;
        }
    }

    public void hideBrowserController() {
        if (mBrowserControllerView != null) {
            mBrowserControllerView.setVisibility(GONE);
        }
    }

    public void showBrowserController() {
        if (mBrowserControllerView != null) {
            mBrowserControllerView.setVisibility(VISIBLE);
        }
    }

    public String getLoadUrl() {
        return mLoadUrl;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public boolean canGoBack() {
        if (mWebView != null) {
            return mWebView.canGoBack();
        }
        return false;
    }

    public boolean canGoForward() {
        if (mWebView != null) {
            return mWebView.canGoForward();
        }
        return false;
    }

    public void goBack() {
        if (mWebView != null) {
            // Hides the download bar first so the bar for the current page does not stay visible
            // on the previous page.
            mDownloadBar.setVisibility(GONE);
            mWebView.goBack();
        }
    }

    public void goForward() {
        if (mWebView != null) {
            mWebView.goForward();
        }
    }

    public void setOnBackClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * @brief 设置包名,后台配置
     */
    public final void dealPackageName(String urls) {
        // Only two URL patterns change any state; all other URLs leave the package info as it was.
        if (FoxBaseCommonUtils.isEmpty(urls)) {
            return;
        }

        if (urls.contains("https://pages.example/render?id=NjExMA")) {
            // A fixed demo page gets hard-coded package info, with styleControl 1 so the bar and
            // notifications are allowed.
            mFoxPackageBaen.setApplicationName("test.apk");
            mFoxPackageBaen.setPackageName("com.selbevia.midunovel.demo");
            mFoxPackageBaen.setStyleControl(1);

        } else if (urls.contains("/activity/redirect")) {
            // The orderId query parameter becomes mTuiaId and is used to ask the server for
            // package info.
            mTuiaId = FoxBaseCommonUtils.getValueByName(urls, "orderId");
            String url = "https://api.example/advert/sdk/getSdkMsg?orderId=" + mTuiaId;
            // The reply is handled later by PackageInfoCallback, so until it arrives the package
            // bean keeps its earlier values.
            OkGo.get(url).execute(new PackageInfoCallback(this));
        }
    }

    public final void dealNewDownload(String url) {
        // With no listener set, the download request is dropped.
        if (downloadListener != null) {
            downloadListener.download(url);
        }
    }

    public final void dealCommonDownload(String s) {
        try {
            if (FoxBaseCommonUtils.isEmpty(s)) {
                return;
            }

            // Posts tracking event sub_type 0 (download), then reports step 2, before any file
            // check.
            FoxMaidianUtil.build(FoxBrowserLayout.TYPE)
                    .set("jihuo_type", "" + 0)
                    .set("tuia_id", "" + mTuiaId)
                    .set("sub_type", "" + SUB_TYPE_DOWNLOAD)
                    .post();

            postDataCheck(KEY_CHECK_DOWNLOAD_START);
            mDownloadUrl = s;
            // The bar switches to downloading before the file check, so an existing file is shown
            // as downloading for a moment and then as complete.
            setDownloadBar(TYPE_DOWNLOAD, VISIBLE);
            // If the APK is already present, toInstallApp starts the install and no new task is
            // built.
            if (toInstallApp(s)) {
                setDownloadBar(TYPE_DOWNLOAD_COMPLETE, VISIBLE);
                return;
            }

            // The file goes into the "tm" download directory under the URL's MD5 plus ".apk". It
            // uses three connections and delivers callbacks on the UI thread.
            // setPassIfAlreadyCompleted(false) makes it fetch again even if a completed copy
            // exists.
            commonTask = new DownloadTask.Builder(s, FoxBaseCommonUtils.getDownLoadPath("tm"), FoxBaseEncryptUtils.encryptMD5ToString(s) + ".apk").setMinIntervalMillisCallbackProcess(30).setPassIfAlreadyCompleted(false).setAutoCallbackToUIThread(true).setConnectionCount(3).setMinIntervalMillisCallbackProcess(300).build();
            // Tag key 1 holds the URL's MD5 so the download listener can tell which URL the task
            // belongs to.
            commonTask.addTag(1, FoxBaseEncryptUtils.encryptMD5ToString(s));

            StatusUtil.Status apkStatus = StatusUtil.getStatus(commonTask);
            // If a task for the same URL and file is already running, a toast is shown instead of
            // queueing a second one.
            if (apkStatus == StatusUtil.Status.RUNNING) {
                FoxBaseToastUtils.showShort("下载中...");
            } else {
                // BrowserDownloadListener receives this layout and the URL.
                commonTask.enqueue(new BrowserDownloadListener(this, s));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isNewDownloadType() {
        return isNewDownloadType;
    }

    public void setNewDownloadType(boolean newDownloadType) {
        isNewDownloadType = newDownloadType;
    }

    public FoxPackageBaen getPackageBaen() {
        return mFoxPackageBaen;
    }

    public void setPackageBaen(FoxPackageBaen packageBaen) {
        mFoxPackageBaen = packageBaen;
    }

    public String getTuiaId() {
        return mTuiaId;
    }

    public void setmTuiaId(String mTuiaId) {
        this.mTuiaId = mTuiaId;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public interface WebDownloadListener {
        void download(String url);
    }

    public void setWebDownloadListener(WebDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @MainThread
    public void setDownloadBar(int status, int visibility) {
        try {
            // Without a context, nothing is touched.
            if (mContext == null) {
                return;
            }

            if (mFoxPackageBaen != null) {
                // With styleControl 0, the bar is forced hidden and the method returns before any
                // icon or text is set.
                if (mFoxPackageBaen.getStyleControl() == 0) {
                    mDownloadBar.setVisibility(GONE);
                    return;
                }
                mDownloadBar.setVisibility(visibility);
            } else {
                mDownloadBar.setVisibility(visibility);
            }

            if (mFoxPackageBaen != null && !FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getAppIconUri())) {
                if (!mFoxPackageBaen.getAppIconUri().startsWith("http")) {
                    ivDownload.setImageUrl("http:" + mFoxPackageBaen.getAppIconUri(), R.drawable.fox_download);
                } else {
                    ivDownload.setImageUrl(mFoxPackageBaen.getAppIconUri(), R.drawable.fox_download);
                }
            } else {
                ivDownload.setBackgroundResource(R.drawable.fox_download);
            }

            if (mTvTitle != null) {
                // The title falls back to "fuli.apk" when there is no bean or it has no
                // application name.
                mTvTitle.setText(mFoxPackageBaen != null && !FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getApplicationName()) ? mFoxPackageBaen.getApplicationName() : "fuli.apk");
            }

            if (mTvDesc != null) {
                // TYPE_DOWNLOAD_START, TYPE_DOWNLOAD_ERROR and TYPE_CLOSE hit the default branch
                // and leave both texts as they were.
                switch (status) {
                    case TYPE_DOWNLOAD:
                        mTvDesc.setText("下载中");
                        break;
                    case TYPE_DOWNLOAD_COMPLETE:
                        mTvDesc.setText("下载完成");
                        break;
                    case TYPE_INSTALL:
                        mTvDesc.setText("点击安装领取福利");
                        break;
                    case TYPE_OPEN:
                        mTvDesc.setText("点击打开领取福利");
                        break;
                    default:
                        break;
                }
            }


            if (mTvOpen != null) {
                switch (status) {
                    case TYPE_DOWNLOAD:
                        mTvOpen.setText("下载中");
                        break;
                    case TYPE_DOWNLOAD_COMPLETE:
                        mTvOpen.setText("安装");
                        break;
                    case TYPE_INSTALL:
                        mTvOpen.setText("安装");
                        break;
                    case TYPE_OPEN:
                        mTvOpen.setText("打开");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void callDownload(String url, long bytesReaded, long totalSize, int status, int subType) {
        // Only TYPE_DOWNLOAD changes anything, so the TYPE_INSTALL and TYPE_OPEN calls from
        // dealClickAction leave the bar as it is.
        if (status == TYPE_DOWNLOAD) {
            try {
                //down start
                if (totalSize <= 0 || bytesReaded > totalSize) {
                    mTvOpen.setText("下载中");
                    return;
                }

                //down progress
                String per = String.format(Locale.CHINA, "%.0f", 100 * bytesReaded / (float) totalSize);
                if (mTvOpen != null) {
                    mTvOpen.setText(String.format("下载中 %s%%", per));
                }

                if (mTvDesc != null) {
                    // While the download is in progress, the description changes to the new-user
                    // reward prompt.
                    mTvDesc.setText(String.format("下载安装领取新手奖励"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getData() {
        return mData;
    }

    /**
     * Written by TAHandler.reward on the bridge thread and read by getData.
     */
    public String mData;

    /**
     * Returns true only when it actually starts an install, so callers know to stop.
     */
    private boolean toInstallApp(String url) {
        boolean isInstallApk = false;
        if (mContext == null || !(mContext instanceof Activity) || ((Activity) mContext).isFinishing() || FoxBaseCommonUtils.isEmpty(url)) {
            return isInstallApk;
        }

        // Looks in the "tm" directory for the URL's MD5 followed by "tm.apk".
        File installApk = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm" + ".apk");

        if (installApk == null || !installApk.exists()) {
            return isInstallApk;
        }

        // Shows the install notification unless styleControl is 0.
        if (mFoxPackageBaen == null || mFoxPackageBaen.getStyleControl() != 0) {
            FoxCommonUtils.showChannel1Notification(mContext, "0",
                    mFoxPackageBaen != null ? mFoxPackageBaen.getApplicationName() : "福利", "点击安装",
                    mFoxPackageBaen != null ? mFoxPackageBaen.getPackageName() : "", 100, installApk, mTuiaId);
        }

        // Posts sub_type 1 (install) and reports step 4 before handing the file to the system
        // installer.
        FoxMaidianUtil.build(TYPE).set("jihuo_type", "" + 0).set("tuia_id", "" + mTuiaId).set("sub_type", "" + SUB_TYPE_INSTALL).post();
        postDataCheck(KEY_CHECK_INSTALL_START);
        FoxBaseAppUtil.openFile(mContext, installApk);
        isInstallApk = true;
        return isInstallApk;
    }

    /**
     * Returns true only when the package is installed and has been launched; any other case
     * returns false so the caller can try the next step.
     */
    private boolean toOpenApp() {
        boolean isOpen = false;


        if (mContext == null || !(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return isOpen;
        }

        if (mFoxPackageBaen == null || FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getPackageName()) || !FoxBaseAppUtil.isAppInstall(mContext, mFoxPackageBaen.getPackageName())) {
            return isOpen;
        }

        if (mFoxPackageBaen == null || mFoxPackageBaen.getStyleControl() != 0) {
            FoxCommonUtils.showChannel1Notification(mContext, "0",
                    mFoxPackageBaen != null ? mFoxPackageBaen.getApplicationName() : "福利", "点击打开",
                    mFoxPackageBaen != null ? mFoxPackageBaen.getPackageName() : "", 100, null, mTuiaId);
        }

        // Posts sub_type 2 (open) before launching the installed package.
        FoxMaidianUtil.build(TYPE).set("jihuo_type", "" + 0).set("tuia_id", "" + mTuiaId).set("sub_type", "" + SUB_TYPE_OPEN).post();
        FoxBaseAppUtil.openOtherApp(mContext, mFoxPackageBaen.getPackageName());
        isOpen = true;
        return isOpen;
    }

    public boolean isShowDownloadBar() {
        return isShowDownloadBar;
    }

    public void setShowDownloadBar(boolean showDownloadBar) {
        isShowDownloadBar = showDownloadBar;
    }

    /**
     * With true, this only refreshes the bar and the notification and does not start a download or
     * open the app. With false, it tries to open the app first, then to install an existing file,
     * and only then starts a download, so an installed app is never fetched again.
     */
    public void dealClickAction(boolean isHasAppInfo) {
        try {
            if (isHasAppInfo) {
                if (mFoxPackageBaen == null || FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getPackageName()) || !FoxBaseAppUtil.isAppInstall(mContext, mFoxPackageBaen.getPackageName())) {
                    //check down status
                    if (FoxBaseCommonUtils.isEmpty(mDownloadUrl)) {
                        return;
                    }

                    File installApk = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(mDownloadUrl) + "tm" + ".apk");

                    // The APK is already on disk, so the bar and the notification offer to install
                    // it.
                    if (installApk != null && installApk.exists()) {
                        //down load successed
                        if (isShowDownloadBar)
                            setDownloadBar(TYPE_INSTALL, VISIBLE);
                        callDownload(mDownloadUrl, 0, 0, TYPE_INSTALL, SUB_TYPE_INSTALL);

                        if (mFoxPackageBaen == null || mFoxPackageBaen.getStyleControl() != 0) {
                            FoxCommonUtils.showChannel1Notification(mContext, "0", mFoxPackageBaen != null ? mFoxPackageBaen.getApplicationName() : "福利", "点击安装", mFoxPackageBaen != null ? mFoxPackageBaen.getPackageName() : "", 100, installApk, mTuiaId);
                        }

                        return;
                    }

                    // The file is not on disk yet, so the bar shows downloading; no new task is
                    // started here.
                    setDownloadBar(TYPE_DOWNLOAD, VISIBLE);
                } else {
                    //app installed
                    postDataCheck(KEY_CHECK_INSTALL_SUCCESSED);
                    if (isShowDownloadBar)
                        setDownloadBar(TYPE_OPEN, VISIBLE);

                    callDownload(mDownloadUrl, 0, 0, TYPE_OPEN, SUB_TYPE_INSTALL);

                    if (mFoxPackageBaen == null || mFoxPackageBaen.getStyleControl() != 0) {
                        FoxCommonUtils.showChannel1Notification(mContext, "0", mFoxPackageBaen != null ? mFoxPackageBaen.getApplicationName() : "福利", "点击打开", mFoxPackageBaen != null ? mFoxPackageBaen.getPackageName() : "", 100, null, mTuiaId);
                    }
                }
            } else {
                if (toOpenApp()) {
                    return;
                }

                if (toInstallApp(mDownloadUrl)) {
                    return;
                }

                dealCommonDownload(mDownloadUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postDataCheck(int key) {
        // Without a slot id, nothing is sent. With one, the event goes through postCheck, not the
        // post used for the tracking events.
        if (FoxBaseCommonUtils.isEmpty(mSlotId)) {
            return;
        }

        FoxMaidianUtil.build(TYPE).set("businessType", "" + key).set("slotId", "" + mSlotId).postCheck();
    }

    public String getSlotId() {
        return mSlotId;
    }

    public void setSlotId(String slotId) {
        mSlotId = slotId;
    }
}

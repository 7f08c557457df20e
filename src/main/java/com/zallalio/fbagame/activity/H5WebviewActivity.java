/*
 * Runs an H5 game page in a full-screen WebView, around which it shows ads from the TTAdNative SDK
 * and exposes a JavaScript bridge. onCreate sets fullscreen and the layout, reads the screen extra
 * and calls super.onCreate. initViews reads the game extras, creates the ad client and configures
 * the WebView before loading the page. The page loads at once when no changshang extra is given;
 * otherwise loading is left to H5AdCallback once fetchH5Ad answers. Helper classes in other
 * packages share the express ad, reward flag, user title and orientation through the static
 * accessors and trigger banner loading and ad binding the same way. The page calls back through
 * the JiejiJs bridge to close itself, fetch user info or start ads.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.LoginInfo;
import com.zallalio.fbagame.view.DislikeDialog;
import com.zallalio.fbagame.view.H5QudaoListDialog;

import app.callback.WebviewCountDownTimer;
import app.callback.H5AdCallback;
import app.callback.H5QudaoClickListener;
import app.callback.H5WebViewClient;
import app.callback.H5AdLoadListener;
import app.game.core.callback.H5ExpressInteractionListener;
import app.game.core.callback.H5DownloadListener;
import app.callback.H5DislikeCallback;
import app.callback.H5DislikeInteractionCallback;
import app.callback.RewardVideoStartRunnable;
import app.callback.H5BannerReloadRunnable;
import app.data.JsonUtils;
import app.data.AppPrefs;
import app.net.api.AppApiClient;
import app.download.AppConfigUtil;
import d.p.ads.AdSdkManager;

import org.json.JSONObject;

import java.util.List;

import org.json.JSONException;

public class H5WebviewActivity extends BaseActivity {

    public WebView webView;
    public String h5Url;
    public String gameId;
    public String channel;
    public String screen;
    public boolean autoPlay = true;
    /**
     * 渠道列表对话框
     */
    public H5QudaoListDialog channelDialog;
    /**
     * 关闭按钮布局
     */
    public LinearLayout closeLayout;

    public TTAdNative adNative;
    public CountDownTimer countDownTimer = new WebviewCountDownTimer(this, 10000, 1000);
    /**
     * Read and written by outside helpers through isRewardFinished and setRewardFinished; it
     * starts false for each new activity.
     */
    public boolean rewardFinished = false;
    public TTRewardVideoAd rewardVideoAd;
    /**
     * jsUrl comes from the jsUrl extra; jsScript is built from it in initViews and stays null when
     * that extra is absent.
     */
    public String jsUrl;
    public String jsScript;
    /**
     * Starts as Constants.VERTICAL and can be changed by helpers through setOrientation.
     */
    public String orientation = Constants.VERTICAL;

    public FrameLayout splashContainer;

    public String userTitle;
    public TTNativeExpressAd expressAd;
    //声明ad容器
    public FrameLayout bannerContainer;

    // Accessors for the helper classes outside this activity
    public static FrameLayout getBannerContainer(H5WebviewActivity activity) {
        return activity.bannerContainer;
    }

    /**
     * These static accessors take the activity as an argument, so helpers holding only an
     * H5WebviewActivity reference can reach its fields and private methods. loadBannerAd and
     * showExpressAd forward to the private loadBannerAd and bindExpressAd.
     */
    public static TTNativeExpressAd getExpressAd(H5WebviewActivity activity) {
        return activity.expressAd;
    }

    public static void setExpressAd(H5WebviewActivity activity, TTNativeExpressAd ad) {
        activity.expressAd = ad;
    }

    public static LinearLayout getCloseLayout(H5WebviewActivity activity) {
        return activity.closeLayout;
    }

    public static boolean isRewardFinished(H5WebviewActivity activity) {
        return activity.rewardFinished;
    }

    public static void setRewardFinished(H5WebviewActivity activity, boolean finished) {
        activity.rewardFinished = finished;
    }

    public static String getUserTitle(H5WebviewActivity activity) {
        return activity.userTitle;
    }

    public static void setUserTitle(H5WebviewActivity activity, String title) {
        activity.userTitle = title;
    }

    public static void setOrientation(H5WebviewActivity activity, String orientation) {
        activity.orientation = orientation;
    }

    public static void loadBannerAd(H5WebviewActivity activity, String codeId) {
        activity.loadBannerAd(codeId);
    }

    public static void showExpressAd(H5WebviewActivity activity, TTNativeExpressAd ad) {
        activity.bindExpressAd(ad);
    }


    @Override
    public void onBackPressed() {
        // Back dismisses the channel dialog if it is showing and destroys the WebView before
        // finishing, so it never steps through the page's history. The webView field keeps
        // pointing at the destroyed view.
        if (channelDialog != null && channelDialog.isShowing()) {
            channelDialog.dismiss();
        }

        if (webView != null) {
            webView.destroy();
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout and the screen extra are both in place before super.onCreate, so they are
        // ready while the base class's onCreate runs.
        setContentView(R.layout.layout_webplay);
        screen = getIntent().getStringExtra("screen");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        jsUrl = getIntent().getStringExtra("jsUrl");
        if (jsUrl != null) {
            // The script appends a script element whose src is jsUrl to document.body, so
            // evaluating it makes the page load that file; jsUrl is pasted between double quotes
            // as it stands.
            jsScript = "var newscript = document.createElement(\"script\");";
            jsScript += "newscript.src=\"" + jsUrl + "\";";
            jsScript += "document.body.appendChild(newscript);";
        }

        TTAdManager ttAdManager = AdSdkManager.getAdManager();
        // The SDK's permission request runs first, and the ad client is made from the application
        // context rather than from this activity.
        AdSdkManager.getAdManager().requestPermissionIfNecessary(this);
        adNative = ttAdManager.createAdNative(getApplicationContext());

        // key_h5_url is the page address, while game_id and changshang feed the ad request; a null
        // changshang decides that loadH5Page skips the request.
        h5Url = getIntent().getStringExtra("key_h5_url");
        gameId = getIntent().getStringExtra("game_id");
        channel = getIntent().getStringExtra("changshang");
        webView = (WebView) findViewById(R.id.webView);
        splashContainer = (FrameLayout) findViewById(R.id.guide_splash_container);
        closeLayout = (LinearLayout) findViewById(R.id.ll_close);
        // Taps on the close layout are handled by H5QudaoClickListener, which is given this
        // activity.
        closeLayout.setOnClickListener(new H5QudaoClickListener(this));
        bannerContainer = (FrameLayout) this.findViewById(R.id.banner_container);




        // Settings, the JiejiJs bridge and the WebView client are all in place before loadH5Page,
        // so the very first load already uses them.
        configWebView();

        webView.setWebViewClient(new H5WebViewClient(this));

        //加载H5页面
        loadH5Page();
    }

    @Override
    public void initData() {
    }

    /**
     * 加载H5页面
     */
    private void loadH5Page() {
        // With a channel, this method only sends fetchH5Ad for that channel and game id, and
        // H5AdCallback, given this activity, takes over from the answer.
        if (channel == null) { //渠道为空，直接加载页面
            splashContainer.setVisibility(View.GONE);
            // The union id is appended after a question mark as openid, so h5Url is expected to
            // carry no query of its own; the splash container is hidden only on this path.
            webView.loadUrl(h5Url + "?openid=" + AppPrefs.getUnionId(activity));
        } else {
            //请求广告，获取渠道信息
            AppApiClient.getInstance(this).fetchH5Ad(new H5AdCallback(this), channel, gameId);
        }
    }

    /**
     * 显示Banner
     */
    private void loadBannerAd(String codeId) {
        // Any earlier banner is removed first, so the container holds at most the banner that
        // H5AdLoadListener receives next.
        bannerContainer.removeAllViews();

        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                //支持DeepLink
                .setSupportDeepLink(true)
                // 设置模板渲染的宽高，单位dp；默认值为0。为0时代表广告宽高由服务端控制
                .setExpressViewAcceptedSize(600, 0)//期望模板广告view的size,单位dp
                // 设置广告图片期望接受的图片大小。模板渲染的情况下，以服务端返回的广告素材宽高为准
                .setImageAcceptedSize(600, 150)//这个参数设置即可，不影响模板广告的size
                // 设置广告个数，暂时不支持
                .setAdCount(1)
                .build();
        //step4:请求广告，调用loadBannerExpressAd()异步请求广告，请求结果通过callback返回。需要在UI线程中调用此方法
        adNative.loadBannerExpressAd(adSlot, new H5AdLoadListener(this));
    }

    /**
     * 绑定ExpressAd
     */
    private void bindExpressAd(TTNativeExpressAd ad) {
        // Interaction events go to H5ExpressInteractionListener, and dislike uses the SDK's own
        // callback because customDislike is false. Only download-type ads get a download listener;
        // other types return at the check below.
        ad.setExpressInteractionListener(new H5ExpressInteractionListener(this));
        setDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            //判断广告是否是下载类型的广告，如果弹出的为应用下载的弹框，则设置监听器
            ad.setDownloadListener(new H5DownloadListener(this));
        }
    }

    /**
     * 设置不喜欢理由
     * 可根据广告事件回调中返回的dialog对象dislike汇报用户的负反馈，这里不处理该回调也可以
     * @param ad
     * @param customDislike
     */
    private void setDislike(TTNativeExpressAd ad, boolean customDislike) {
        // In the custom branch an ad with a null or empty filter word list returns without any
        // dislike dialog being set.
        if (customDislike) { //使用自定义不喜欢理由dialog
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setSelectListener(new H5DislikeCallback(this));
            ad.setDislikeDialog(dislikeDialog);
        } else {

            // The SDK callback is given this activity and reports the user's choice to
            // H5DislikeInteractionCallback.
            ad.setDislikeCallback(this, new H5DislikeInteractionCallback(this));
        }
    }




    /**
     * 设置WebView控件的状态、触摸屏幕后的状态
     */
    private void configWebView() {
        WebSettings webSttings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode only exists from Lollipop on, hence the version check; with
            // NEVER_ALLOW, http content inside https pages is blocked.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebChromeClient(new WebChromeClient());
        webSttings.setJavaScriptEnabled(true);
        webSttings.setPluginState(WebSettings.PluginState.OFF);
        webSttings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSttings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSttings.setSupportZoom(true); //支持缩放
        webSttings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSttings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        //设置缓冲的模式:缓冲还是不缓冲
        webSttings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSttings.setAllowFileAccess(true);
        //设置支持javaScript更新窗口(该属性关闭的话不影响弹窗)
        webSttings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSttings.setLoadsImagesAutomatically(true);
        webSttings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // The cache mode is set more than once in this method, and only the check below decides
        // it. It is LOAD_DEFAULT unless AppConfigUtil.getCacheType() returns "-1", which selects
        // LOAD_CACHE_ELSE_NETWORK.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (!AppConfigUtil.getCacheType().equals("-1")) {
            webSttings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        } else {
            webSttings.setCacheMode(android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //开启 DOM storage API 功能
        webSttings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSttings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        webSttings.setAppCacheEnabled(true);
        webSttings.setGeolocationEnabled(true);
        String appCachePath = getFilesDir().getAbsolutePath() + "OEM_jieji_game";
        webSttings.setAppCachePath(appCachePath);

        final JsBridge jsBridge = new JsBridge(this);
        // Page scripts reach the bridge as window.JiejiJs, and only its methods marked
        // @JavascriptInterface can be called from them.
        webView.addJavascriptInterface(jsBridge, "JiejiJs");
    }


    /**
     * JS调用 Android方法
     */
    public class JsBridge {
        /**
         * Holds the activity given at construction, so code handed the bridge, such as the ad
         * runnables, can reach the activity through it.
         */
        public H5WebviewActivity activity;
        public JsBridge(H5WebviewActivity activity) {
            this.activity = activity;
        }
        @JavascriptInterface
        public void close() {
            //关闭H5这个页面; the bridge runs on its own thread and the WebView takes calls only on the main one
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.destroy();
                    }
                    finish();
                }
            });
        }

        @JavascriptInterface
        public String getUserInfo() {
            // Returns a JSON string with logo, nickname and unionid, or an empty string when
            // building the JSON throws.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("logo", getUserLogo(H5WebviewActivity.this));
                jsonObject.put("nickname", getNickname());
                jsonObject.put("unionid", AppPrefs.getUnionId(H5WebviewActivity.this.activity));
                return jsonObject.toString();
            } catch (JSONException e) {
                return "";
            }
        }

        //开启广告
        @JavascriptInterface
        public void startBannerAd() {
            // Like close, this posts the work to the UI thread, where banner loading through the
            // ad SDK has to run.
            runOnUiThread(new H5BannerReloadRunnable(this));
        }

        @JavascriptInterface
        public void startRewardVideoAd() {
            // Reward video start is posted to the UI thread the same way, through
            // RewardVideoStartRunnable built with this bridge.
            runOnUiThread(new RewardVideoStartRunnable(this));
        }
    }

    /**
     * 获取昵称
     *
     * @return
     */
    private String getNickname() {
        // Falls back to "街机用户" followed by the union id when no nickname is stored for that id,
        // for example union id abc gives 街机用户abc.
        return AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity)) == null ? "街机用户" + AppPrefs.getUnionId(activity) : AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity));
    }

    /**
     * Uses stored login info first. A non-null logo there is returned only when longer than one
     * character, otherwise an empty string. The head image URL is consulted only when that logo is
     * null. For example a stored logo "x" yields "" even if a head URL exists, and no stored user
     * info also yields "".
     */
    public String getUserLogo(Activity activity) {
        String logo = "";
        if (AppPrefs.getUserInfo(activity) != null) {
            // Assumes the stored JSON parses into a LoginInfo whose data is non-null, since
            // getData() is dereferenced without a check.
            LoginInfo loginInfo = JsonUtils.fromJson(AppPrefs.getUserInfo(activity), LoginInfo.class);
            if (loginInfo.getData().getLogo() != null) {
                if (loginInfo.getData().getLogo().length() > 1) {
                    logo = loginInfo.getData().getLogo();
                }
                return logo;
            }
            if (AppPrefs.getImageHeadUrl(activity) != null) {
                if (AppPrefs.getImageHeadUrl(activity).length() > 1) {
                    logo = AppPrefs.getImageHeadUrl(activity);
                }
            }
        }
        return logo;
    }


}

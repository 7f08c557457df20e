/*
 * Holds the SDK's process-wide static state and drives its startup. init registers one activity
 * lifecycle callback that tracks the current activity, detects foreground and background
 * transitions with a 500 ms debounce, and shows or hides the float view by a name blacklist; it
 * also wires the float view's click handlers. On first init it builds the common request headers,
 * configures both HTTP clients, registers broadcast receivers and installs a Gson that reads
 * payment parameters by subtype. Every init call then cancels any pending start request and issues
 * a fresh one with retries. Whether the SDK is initialized is inferred from the header map being
 * non-empty, so initCommonHeaders must run before isInit reports true.
 */
package com.normevo.sdk.data;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.happyhttp.HappyHttp;
import com.normevo.kwhttp.AwHttpClient;
import com.normevo.kwhttp.AwHttpClientConfig;
import com.normevo.kwhttp.AwHttpLog;
import com.normevo.kwhttp.GsonProvide;
import com.normevo.kwhttp.TrustAllSSlCertificateUtils;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.sdk.AiWanInitListener;
import com.normevo.sdk.AiWanLoginListener;
import com.normevo.sdk.AiWanPayListener;
import com.normevo.sdk.AiWanSDK;
import com.normevo.sdk.activity.ActivityWatcher;
import com.normevo.sdk.callback.AwCallback;
import com.normevo.sdk.callback.AwListener;
import com.normevo.sdk.cleanup.CleanupManager;
import com.normevo.sdk.data.pay.params.AlipayAppPayParams;
import com.normevo.sdk.data.pay.params.AlipayH5PayParams;
import com.normevo.sdk.data.pay.params.BasePayParams;
import com.normevo.sdk.data.pay.params.HuifuBaoWeyaH5PayParams;
import com.normevo.sdk.data.pay.params.PaidPayParams;
import com.normevo.sdk.data.pay.params.WepayH5PayParams;
import com.normevo.sdk.floatview.FloatViewConfig;
import com.normevo.sdk.floatview.FloatViewListener;
import com.normevo.sdk.floatview.FloatViewManager;
import com.normevo.sdk.floatview.RoundProgress;
import com.normevo.sdk.net.ApiCallback;
import com.normevo.sdk.net.AwResponseHandler;
import com.normevo.sdk.net.HeaderRequestHandler;
import com.normevo.sdk.net.MainApi;
import com.normevo.sdk.statistics.AiWanEvent;
import com.normevo.sdk.statistics.DeviceInfoCollector;
import com.normevo.sdk.statistics.StatisticsConfig;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.DeviceUtils;
import com.normevo.sdk.tools.FileInstaller;
import com.normevo.sdk.tools.Logger;
import com.normevo.sdk.tools.MainThreadHandler;
import com.normevo.sdk.tools.ResUtils;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.normevo.sdk.view.AppUpdateActivity;
import com.normevo.sdk.view.AppUpdateService;
import com.normevo.sdk.view.LoginDialogActivity;
import com.normevo.sdk.view.Mi8LoginDialogActivity;
import com.normevo.sdk.view.ProfileActivity;
import com.normevo.sdk.view.SideAccountActivity;
import com.normevo.sdk.view.StartBoxActivity;
import com.normevo.sdk.view.dialog.CustomerServiceActivity;
import com.normevo.sdk.view.pay2.PayType;
import com.normevo.sdk.view.pay2.PreOrderActivity;
import com.normevo.sdk.view.pay2.payment.WebPayActivity;
import com.normevo.sdk.view.protocol.ProtocolActivity;
import com.alipay.sdk.app.H5PayActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SDKData {

    private static final String TAG = "SDKData";
    /**
     * Last resumed activity, written on every resume. It is cleared only when that same activity
     * is destroyed, so it stays set while the activity is merely paused or stopped.
     */
    public static Activity mCurrentActivity;
    private static Application.ActivityLifecycleCallbacks callback;
    private static int gameOrientationPortrait = 3;
    private static boolean forceCloseFloatView = false;

    /**
     * Written only by the lifecycle callback's onForeground and onBackground and read through
     * isForeground; it is false until the first resume.
     */
    static boolean mForeground = false;

    //网络请求全局header存储
    public static final Map<String, Object> mCommonHeaders = new HashMap<>();

    //是否通过sdk完全退出app
    public static boolean exitFlag = true;

    /**
     * Simple class names, not fully qualified names, so any two classes with the same simple name
     * match alike. ArrayList allows repeats, so a name may appear more than once.
     */
    private static ArrayList<String> mMissionTaskBlackList = new ArrayList<String>() {{
        add(LoginDialogActivity.class.getSimpleName());
        add(Mi8LoginDialogActivity.class.getSimpleName());
        add(SideAccountActivity.class.getSimpleName());
        add(StartBoxActivity.class.getSimpleName());
        add(ProtocolActivity.class.getSimpleName());
        add(AppUpdateActivity.class.getSimpleName());
        add(PreOrderActivity.class.getSimpleName());
        add(ProfileActivity.class.getSimpleName());
        add(WebPayActivity.class.getSimpleName());
        add(CustomerServiceActivity.class.getSimpleName());
        add(ProtocolActivity.class.getSimpleName());
    }};

    /**
     * Appends without checking for duplicates.
     */
    public static void addToMissionTaskBlackList(String activityName) {
        mMissionTaskBlackList.add(activityName);
    }

    /**
     * Returns the list field itself, so callers can change the blacklist through it.
     */
    public static ArrayList<String> getMissionTaskBlackList() {
        return mMissionTaskBlackList;
    }

    /**
     * Entries are compared with activity.getClass().getSimpleName() when an activity resumes or
     * pauses.
     */
    public static void addToFloatViewBlackList(String activityName) {
        mFloatViewBlackList.add(activityName);
    }

    /**
     * On resume, a listed activity hides the float view and any other activity tries to show it.
     * On pause, only unlisted activities hide it, so pausing a listed activity leaves the view as
     * it is.
     */
    static ArrayList<String> mFloatViewBlackList = new ArrayList<String>() {{
        add(SideAccountActivity.class.getSimpleName());
        add(LoginDialogActivity.class.getSimpleName());
        add(StartBoxActivity.class.getSimpleName());
        add(H5PayActivity.class.getSimpleName());
        add(Mi8LoginDialogActivity.class.getSimpleName());
        add(PreOrderActivity.class.getSimpleName());
        add(WebPayActivity.class.getSimpleName());
        add(ProfileActivity.class.getSimpleName());
        add(CustomerServiceActivity.class.getSimpleName());
        add(ProtocolActivity.class.getSimpleName());
    }};

    public static void setPayListener(AiWanPayListener payListener) {
        SDKData.payListener = payListener;
    }

    public static AiWanPayListener getPayListener() {
        return payListener;
    }

    private static AiWanPayListener payListener;

    public static void setPayOrderNumber(String payOrderNumber) {
        SDKData.payOrderNumber = payOrderNumber;
    }

    public static String getPayOrderNumber() {
        return payOrderNumber;
    }

    private static String payOrderNumber;

    public static void setGlobalErrorCodeListener(AwListener globalErrorCodeListener) {
        SDKData.globalErrorCodeListener = globalErrorCodeListener;
    }

    public static AwListener getGlobalErrorCodeListener() {
        return globalErrorCodeListener;
    }

    public static void setGameOrientationPortrait(int gameOrientationPortrait) {
        SDKData.gameOrientationPortrait = gameOrientationPortrait;
    }

    public static int getGameOrientationPortrait() {
        return gameOrientationPortrait;
    }

    public static void setForceCloseFloatView(boolean forceCloseFloatView) {
        SDKData.forceCloseFloatView = forceCloseFloatView;
    }

    public static boolean isForceCloseFloatView() {
        return forceCloseFloatView;
    }

    /**
     * Public, so it can also be assigned directly without going through the setter.
     */
    public static AwListener globalErrorCodeListener;

    public static AiWanLoginListener getAiWanLoginListener() {
        return aiWanLoginListener;
    }

    public static void setAiWanLoginListener(AiWanLoginListener aiWanLoginListener) {
        SDKData.aiWanLoginListener = aiWanLoginListener;
    }

    public static void setAiWanAdProvider(AwListener aiWanAdProvider) {
        SDKData.aiWanAdProvider = aiWanAdProvider;
    }

    public static AwListener getAiWanAdProvider() {
        return aiWanAdProvider;
    }

    public static AwListener aiWanAdProvider;

    public static AiWanLoginListener aiWanLoginListener;

    private static String label;

    private static long loginOutBroadcastSendTime;

    public static Drawable getIcon() {
        return icon;
    }

    public static void setAppIcon(Drawable icon) {
        SDKData.icon = icon;
    }

    private static Drawable icon;

    public static String getLabel() {
        return label;
    }

    public static void setAppLabel(String label) {
        SDKData.label = label;
    }

    /**
     * The debug flag lives in FileInstaller.debug, so this getter and setBuildDebug always read
     * and write that single value.
     */
    public static boolean isBuildDebug() {
        return FileInstaller.debug;
    }

    public static void setBuildDebug(boolean debug) {
        FileInstaller.debug = debug;
    }

    /**
     * Passes no start callback and isBox false, so the caller is not told the start result and
     * exitFlag becomes true.
     */
    public static void init(Context context) {
        init(context, null, false);
    }

    /**
     * Adapts the public init listener to the start callback. The extras map carries channelTitle
     * and channelName only when the title is non-empty; otherwise onInitSuccess receives an empty
     * map.
     */
    public static void init(Context context,AiWanInitListener listener){
        init(context, new AwCallback<AwStartInfo>() {
            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    listener.onFail(t);
                }
            }

            @Override
            public void onSuccess(AwStartInfo o) {
                if (listener != null) {
                    Map<String, Object> extras = new HashMap<>();
                    if(!TextUtils.isEmpty(o.getChannelTitle())){
                        extras.put("channelTitle",o.getChannelTitle());
                        extras.put("channelName",o.getChannelName());
                    }

                    listener.onInitSuccess(extras);
                }
            }
        }, false);
    }

    //是否通过sdk完全退出app
    public static boolean isExitFlag() {
        return exitFlag;
    }

    public static void setExitFlag(boolean exitFlag) {
        SDKData.exitFlag = exitFlag;
    }

    /**
     * Debug logging is switched on first so that every later step logs under the same setting.
     * inBox is set on each call, and exitFlag is always its opposite.
     */
    public static void init(Context context, AwCallback<AwStartInfo> startCallback,boolean isBox) {
        Logger.setDebug(isBuildDebug());
        AwHttpLog.setEnable(isBuildDebug());
        SDKData.inBox = isBox;
        setExitFlag(!isBox);
        // The cast requires the application context to be an Application, which
        // registerActivityLifecycleCallbacks below needs.
        Application application = (Application) context.getApplicationContext();
        //判断是否是sdk拉起的主application
        Logger.d(TAG, "is main application " + FileInstaller.isMainProcess(application));
        // Guarded by the static field, so repeated init calls register the lifecycle callback and
        // the float view listener only once. Both capture the context and isBox of the call that
        // created them.
        if (callback == null) {
            callback = new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                // Debounce flags private to this callback instance. paused starts as true, and
                // foreground stays true across quick switches between activities.
                boolean foreground = false, paused = true;
                // new Handler() binds to the Looper of the thread running the first init, so that
                // thread must have one; the background check runs there.
                private Handler handler = new Handler();
                private Runnable check;

                // The first resume after a background period calls onForeground. Removing the
                // pending check stops a pause from reporting background when another resume
                // follows within the delay.
                @Override
                public void onActivityResumed(Activity activity) {
                    SDKData.mCurrentActivity = activity;
                    if (!foreground) {
                        paused = false;
                        foreground = true;
                        onForeground(activity);
                    }
                    if (check != null) {
                        handler.removeCallbacks(check);
                    }
                    if (mFloatViewBlackList.contains(activity.getClass().getSimpleName())) {
                        hideFloatView();
                    } else {
                        showFloatView(activity);
                    }
                    ActivityWatcher.INSTANCE.onResumed(activity);
                }

                // Every pause reschedules the check, so only the most recent pause counts.
                @Override
                public void onActivityPaused(Activity activity) {
                    paused = true;
                    if (check != null) {
                        handler.removeCallbacks(check);
                    }
                    // Example: activity A pauses at t=0 and activity B resumes at t=100 ms; B's
                    // resume removes the check, so no background event fires. If nothing resumes
                    // by t=500 ms, foreground and paused are both true and onBackground runs.
                    handler.postDelayed(
                            check = new Runnable() {
                                @Override
                                public void run() {
                                    // The else branch calls onForeground again, which resets both
                                    // start times.
                                    if (foreground && paused) {
                                        foreground = false;
                                        Logger.d(TAG, "11went background");
                                        onBackground(activity);
                                    } else {
                                        onForeground(activity);
                                        Logger.d(TAG, "11still foreground");
                                    }
                                }
                            },
                            500);
                    // Pausing an unlisted activity hides the view at once. A later resume of an
                    // unlisted activity may show it again.
                    if (!mFloatViewBlackList.contains(activity.getClass().getSimpleName())) {
                        hideFloatView();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                // CleanupManager is told about every destroyed activity, whichever activity it is.
                @Override
                public void onActivityDestroyed(Activity activity) {
                    CleanupManager.getInstance().onActivityDestroyed();
                    if (mCurrentActivity != null && activity == mCurrentActivity) {
                        SDKData.mCurrentActivity = null;
                    }
                }

                // Hides the float view, clears mForeground, then asks AiWanEvent to check for and
                // upload existing events.
                private void onBackground(Activity activity) {
                    Logger.d(TAG, "app background");
                    hideFloatView();
                    mForeground = false;
                    AiWanEvent.checkAndUploadExistEvent();
                }

                // Records both a wall-clock start and an elapsed-realtime start for the foreground
                // period.
                private void onForeground(Activity activity) {
                    Logger.d(TAG, "app foreground");
                    mStartTime = System.currentTimeMillis();
                    mStartTimeReal = SystemClock.elapsedRealtime();
                    mForeground = true;
                }

                private void hideFloatView() {
                    Logger.d(TAG, "hideFloatView");
                    if (FloatViewManager.getInstance().isShowing()) FloatViewManager.getInstance().hide();
                }

                private long mStartTime;
                private long mStartTimeReal;

                // Checks run in this order: distribution-only, then force-close, then login or box
                // state. Because isBox is the value captured by the first init, an in-box session
                // that is not logged in shows the view when it is hidden, but hides it when it is
                // already showing.
                private void showFloatView(final Activity activity) {
                    Logger.d(TAG, "showFloatView(1) called with: activity = [" + FloatViewManager.getInstance().isShowing() + "]");
                    if (isOnlyDistribution()) {
                        Logger.d(TAG, "showFloatView() called when isOnlyDistribution");
                        return;
                    }

                    if (isForceCloseFloatView()) {
                        Logger.d(TAG, "showFloatView() cancel called when force close float view");
                        return;
                    }

                    if ((AiWanSDK.isLogin() || isBox) && !FloatViewManager.getInstance().isShowing()) {
                        // show is posted to the activity's UI thread, because the float view is a
                        // UI element.
                        activity.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        FloatViewManager.getInstance().show(activity);
                                    }
                                });
                    } else if (!AiWanSDK.isLogin()) {
                        Logger.d(TAG, "showFloatView(2)");
                        hideFloatView();
                    } else {
                        // Reached only when the user is logged in and the view is already showing.
                        Logger.d(TAG, "showFloatView(3)");
                    }
                }
            };
            application.registerActivityLifecycleCallbacks(callback);
            FloatViewManager.getInstance().setListener(new FloatViewListener() {
                // A logged-in user opens the profile. Outside the box, a user who is not logged in
                // causes a local logout broadcast and a logout. Inside the box, that user gets the
                // login dialog, and success then opens the profile.
                @Override
                public void onAccountClick(final TextView view) {
                    // 账户信息
                    if (AwUserManager.isLogin()) {
                        ProfileActivity.start(view.getContext());
                    } else {
                        if(inBox){
                            Context currentActivity = view.getContext();
                            // This local callback shadows the static lifecycle callback field. It
                            // is handed to the login flow through setExtendLoginCallBack.
                            AwCallback<AwUserInfo> callback = new AwCallback<AwUserInfo>() {

                                @Override
                                public void onFail(Throwable t) {
                                    SdkCore.showToast("登录失败");
                                }

                                @Override
                                public void onSuccess(AwUserInfo result) {
                                    ProfileActivity.start(view.getContext());
                                }
                            };
                            // Before the SDK is initialized, the callback fails with a localized
                            // "uninit" message and no dialog opens.
                            if (!isInit()) {
                                callback.onFail(new Throwable(ResUtils.getString(AppContext.context, "aw_sdk_uninit")));
                                return;
                            }
                            if (!AwUserManager.isLogin()) {
                                setExtendLoginCallBack(callback);
                                LoginDialogActivity.start(currentActivity);
                                return;
                            }

                            callback.onSuccess(AwUserManager.getUser());
                        }else{
                            // The broadcast is sent before loginOut runs.
                            LocalBroadcastManager.getInstance(AppContext.context).sendBroadcast(new Intent("com.awsdk.broadcast.logout.user.out"));
                            AwUserManager.loginOut();
                        }
                    }
                }

                @Override
                public void onServiceClick(final TextView view) {
                    // 客服
                    CustomerServiceActivity.startCustomerService(view.getContext());
                }

                @Override
                public boolean onRedPackClick(RoundProgress view) {
                    // 立即领取
                    return false;
                }

                // Only records the progress in FloatViewConfig; nothing else reacts to it here.
                @Override
                public void onRedPackProgress(float percent) {
                    FloatViewConfig.redPackProgress = percent;
                }

                // Submits the task key "app:active:" plus the app ID of the init context, with
                // task name "default" and count 1. Success is ignored.
                @Override
                public void onRedPackComplete() {
                    HappyHttp.getInstance()
                            .create(MainApi.class)
                            .submitTask("app:active:" + FileInstaller.getAppId(context), "default", 1)
                            .observe(
                                    "init",
                                    new ApiCallback<Object>() {

                                        @Override
                                        public void onSuccess(Object o) {
                                        }
                                    });
                }
            });
        }
        // One-time setup. initCommonHeaders runs first, and because it always adds entries, isInit
        // becomes true and later init calls skip this block.
        if (!isInit()) {
            initCommonHeaders(context);
            AwHttpClient.newInstance()
                    .init(
                            context,
                            new AwHttpClientConfig.Builder()
                                    .addHandleRequest(new HeaderRequestHandler(mCommonHeaders))
                                    .addHandleResponse(new AwResponseHandler())
                                    .build());
            // The base URL can be overridden by the aiwan.sdk.url system property.
            HappyHttp.getInstance().setUrl(System.getProperty("aiwan.sdk.url", "http://dot.sdk.example/"));
            if(isBuildDebug()){
                TrustAllSSlCertificateUtils.trust();
            }
            setAppLabel(FileInstaller.getAppLabel(context));
            setAppIcon(FileInstaller.getAppIcon(context));
            AccountStore.getInstance().init();
            StatisticsConfig.setDebug(isBuildDebug());
            // Old update packages are removed at startup, before any new update is offered.
            cleanUpdatePackage(context);
            registerGenerateSessionReceiver(context);
            registerTaskReceiver(context);
            // Must run before any payment parameters are parsed through GsonProvide.
            initGson();
        }
        // Removes retry runnables posted with the "start" token and asks the HTTP client to cancel
        // calls under the same tag, so only the start chain of the newest init stays active.
        MainThreadHandler.INSTANCE.handler.removeCallbacksAndMessages("start");
        AwHttpClient.newInstance().cancelAll("start");
        // retryRemain 3 allows up to four requests.
        requestStartWithRetry(MainThreadHandler.INSTANCE.handler,new AwCallback<AwStartInfo>() {
            @Override
            public void onFail(Throwable t) {
                if (startCallback != null) {
                    startCallback.onFail(t);
                }
            }

            @Override
            public void onSuccess(AwStartInfo o) {
                // Start info is saved and the session logged in before startCallback runs, so the
                // caller already sees the logged-in state.
                AwUserManager.saveAwStart(o);

                // 2.用户信息
                if (!TextUtils.isEmpty(o.getUser().getSession())) {
                    AwUserManager.login(o.getUser().getSession(), o.getUser().getId());
                }
                if (startCallback != null) {
                    startCallback.onSuccess(o);
                }
                // The update is always marked as not forced. The update service starts only
                // outside the box.
                if (o.getUpdate() != null) {
                    o.getUpdate().setForce(false);
                    if (!isBox) {
                        AppUpdateService.start(context, o.getUpdate());
                    }
                }
            }
        },3);
    }

    /**
     * Clears the map, then refills it. session and user are added only when logged in with a
     * session; app, device, os, channel and version are always added, so the map holds 5 or 7
     * entries. version joins name and code with no separator: "1.2.3" and 45 give "1.2.345".
     */
    public static void initCommonHeaders(Context context) {
        mCommonHeaders.clear();
        AwUserSession awUserSession = AwUserManager.getAwUserSession();
        if (AwUserManager.isLogin() && awUserSession != null) {
            // 登录后设置
            getCommonHeaders().put("session", awUserSession.getSession());
            getCommonHeaders().put("user", awUserSession.getId());
        }
        mCommonHeaders.put("app", FileInstaller.getAppId(context));
        mCommonHeaders.put("device", DeviceUtils.getDeviceId(context));
        mCommonHeaders.put("os", "android");
        mCommonHeaders.put("channel", SdkCore.getChannel(context));
        mCommonHeaders.put("version", FileInstaller.getVersionName(context) + FileInstaller.getVersionCode(context));
    }

    public static Map<String, Object> getCommonHeaders() {
        return mCommonHeaders;
    }

    /**
     * True whenever the header map has entries. The map is briefly empty only inside
     * initCommonHeaders, between clear and the first put.
     */
    public static boolean isInit() {
        return getCommonHeaders().size() != 0;
    }

    /**
     * Device info is collected first, and the request runs in its completion runnable. The inner
     * collect call with a null runnable supplies the argument for start.
     */
    static void requestStartWithRetry(final Handler handler, final AwCallback<AwStartInfo> startCallback,final int retryRemain ) {
        DeviceInfoCollector.collect(AppContext.context, new Runnable() {
            @Override
            public void run() {
                HappyHttp.getInstance()
                        .create(MainApi.class)
                        .start(DeviceInfoCollector.collect(AppContext.context, null))
                        .observe(
                                "start",
                                new ApiCallback<AwStartInfo>() {

                                    @Override
                                    public void onFailure(AwRequestException t) {
                                        Logger.e(t);
                                        // With the value 3 from init, attempts run with 3, 2, 1
                                        // and 0 remaining. The failure is reported only after the
                                        // fourth request fails.
                                        if (retryRemain <= 0) {
                                            startCallback.onFail(t);
                                            return;
                                        }
                                        // The retry is posted one second later with the "start"
                                        // token, so a new init can remove it.
                                        handler.postAtTime(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        requestStartWithRetry(handler,startCallback, retryRemain -1);
                                                    }
                                                },
                                                "start",
                                                SystemClock.uptimeMillis() + 1000);
                                    }

                                    @Override
                                    public void onSuccess(AwStartInfo o) {
                                        startCallback.onSuccess(o);
                                    }
                                });
            }
        });
    }

    /**
     * Written on every init and read by the account click handler when the click happens, unlike
     * the isBox captured by the lifecycle callback.
     */
    public static boolean inBox;

    /**
     * Constant true, and showFloatView consults it before its force-close and login checks.
     */
    public static boolean isOnlyDistribution() {
        return true;
    }

    /**
     * Set by the in-box account click before it opens LoginDialogActivity.
     */
    public static void setExtendLoginCallBack(AwCallback<AwUserInfo> extendLoginCallBack) {
        SDKData.extendLoginCallBack = extendLoginCallBack;
    }

    public static AwCallback<AwUserInfo> extendLoginCallBack;

    public static boolean isForeground() {
        return mForeground;
    }

    public static long getLoginOutBroadcastSendTime() {
        return loginOutBroadcastSendTime;
    }

    public static void setLoginOutBroadcastSendTime(long loginOutBroadcastSendTime) {
        SDKData.loginOutBroadcastSendTime = loginOutBroadcastSendTime;
    }


    /**
     * Deserializes BasePayParams polymorphically from the "paymentGatewayMethodName" field, whose
     * value is a PayType constant name. For example, an object whose field equals
     * PayType.alipayH5.name() becomes AlipayH5PayParams.
     */
    private static void initGson() {
        RuntimeTypeAdapterFactory<BasePayParams> jsonadapter =
                RuntimeTypeAdapterFactory.of(
                        BasePayParams.class, "paymentGatewayMethodName")
                        .registerSubtype(AlipayAppPayParams.class, PayType.alipayApp.name())
                        .registerSubtype(AlipayH5PayParams.class, PayType.alipayH5.name())
                        .registerSubtype(PaidPayParams.class, PayType.zero.name())
                        .registerSubtype(WepayH5PayParams.class, PayType.wechatH5.name())
                        .registerSubtype(HuifuBaoWeyaH5PayParams.class,PayType.huifubaoWechatH5.name());
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(jsonadapter)
                .create();
        // Installs this Gson through GsonProvide so that code reading JSON through it can resolve
        // the subtypes.
        GsonProvide.Instance.setGson(gson);

    }

    //清除升级时下载的文件
    private static void cleanUpdatePackage(Context context){
        // Scans only the top level of the download directory. listFiles returns null when the
        // directory cannot be read, and that case is skipped.
        File dir = FileInstaller.getDownloadDir(context);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Deletes only files whose names start with "awupdate-", and ignores the
                    // result of delete.
                    if (f.getName().startsWith("awupdate-") && f.exists()) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * A local "update.user" broadcast triggers a fetch of the user info, which is saved on
     * success.
     */
    private static void registerGenerateSessionReceiver(Context context){
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                HappyHttp.getInstance().create(MainApi.class).getAwUserInfo().observe("init", new ApiCallback<AwUserInfo>() {
                    @Override
                    public void onSuccess(AwUserInfo awUserInfo) {
                        AwUserManager.saveAwUserInfo(awUserInfo);
                    }
                });
            }
        },new IntentFilter("com.awsdk.broadcast.update.user"));
    }

    /**
     * Uses context.registerReceiver rather than LocalBroadcastManager. The action ends with the
     * app ID, so each app listens only on its own string; for app ID 42 the action is
     * "com.awsdk.broadcast.box.callback42".
     */
    private static void registerTaskReceiver(Context context){
        //任务事件广播接收器
        BroadcastReceiver mTaskReceiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // A missing action defaults to 0 and returns. Action 9 first sends a local
                        // "video_ad" broadcast and then falls through to the submit below. Action
                        // 14 only submits, and any other action returns.
                        int action = intent.getIntExtra("sdk_key_action", 0);
                        if (action == 9) {
                            LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(new Intent("video_ad"));
                        } else if (action != 14) {
                            return;
                        }
                        String event = intent.getStringExtra("broadcast_task_event");
                        // The count defaults to 1, and the task name becomes "default" when it is
                        // missing or empty. The event string is passed as received.
                        int count = intent.getIntExtra("broadcast_task_event_count", 1);
                        String taskName = intent.getStringExtra("sdk_key_task_name");
                        if (TextUtils.isEmpty(taskName)) {
                            taskName = "default";
                        }
                        HappyHttp.getInstance()
                                .create(MainApi.class)
                                .submitTask(event, taskName, count)
                                .observe(
                                        "init",
                                        new ApiCallback<Object>() {

                                            @Override
                                            public void onSuccess(Object o) {
                                            }
                                        });
                    }
                };
        context.registerReceiver(mTaskReceiver,new IntentFilter("com.awsdk.broadcast.box.callback"+ FileInstaller.getAppId(context)));
    }
}

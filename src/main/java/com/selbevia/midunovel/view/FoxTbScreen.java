/*
 * A popup ad that shows its image in a non-cancelable Dialog instead of an embedded view. The
 * constructor inflates the dialog layout, wires the image view, GIF view and close button, and
 * sizes the window as a square 80% of the screen width. loadAd calls loadAdRequest, which sends a
 * signed POST, parses the JSON and loads the image into the GIF view or the static view depending
 * on the type. The dialog appears only after an image load succeeds, followed by onAdLoaded and an
 * exposure report; a failed load clears the parsed ad and dismisses the dialog. A tap on the image
 * opens FoxActivity, reports the click once and dismisses the dialog, while registration under
 * mkey lets update pass on the ad page's close event until destroy.
 */
package com.selbevia.midunovel.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.okgo.request.PostRequest;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.base.util.FoxBaseSPUtils;
import com.selbevia.midunovel.view.imageloader.FoxGifView;
import com.selbevia.midunovel.view.imageloader.FoxWebImageView;
import com.selbevia.midunovel.view.imageloader.FoxWebImageViewBase;
import com.selbevia.midunovel.view.video.FoxListenerObserver;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxJsonNetUtil;
import com.selbevia.midunovel.view.video.utils.FoxListenerManager;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

import java.util.List;
import java.util.UUID;

public class FoxTbScreen implements View.OnClickListener, FoxViewControll, FoxListenerObserver {
    public static final String TAG = "FoxWallView";
    public String mkey;
    /**
     * Set to null by destroy; the callbacks and click handlers check it for null before use.
     */
    public Dialog mDialog;
    public FoxWebImageView mImageView;
    public FoxGifView mGifView;
    public ImageButton mButton;
    public ImageView mAdIcon;
    /**
     * Used to build the dialog and as the context for FoxActivity; taps are ignored once it is
     * finishing.
     */
    public Activity mActivity;

    public int mAdslotId;

    public FoxResponseBean mTmResponse;
    /**
     * Cleared when an image load fails, so later taps open nothing and doResponse reports nothing.
     */
    public FoxResponseBean.DataBean data;

    public String mAppKey;
    public String mAppSecret;
    public String mUserId;

    public FoxListener mFoxListener;

    /**
     * Never reset, so each instance sends at most one click report.
     */
    public boolean is_clicked = false;//是否点击过

    /**
     * 设置键值对
     *
     */
    public void setConfigInfo(String app_key, String app_secret) {
        // Credentials set here take precedence; loadAdRequest falls back to FoxBaseCommonUtils
        // only when one of them is empty, so call this before loadAd.
        mAppKey = app_key;
        mAppSecret = app_secret;
    }

    /**
     * @param activity 用于创建dialog弹窗，及打开广告的H5页面
     */
    public FoxTbScreen(Activity activity) {
        // All setup is inside the try block; an exception is only printed, and the fields after
        // the failing step stay unset.
        try {
            mActivity = activity;
            mkey = UUID.randomUUID().toString();
            FoxListenerManager.getInstance().registrationObserver(mkey, this);

            // The image view, close button, GIF view and badge come from the inflated dialog
            // layout by id.
            mDialog = new Dialog(activity, R.style.Theme_CustomDialog);
            View dialogView = View.inflate(activity, R.layout.fox_dialog_tmit, null);
            mDialog.setContentView(dialogView);
            mImageView = dialogView.findViewById(R.id.image_content);
            mButton = dialogView.findViewById(R.id.close_button);
            mGifView = dialogView.findViewById(R.id.image_gif);
            // Hidden until a type 2 ad makes it visible in loadAdRequest.
            mGifView.setVisibility(View.GONE);
            mAdIcon = dialogView.findViewById(R.id.ad_icon);

            mImageView.setOnClickListener(this);//点击广告图片
            mGifView.setOnClickListener(this);//点击广告图片
            mImageView.setLoadCallback(new FoxWebImageViewBase.LoadCallback() {
                @Override
                public void success() {
                    // The isShowing check keeps a second successful load from showing the dialog
                    // again.
                    if (mDialog != null && !mDialog.isShowing()) mDialog.show();//图片加载完成才展示
                    if (mFoxListener != null) {
                        mFoxListener.onAdLoaded();
                    }
                    doResponse(0);
                }

                @Override
                public void faild() {
                    // Resetting the response and data makes onClick's mTmResponse guard and
                    // doResponse's data guard reject any later use.
                    mTmResponse = null;
                    data = null;
                    if (mFoxListener != null) {
                        mFoxListener.onFailedToReceiveAd();
                    }
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            });

            mGifView.setLoadCallback(new FoxWebImageViewBase.LoadCallback() {
                @Override
                public void success() {
                    if (mDialog != null && !mDialog.isShowing()) mDialog.show();//图片加载完成才展示
                    if (mFoxListener != null) {
                        mFoxListener.onAdLoaded();
                    }
                    doResponse(0);
                }

                @Override
                public void faild() {
                    mTmResponse = null;
                    data = null;
                    if (mFoxListener != null) {
                        mFoxListener.onFailedToReceiveAd();
                    }
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                }
            });

            // The close button only dismisses the dialog; it fires no listener callback.
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) mDialog.dismiss();

                }
            });
            // Non-cancelable, so back-key cancel does not close it; the close button, a tap on the
            // image, a load failure or destroy dismiss it.
            mDialog.setCancelable(false);
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
            lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕宽的0.8
            // Both sides use widthPixels, so the window is square, e.g. a 1080 px wide screen
            // gives 864 by 864.
            lp.height = (int) (d.widthPixels * 0.8); // 高度设置为屏幕宽的0.8

            dialogWindow.setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载广告
     */
    @Override
    public void loadAd(int adslotId, String user_id) {
        mAdslotId = adslotId;
        mUserId = user_id;
        // Keeps the slot and user id, then starts the asynchronous request.
        loadAdRequest(adslotId, mUserId);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd(int adslotId) {
        mAdslotId = adslotId;
        // Resets the user id, so no userId param is sent.
        mUserId = "";
        loadAdRequest(adslotId, mUserId);
    }

    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>" + "destroy" + ":");
            // Unregistering stops update calls for this key; nulling the views makes a late
            // response return without loading anything.
            FoxListenerManager.getInstance().unregistrationObserver(mkey,this);
            if (mImageView != null) {
                mImageView.stopCurrentFuture(true);
                mImageView = null;
            }
            if (mGifView != null) {
                mGifView = null;
            }
            // Dismisses the dialog if it is showing, then drops it, so onClick and the load
            // callbacks do nothing afterwards.
            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
            mDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setAdListener(FoxListener mFoxListener) {
        this.mFoxListener = mFoxListener;
    }

    @Override
    public void onClick(View v) {
        try {
            // A tap counts only while the activity is alive and an ad response is shown in the
            // dialog.
            if (mActivity != null && !mActivity.isFinishing() && mTmResponse != null && mDialog != null && mDialog.isShowing()) {
                if(data!=null) {
                    if (mFoxListener != null) {
                        mFoxListener.onAdClick();
                    }
                    // Stores the slot id under this instance's key for code that works with mkey.
                    if(!FoxBaseCommonUtils.isEmpty(mkey))FoxBaseSPUtils.getInstance().setString(mkey,""+mAdslotId);
                    FoxBaseLogger.jLog().d(TAG + "——>onAdClick"+data.getActivityUrl());
                    // Opens the appended activity URL from mActivity and passes 2 as the last
                    // argument.
                    FoxActivity.starActivity(mActivity,mkey,FoxStringUtil.appandUrl(data.getActivityUrl()),2);

                    if (!is_clicked) {
                        doResponse(1);
                        is_clicked = true;
                    }
                }
                // Runs for every accepted tap, even when data is null, so tapping the image always
                // closes the popup.
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAdRequest(int adslotId, String user_id) {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest" + "->start");
            // The fallback runs when either value is empty, so both are replaced together.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }

            // A slot id of 0 or missing credentials fails at once, and no request is sent.
            if (adslotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                if (mFoxListener != null) {
                    mFoxListener.onFailedToReceiveAd();
                    FoxBaseLogger.jLog().d(TAG + "——>" + "onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                }
                return;
            }

            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest");

            // md is taken from FoxSDK's context, because this class keeps no context of its own.
            String md = FoxBaseCommonUtils.getMD(FoxSDK.getContext());
            // Math.random() is in [0,1), so the value is in [1,10) times 100000, e.g. 0.25 gives
            // 1.25*100000 = 125000.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000);//[100000,999999]
            long timestamp = System.currentTimeMillis();
            // Secret, md, nonce and timestamp are joined in this order and hashed with SHA-1; only
            // appKey and the signature are posted.
            String sign = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp;
            String signature = FoxBaseCommonUtils.sha1(sign);
            String device_id = FoxBaseCommonUtils.getIMEI();
            PostRequest<String> postRequest = OkGo.<String>post("https://engine.adserving.example/index/sdk/serving")//
                    .params("adslotId", adslotId + "")
                    .params("appKey", mAppKey)
                    .params("md", md + "")
                    .params("timestamp", timestamp)
                    .params("nonce", nonce)
                    .params("signature", signature + "")
                    .params("isimageUrl", "1")
                    .params("device_id", device_id + "");
            // userId is added only when it is non-empty.
            if (!FoxBaseCommonUtils.isEmpty(user_id)) postRequest.params("userId", user_id);

            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        // If parsing throws, the listener is told and the method returns, so
                        // mTmResponse keeps its earlier value.
                        mTmResponse = FoxJsonNetUtil.getObjectFromJson(response.body(), FoxResponseBean.class);
                    } catch (Exception e) {//Json解析异常
                        e.printStackTrace();
                        if (mFoxListener != null) {
                            mFoxListener.onFailedToReceiveAd();
                            FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest——>onException:" + String.valueOf(e.getCause()));
                        }
                        return;
                    }

                    if (mTmResponse != null) {
                        // The single DataBean is wrapped in a one-element list; a null DataBean
                        // leads to onFailedToReceiveAd.
                        List<FoxResponseBean.DataBean> ll = mTmResponse.getData() == null ? null : java.util.Collections.singletonList(mTmResponse.getData());
                        if (ll != null && ll.size() > 0) {
                            // If destroy has already nulled the views, the check that follows
                            // returns without loading and without any listener callback.
                            data = ll.get(0);

                            // 下载广告图用于展示
                            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest" + "——>data.getImgUrl:" + data.getImgUrl());
                            //gif图下载
                            if (mGifView == null || mImageView == null) return;
                            int type = data.getType();
                            // Type 2 goes to the GIF view and any other type to the static image
                            // view; the load callbacks then show the dialog or report failure.
                            if (type == 2) {//gif图
                                mGifView.setVisibility(View.VISIBLE);
                                mGifView.load(data.getImgUrl());
                            } else {
                                mImageView.setVisibility(View.VISIBLE);
                                mImageView.load(data.getImgUrl());
                            }
                        } else {
                            if (mFoxListener != null) {
                                mFoxListener.onFailedToReceiveAd();
                            }
                        }

                    } else {
                        if (mFoxListener != null) {
                            mFoxListener.onFailedToReceiveAd();
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest" + "——>onError:" + response.body());

                    if (response != null && response.body() != null) {
                        FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest" + "——>onError:" + response.body());
                    }

                    if (mFoxListener != null) {
                        mFoxListener.onFailedToReceiveAd();
                    }
                }
            });


            /**以上代码执行完毕，即表示异步加载开始*/

        } catch (Exception e) {
            // Catches exceptions thrown while the request is built or started, and reports them as
            // a failed load.
            FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest" + "——>onException:" + ((e != null) ? e.getCause() : ""));
            e.printStackTrace();
            if (mFoxListener != null) {
                mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    /**
     * 统计曝光和点击
     *
     * @param logType 0-曝光  1-点击
     */
    public final void doResponse(int logType) {
        try {
            // Nothing is reported until an ad has been parsed, or after a failed image load has
            // cleared it.
            if(data==null) return;
            // 统计曝光和点击
            String url = null;
            // 曝光
            if (logType == 0) {
                url = data.getReportExposureUrl();
            }
            // 点击
            else if (logType == 1) {
                url = data.getReportClickUrl();
            }
            // logType 0 selects the exposure URL and 1 the click URL; other values leave url null,
            // so the method returns here, as it does for an empty URL.
            if (FoxBaseCommonUtils.isEmpty(url)) return;
            FoxBaseLogger.jLog().d(TAG+"——>doResponse"+"——>logType:"+logType+"——>url:"+url);
            // A bare POST with no params whose result is only logged.
            PostRequest<String> postRequest = OkGo.post(url);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    FoxBaseLogger.jLog().d(TAG + "上报成功");
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (response != null && response.body() != null) {
                        FoxBaseLogger.jLog().d(TAG + "上报失败:" + response.body());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void update(String method, Object arg1) {
        try {
            // Reacts only to method names that contain "key_ad_clos"; a non-String arg1 would
            // throw ClassCastException, which the catch below handles.
            if (!FoxBaseCommonUtils.isEmpty(method) && method.contains("key_ad_clos")) {
                if (mFoxListener != null) {
                    FoxBaseLogger.jLog().d(TAG + "——>" + "onAdActivityClose:" + (String) arg1);
                    mFoxListener.onAdActivityClose((String) arg1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

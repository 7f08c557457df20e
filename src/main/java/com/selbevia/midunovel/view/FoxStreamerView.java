/*
 * A banner ad view that stacks a static image view, a GIF view, a close button and an ad badge
 * inside a RelativeLayout whose height comes from the FoxSize aspect ratio, and that stays hidden
 * until an image has loaded. loadAd stores the slot id and calls loadAdRequest, which signs and
 * POSTs a request, parses the JSON into FoxResponseBean and sends the image URL to the GIF view or
 * the image view depending on the ad type. A successful image load shows the view, notifies the
 * FoxListener and reports an exposure through doResponse(0). A click opens FoxActivity with the
 * ad's activity URL and reports the click once. The view registers with FoxListenerManager under a
 * random mkey so that update can pass on the ad page's close event, and destroy unregisters it and
 * removes the children.
 */
package com.selbevia.midunovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.okgo.request.PostRequest;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseDensityUtils;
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

/**
 * Acts as the click listener for its own image and GIF views, as the FoxViewControll that callers
 * drive, and as a FoxListenerObserver that FoxListenerManager notifies.
 */
public class FoxStreamerView extends RelativeLayout implements View.OnClickListener, FoxViewControll, FoxListenerObserver {

    public static final String TAG = "FoxStreamerView";

    /**
     * Holds the application context from the constructors; it is used for dp conversion and for
     * the md request value, while child views and FoxActivity get the constructor context or
     * getContext().
     */
    public Context mContext;
    /**
     * Random UUID set in initView; the key under which this view is registered with
     * FoxListenerManager, which is passed to FoxActivity and used as the shared-preferences key
     * for the slot id on click.
     */
    public String mkey;
    public FoxWebImageView mImageView;
    public FoxGifView mGifView;
    public ImageView mCloseView;
    public ImageView mAdView;
    /**
     * The single ad entry from the last successful response; it is null until then, and onClick
     * and doResponse do nothing while it is null.
     */
    public FoxResponseBean.DataBean data;

    public FoxListener mFoxListener;

    /**
     * Source of the aspect ratio; it must be non-null with a non-zero width before initView and
     * onMeasure, which divide by its width.
     */
    public FoxSize mFoxSize;

    /**
     * Slot id from the latest loadAd call; onClick writes it to shared preferences under mkey.
     */
    public int mAdslotId;

    public FoxResponseBean mTmResponse;

    public String mAppKey;
    public String mAppSecret;
    public String mUserId;

    /**
     * Once set it is never reset in this class, so each view instance sends at most one click
     * report, even across several loads.
     */
    public boolean is_clicked = false;//是否点击过

    public FoxStreamerView(Context context, AttributeSet attrs) {
        // XML inflation path; delegates with defStyleAttr 0 so that the attributes are read before
        // the views are built.
        this(context, attrs, 0);
    }

    public FoxStreamerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context.getApplicationContext();
        // Must run before initView, because initView needs mFoxSize to compute the height.
        initAttributes(context, attrs, defStyleAttr);
        initView(context);
    }

    public FoxStreamerView(Context context, FoxSize foxSize) {
        // Programmatic path: the caller supplies the size and no XML attributes are read.
        super(context);
        mContext = context.getApplicationContext();
        mFoxSize = foxSize;
        initView(context);
    }

    /**
     * 设置键值对
     */
    public void setConfigInfo(String app_key, String app_secret) {
        // Credentials set here take precedence; loadAdRequest falls back to the FoxBaseCommonUtils
        // values only when one of them is empty, so call this before loadAd.
        mAppKey = app_key;
        mAppSecret = app_secret;
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FoxStreamerView, defStyleAttr, 0);
            if (ta != null) {
                // The fox_size enum defaults to 1; 0 maps to TMBr, 1 maps to LANDER_TMBr and any
                // other value maps to TMBr.
                int size = ta.getInt(R.styleable.FoxStreamerView_fox_size, 1);
                switch (size) {
                    case 0:
                        mFoxSize = FoxSize.TMBr;
                        break;
                    case 1:
                        mFoxSize = FoxSize.LANDER_TMBr;
                        break;
                    default:
                        mFoxSize = FoxSize.TMBr;
                        break;
                }

                int width = ta.getInt(R.styleable.FoxStreamerView_fox_width, 0);
                int height = ta.getInt(R.styleable.FoxStreamerView_fox_height, 0);
                // When both are positive they replace the preset, e.g. width 600 and height 150
                // give a FoxSize named "600x150_mb"; if either is 0 the preset is kept.
                if (width > 0 && height > 0) { //自定义尺寸
                    mFoxSize = new FoxSize(width, height, width + "x" + height + "_mb");
                }
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView(Context context) {
        // The child-count guard builds and registers the views only once per instance.
        if (this.getChildCount() == 0) {
            mkey = UUID.randomUUID().toString();
            FoxListenerManager.getInstance().registrationObserver(mkey, this);
            mImageView = new FoxWebImageView(context);
            mCloseView = new ImageView(context);
            mAdView = new ImageView(context);
            mGifView = new FoxGifView(context);

            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            DisplayMetrics metric = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metric);
            int w = metric.widthPixels;
            // Height follows the screen width times the ratio with integer division, e.g. a 1080
            // px screen and a 600x150 size give 1080*150/600 = 270.
            int h = w * mFoxSize.getHeight() / mFoxSize.getWidth();
            /* 设置当前ViewGroup的宽高 */
            this.setLayoutParams(new LayoutParams(metric.widthPixels, h));
            android.widget.RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, h);
            this.addView(mImageView, lp);
            // The GIF view overlays the whole layout but starts GONE; loadAdRequest makes it
            // visible only for type 2 ads.
            LayoutParams lp_gif = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
            this.addView(mGifView, lp_gif);
            mGifView.setVisibility(View.GONE);
            // The close button is pinned to the top right, and its 5 dp padding enlarges the area
            // that can be tapped.
            android.widget.RelativeLayout.LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            this.addView(mCloseView, lp2);
            int padding = FoxBaseDensityUtils.dp2px(mContext, 5f);
            mCloseView.setPadding(padding, padding, padding, padding);
            mCloseView.setImageResource(R.drawable.fox_close);

            // The ad badge sits at the bottom left with 5 dp margins on the left and bottom.
            LayoutParams lp3 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            int padding_view = FoxBaseDensityUtils.dp2px(mContext, 5f);
            lp3.leftMargin = padding_view;
            lp3.bottomMargin = padding_view;
            this.addView(mAdView, lp3);
            mAdView.setImageResource(R.drawable.fox_ad_icon);

            // Both image views send taps to onClick, which checks for data and visibility.
            mImageView.setOnClickListener(this);//广告页面点击
            mGifView.setOnClickListener(this);
            // Closing hides the view and fires onAdClosed, but it does not unregister the observer
            // or stop loading; destroy does that.
            mCloseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击关闭按钮
                    FoxStreamerView.this.setVisibility(View.GONE);
                    if (mFoxListener != null) {
                        mFoxListener.onAdClosed();
                    }

                }
            });

            // On success the view is made visible, onAdLoaded fires and then the exposure is
            // reported; on failure only the listener is told, and the view stays GONE.
            mImageView.setLoadCallback(new FoxWebImageViewBase.LoadCallback() {
                @Override
                public void success() {
                    FoxStreamerView.this.setVisibility(View.VISIBLE);
                    if (mFoxListener != null) {
                        mFoxListener.onAdLoaded();//广告加载成功
                    }
                    doResponse(0);
                }

                @Override
                public void faild() {
                    if (mFoxListener != null) {
                        mFoxListener.onFailedToReceiveAd();
                    }
                }
            });

            // Same handling as the static image, for the GIF path.
            mGifView.setLoadCallback(new FoxWebImageViewBase.LoadCallback() {

                @Override
                public void success() {
                    FoxStreamerView.this.setVisibility(View.VISIBLE);
                    if (mFoxListener != null) {
                        mFoxListener.onAdLoaded(); // 广告加载成功
                    }
                    doResponse(0);
                }

                @Override
                public void faild() {
                    if (mFoxListener != null) {
                        mFoxListener.onFailedToReceiveAd();
                    }
                }
            });
        }
        // Runs on every initView call, so the layout starts hidden until a load callback makes it
        // visible.
        this.setVisibility(View.GONE);
    }

    @Override
    public void setAdListener(FoxListener mFoxListener) {
        this.mFoxListener = mFoxListener;
    }

    @Override
    public void onClick(View v) {
        try {
            // Taps count only after an ad has been parsed and the view is showing.
            if (data != null && this.getVisibility() == View.VISIBLE) {

                if (mFoxListener != null) {
                    mFoxListener.onAdClick();
                }
                // Stores the slot id under this view's key so that code working with mkey can read
                // which slot was clicked.
                if(!FoxBaseCommonUtils.isEmpty(mkey))FoxBaseSPUtils.getInstance().setString(mkey,""+mAdslotId);
                FoxBaseLogger.jLog().d(TAG + "——>onAdClick"+data.getActivityUrl());
                // The URL goes through FoxStringUtil.appandUrl before the page opens, and 4 is
                // passed as the last argument.
                FoxActivity.starActivity(getContext(), mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 4);

                // Listener, preference and page launch run on every accepted tap; only the server
                // click report is limited to the first tap.
                if (!is_clicked) {
                    doResponse(1);
                    is_clicked = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAdRequest(int adslotId, String user_id) {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest" + "->start");
            // The fallback runs when either value is empty, so both are replaced from
            // FoxBaseCommonUtils together.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {

                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }

            // A slot id of 0 or missing credentials fails at once through onFailedToReceiveAd, and
            // no request is sent.
            if (adslotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                if (mFoxListener != null) {
                    mFoxListener.onFailedToReceiveAd();
                    FoxBaseLogger.jLog().d(TAG + "——>" + "onFailedToReceiveAd:app_key app_secret or adslot_id not set");
                }
                return;
            }
            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest");

            String md = FoxBaseCommonUtils.getMD(mContext);
            // Math.random() is in [0,1), so the value is in [1,10) times 100000, e.g. 0.5 gives
            // 5.5*100000 = 550000.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000);//[100000,999999]
            long timestamp = System.currentTimeMillis();
            // Secret, md, nonce and timestamp are joined in this fixed order and hashed with
            // SHA-1; the secret is not among the posted params, but appKey and the signature are.
            String sign = "appSecret=" + mAppSecret + "&md=" + md + "&nonce=" + nonce + "&timestamp=" + timestamp;
            String signature = FoxBaseCommonUtils.sha1(sign);
            String device_id = FoxBaseCommonUtils.getIMEI();
            PostRequest<String> postRequest = OkGo.<String>post("https://engine.adserving.example/index/sdk/serving")//
                    .params("adslotId", adslotId + "")
                    .params("appKey", mAppKey + "")
                    .params("md", md + "")
                    .params("timestamp", timestamp)
                    .params("nonce", nonce)
                    .params("signature", signature + "")
                    .params("isimageUrl", "1")
                    .params("sourceType", "1")
                    .params("device_id", device_id + "");
            // userId is added only when it is non-empty; loadAd(int) passes "", so no userId param
            // is sent.
            if (!FoxBaseCommonUtils.isEmpty(user_id)) postRequest.params("userId", user_id);


            // execute is asynchronous, so loadAdRequest returns before either callback runs.
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        // If parsing throws, the listener is told and the method returns, so
                        // mTmResponse and data keep their earlier values.
                        mTmResponse = FoxJsonNetUtil.getObjectFromJson(response.body(), FoxResponseBean.class);
                    } catch (Exception e) {//Json解析异常
                        e.printStackTrace();
                        if (mFoxListener != null) {
                            mFoxListener.onFailedToReceiveAd();
                            FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest——>onException:" + e.getCause());
                        }
                        return;
                    }

                    if (mTmResponse != null) {
                        // getData yields a single DataBean, which is wrapped as a one-element
                        // list; a null DataBean leads to onFailedToReceiveAd.
                        List<FoxResponseBean.DataBean> ll = mTmResponse.getData() == null ? null : java.util.Collections.singletonList(mTmResponse.getData());
                        if (ll != null && ll.size() > 0) {
                            data = ll.get(0);
                            //图片下载
                            FoxBaseLogger.jLog().d(TAG + "——>loadAdRequest" + "——>data.getImgUrl:" + data.getImgUrl());
                            //gif图下载
                            int type = data.getType();
                            // Type 2 goes to the GIF view and any other type to the image view;
                            // after that, the load callbacks decide whether the view is shown.
                            if (type == 2) {//gif图
                                mGifView.setVisibility(View.VISIBLE);
                                mGifView.load(data.getImgUrl());
                            } else if (mImageView != null) {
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
            FoxBaseLogger.jLog().d(TAG + "——>" + "loadAdRequest" + "——>onException:" + ((e != null) ? e.getCause() : ""));

            if (mFoxListener != null) {
                mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    /**
     * 上报曝光、点击
     *
     * @param logType 0-曝光  1-点击
     */
    public final void doResponse(int logType) {
        try {
            // With no parsed ad there is nothing to report.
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
            // logType 0 selects the exposure URL and 1 the click URL; any other value leaves url
            // null, so the method returns here, as it does for an empty URL.
            if (FoxBaseCommonUtils.isEmpty(url)) return;
            FoxBaseLogger.jLog().d(TAG+"——>doResponse"+"——>logType:"+logType+"——>url:"+url);
            // The report is a bare POST with no params, and its outcome is only logged.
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

    /**
     * 加载广告
     */
    @Override
    public void loadAd(int adslotId, String user_id) {
        // Keeps the slot and user id, then starts the asynchronous request.
        mAdslotId = adslotId;
        mUserId = user_id;
        loadAdRequest(adslotId, mUserId);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd(int adslotId) {
        // mUserId is left unchanged; the empty string means no userId param is sent.
        mAdslotId = adslotId;
        loadAdRequest(adslotId, "");
    }

    /**
     * 页面销毁
     */
    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>" + "destroy" );
            // After this, update is no longer reached through FoxListenerManager for this key.
            FoxListenerManager.getInstance().unregistrationObserver(mkey,this);
            if (mImageView != null) {
                // Stops the image view's current load before the reference is dropped.
                mImageView.stopCurrentFuture(true);
                mImageView = null;
            }

            // Removes all children, so the view shows nothing afterwards.
            this.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to EXACTLY the width times the ratio, whatever the parent's height
        // spec, e.g. 720 px wide with a 600x150 size gives 180.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * mFoxSize.getHeight() / mFoxSize.getWidth();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void update(String method, Object arg1) {
        try {
            // Reacts only to method names that contain "key_ad_clos"; arg1 is cast to String, and
            // a ClassCastException would be caught below.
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

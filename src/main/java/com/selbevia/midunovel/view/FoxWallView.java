/*
 * A banner-style ad wall: a RelativeLayout that stacks a static image view and a gif view at full
 * size, with a close icon at top right and an ad badge at bottom right. loadAd sends a signed POST
 * to the serving endpoint, parses the JSON into FoxResponseBean and passes the data text to
 * whichever child matches the dynamic flag; that child's load callback then shows the wall and
 * calls onAdLoaded. A click opens the landing page through FoxActivity and reports the click URL
 * on the first click. Each instance registers under a random key with FoxListenerManager, so
 * landing-page close events arrive through update until destroy unregisters it.
 */
package com.selbevia.midunovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.okgo.request.base.Request;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.base.util.FoxBaseSPUtils;
import com.selbevia.midunovel.view.config.FoxUrls;
import com.selbevia.midunovel.view.imageloader.FoxGifView;
import com.selbevia.midunovel.view.imageloader.FoxWebImageView;
import com.selbevia.midunovel.view.video.FoxListenerObserver;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxListenerManager;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

import java.io.Serializable;
import java.util.UUID;

public class FoxWallView extends RelativeLayout implements View.OnClickListener,FoxViewControll,FoxListenerObserver,Serializable {
	public static final String TAG = "FoxWallView";
	/**
	 * Data of the last usable reply; it stays null until one arrives, and doResponse and onClick
	 * do nothing while it is null.
	 */
	public FoxResponseBean.DataBean data;
	public int mShape;
	public FoxGifView mGifView;
	public FoxWebImageView mImageView;
	public ImageView mCloseView;
	public ImageView mAdView;
	/**
	 * Set after the first click report, so later clicks still open the page but send no second
	 * report; nothing in this class clears it.
	 */
	public boolean is_clicked = false;
	public String mAppKey;
	public String mAppSecret;
	public int mAdslotId;
	public FoxListener mFoxListener;
	public String signature;
	public String md;
	public String imei;
	/**
	 * Signing inputs of the latest request, overwritten by each load.
	 */
	public long timestamp;
	public int nonce;
	public Context mContext;
	public FoxResponseBean mTmResponse;
	/**
	 * Random UUID created together with the children. It is the observer key in
	 * FoxListenerManager, the SharedPreferences key for the clicked slot and the key handed to
	 * FoxActivity.
	 */
	public String mkey;
	public String mUserId;

	public FoxWallView(Context context, AttributeSet attrs,
							int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// mContext holds the application context and is used for the device value in
		// loadAdRequest; the child views are built with the passed context.
		mContext = context.getApplicationContext();
		// Attributes are read before initView; the shape comes from wall_shape and defaults to 0.
		initAttributes(context,attrs,defStyleAttr);
		initView(context);
	}

	public FoxWallView(Context context, AttributeSet attrs){
		this(context,attrs,0);

	}

	/**
	 * Programmatic constructor: the shape is given directly and no XML attributes are read.
	 */
	public FoxWallView(Context context,int shape){
		super(context);
		mShape = shape;
		mContext = context.getApplicationContext();
		initView(context);
	}

	/**
	 * Sends a POST to a report URL taken from the current data and ignores the reply. logType 0
	 * picks the exposure URL and 1 the click URL; any other value leaves the URL null, so nothing
	 * is sent. Errors are only printed.
	 */
	public final void doResponse(final int logType) {
		try{
			if (data == null) {
				return;
			}

			String url = null;
			if(logType == 0){
				url = data.getReportExposureUrl();
			} else if(logType == 1){
				url = data.getReportClickUrl();
			}

			if (FoxBaseCommonUtils.isEmpty(url)) {
				return;
			}

			FoxBaseLogger.jLog().d(TAG+"——>doResponse——>logType:"+logType+"——>url:"+url);
			OkGo.post(url)
					.execute(new StringCallback() {
						@Override
						public void onSuccess(Response<String> response) {

						}
					});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FoxWallView, defStyleAttr, 0);
		mShape = a.getInt(R.styleable.FoxWallView_wall_shape, 0);
		// The TypedArray must be recycled once the value is read.
		a.recycle();
	}

	private void initView(Context context) {
		// Children are built only while the layout is empty, so a second call adds no duplicates;
		// the wall is hidden at the end in every case.
		if(getChildCount()==0){
			// A fresh UUID per instance keeps each wall's observer registration and its stored
			// click data apart.
			mkey = UUID.randomUUID().toString();
			FoxListenerManager.getInstance().registrationObserver(mkey, this);

			mImageView = new FoxWebImageView(context);
			mCloseView = new ImageView(context);
			mAdView= new ImageView(context);
			mGifView = new FoxGifView(context);

			DisplayMetrics dm = new DisplayMetrics();
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			windowManager.getDefaultDisplay().getMetrics(dm);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			this.addView(mImageView,layoutParams);

			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			// The gif view is added after the image view, so it sits on top; it starts hidden, and
			// the reply in loadAdRequest decides which of the two is shown.
			this.addView(mGifView,layoutParams);
			mGifView.setVisibility(View.GONE);

			layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			this.addView(mCloseView, layoutParams);
			mCloseView.setImageResource(R.drawable.fox_new_close);

			layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
					RelativeLayout.TRUE);
			this.addView(mAdView, layoutParams);
			mAdView.setImageResource(R.drawable.fox_ad_icon);

			// Both ad surfaces share this class's onClick, while the close icon has its own
			// handler.
			this.mImageView.setOnClickListener(this);
			this.mGifView.setOnClickListener(this);
			this.mCloseView.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Observers are notified before the wall hides itself; the wall is only
					// hidden, not destroyed.
					FoxListenerManager.getInstance().notifyObservers(FoxAdListener.AD_STATE_SAVE, FoxWallView.this);
					FoxWallView.this.setVisibility(View.GONE);
				}
			});

			this.mImageView.setLoadCallback(new FoxWebImageView.LoadCallback()
			{
				@Override
				public void loadSuccess()
				{
					// The image load reveals the wall only when the gif view is hidden, which is
					// the case when the reply chose the static image.
					if(mGifView.getVisibility() == GONE) {
						FoxWallView.this.setVisibility(View.VISIBLE);
						if (mFoxListener != null) {
							mFoxListener.onAdLoaded();
						}
					}
				}

				// Load failures are not forwarded, so the wall stays hidden after a failed image
				// load.
				@Override
				public void loadFailed(Exception e)
				{

				}
			});

			this.mGifView.setLoadCallback(new FoxGifView.LoadCallback()
			{
				@Override
				public void loadSuccess()
				{
					if(mImageView.getVisibility() == GONE) {
						FoxWallView.this.setVisibility(View.VISIBLE);
						if (mFoxListener != null) {
							mFoxListener.onAdLoaded();
						}
					}
				}

				@Override
				public void loadFailed(Exception e)
				{

				}
			});
		}
		FoxWallView.this.setVisibility(View.GONE);
	}

	private void loadAdRequest(final int adslotId,final String USER_ID) {
		try{
			FoxBaseLogger.jLog().d(TAG+"——>loadAdRequest->start");
			// The wall is hidden at the start of every load so that an earlier ad is not on screen
			// while the new one is fetched; a load callback shows it again.
			FoxWallView.this.setVisibility(View.GONE);
			// If either value is empty, both are replaced with the SDK-wide key and secret, so a
			// half-set pair is discarded.
			if (FoxBaseCommonUtils.isEmpty(mAppKey)||FoxBaseCommonUtils.isEmpty(mAppSecret)) {
				mAppKey = FoxBaseCommonUtils.getAppKey();
				mAppSecret = FoxBaseCommonUtils.getAppSecret();
			}
			// A slot of 0 counts as unset. No request is sent, and the failure is reported only
			// when a listener is attached.
			if (adslotId==0||FoxBaseCommonUtils.isEmpty(mAppKey)||FoxBaseCommonUtils.isEmpty(mAppSecret)) {
				if(FoxWallView.this.mFoxListener!=null){
					FoxBaseLogger.jLog().d(TAG+"——>onFailedToReceiveAd:app_key app_secret or adslot_id not set");
					FoxWallView.this.mFoxListener.onFailedToReceiveAd();
				}
				return;
			}
			FoxBaseLogger.jLog().d(TAG+"——>loadAdRequest");
			md = FoxBaseCommonUtils.getMD(mContext);
			// Math.random() lies in [0,1), so (r*9+1)*100000 lies in [100000, 1000000) and the
			// cast yields six digits; for r = 0.5 the nonce is 550000.
			nonce = (int) ((Math.random() * 9 + 1) * 100000);
			timestamp = System.currentTimeMillis();
			// The secret is not sent as a parameter. Only this SHA-1 of the fields in a fixed
			// order is sent, e.g. appSecret=S&md=M&nonce=550000&timestamp=T, next to md, nonce and
			// timestamp.
			signature=FoxBaseCommonUtils.sha1("appSecret="+mAppSecret+"&md="+md+"&nonce="+nonce+"&timestamp="+timestamp);
			imei = FoxBaseCommonUtils.getIMEI();

			Request request = OkGo.post(FoxUrls.BASE_SDK_SERVICE)
					.params("adslotId",adslotId, new boolean[0])
					.params("appKey",mAppKey, new boolean[0])
					.params("md",md, new boolean[0])
					.params("timestamp",timestamp, new boolean[0])
					.params("nonce",nonce, new boolean[0])
					.params("signature",signature, new boolean[0])
					.params("isimageUrl","1", new boolean[0])
					.params("sourceType","1", new boolean[0])
					.params("device_id",imei, new boolean[0]);

			// userId is added only when it is non-empty; loadAd(int) passes an empty string, so
			// that path omits it.
			if(!FoxBaseCommonUtils.isEmpty(USER_ID)){
				request.params("userId",USER_ID, new boolean[0]);
			}

			request.execute(new StringCallback()
			{
				@Override
				public void onSuccess(Response<String> response)
				{
					// destroy() releases both child views, so a reply that arrives later is dropped.
					if(mImageView == null || mGifView == null){
						return;
					}
					String s = response.body();
					Gson gson = new Gson();
					FoxResponseBean mResponse;
					try {
						mResponse = gson.fromJson(s, FoxResponseBean.class);
					} catch (JsonParseException e) {
						// A body that is not JSON, such as an error page, is a failed load like an empty one.
						mResponse = null;
					}
					// The parsed reply is stored even when it is null or unusable, and it replaces
					// any earlier one.
					FoxWallView.this.mTmResponse = mResponse;
					if(mResponse==null){
						if(FoxWallView.this.mFoxListener!=null){
							FoxBaseLogger.jLog().d(TAG+"——>onFailedToReceiveAd:parse bean==null");
							FoxWallView.this.mFoxListener.onFailedToReceiveAd();
						}
						return;
					}
					// A reply is usable only with code 0, a data object and non-empty text, which
					// is the value handed to setImage.
					if (mResponse.getCode()!=0||mResponse.getData()==null||FoxBaseCommonUtils.isEmpty(mResponse.getData().getText())) {
						if(FoxWallView.this.mFoxListener!=null){
							FoxBaseLogger.jLog().d(TAG+"——>onFailedToReceiveAd:can't get data text");
							FoxWallView.this.mFoxListener.onFailedToReceiveAd();
						}
						return;
					}
					// data is replaced only by a usable reply, so a rejected reply leaves the
					// previous ad's data in place for clicks and reports.
					data = mResponse.getData();
					if(data != null){
						// dynamic "2" is a static image, anything else is shown as a gif
						if(!TextUtils.isEmpty(data.getDynamic()) && data.getDynamic().equals("2")){
							mGifView.setVisibility(View.GONE);
							mImageView.setVisibility(View.VISIBLE);
							mImageView.setImage(data.getText());
						}
						else{
							mGifView.setVisibility(View.VISIBLE);
							mImageView.setVisibility(View.GONE);
							mGifView.setImage(data.getText());
						}
					}
					// onAdRequest fires as soon as the image source is handed over, before the
					// image loads; onAdLoaded comes later from a load callback.
					if(mFoxListener != null){
						mFoxListener.onAdRequest();
					}
				}

				@Override
				public void onError(Response<String> response)
				{
					super.onError(response);
					if(FoxWallView.this.mFoxListener!=null){
						FoxBaseLogger.jLog().d(TAG+"——>onFailedToReceiveAd");
						FoxWallView.this.mFoxListener.onFailedToReceiveAd();
					}
				}

				@Override
				public void onFinish()
				{
					super.onFinish();
					FoxBaseLogger.jLog().d(TAG+"——>loadAdRequest->finished");
				}
			});
		}catch (Exception e){
			// An exception while building or sending the request is logged with its cause, which
			// may be null, and is reported as a failed load.
			FoxBaseLogger.jLog().d(TAG+"——>loadAdRequest——>onException:"+(e!= null?e.getCause():""));
			e.printStackTrace();
			if(this.mFoxListener!=null){
				this.mFoxListener.onFailedToReceiveAd();
			}
			return;
		}

	}

	@Override
	public void destroy() {
		try {
			FoxBaseLogger.jLog().d(TAG+"——>destroy");
			// Unregistering by mkey stops close events from reaching a destroyed wall.
			FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
			if(mImageView!=null){
				// Any image download still in progress is cancelled before the reference is
				// dropped.
				mImageView.stopCurrentFuture(true);
				mImageView =null;
			}
			if(mGifView != null){
				mGifView = null;
			}

			this.removeAllViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**加载广告
	 * @param adslotId 广告位ID
	 */
	@Override
	public void loadAd(int adslotId) {
		// mUserId is reset to an empty string so that a user id from an earlier loadAd(int,
		// String) is not reused.
		this.mAdslotId = adslotId;
		mUserId = "";
		loadAdRequest(mAdslotId,mUserId);
	}



	@Override
	public void onClick(View v) {
		try {
			if(data != null){
				if(mFoxListener!=null){
					mFoxListener.onAdClick();
				}
				if(!FoxBaseCommonUtils.isEmpty(mkey)){
					// The slot id is stored as a string under mkey, the same key passed to
					// FoxActivity.
					FoxBaseSPUtils.getInstance().setString(mkey, ""+ this.mAdslotId);
				}
				FoxBaseLogger.jLog().d(TAG+"——>onAdClick:url——>"+data.getActivityUrl());
				FoxActivity.starActivity(getContext(), mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 1);
				if(!is_clicked){
					doResponse(1);
					is_clicked = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void setAdListener(FoxListener listener) {
		this.mFoxListener = listener;
	}

	/**
	 * 设置appkey 与SecretKey
	 * @param appKey
	 * @param AppSecret 注意密钥保密
	 */
	public void setConfigInfo(String appKey, String AppSecret) {
		// These values are used at load time only when both are non-empty; otherwise both come
		// from the SDK-wide config.
		this.mAppKey = appKey;
		this.mAppSecret = AppSecret;
	}

	@Override
	public void update(String key, Object o) {
		try {
			// Only keys containing key_ad_clos are handled. The payload is cast to String and
			// forwarded, and a payload of another type ends in the caught exception.
			if(!FoxBaseCommonUtils.isEmpty(key) && key.contains("key_ad_clos")){
				if(this.mFoxListener!=null){
					FoxBaseLogger.jLog().d(TAG+"——>onAdActivityClose:"+(String) o);
					this.mFoxListener.onAdActivityClose((String) o);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void loadAd(int adslotId, String USER_ID) {
		this.mAdslotId = adslotId;
		// The user id is kept on the view and sent as userId when it is non-empty.
		this.mUserId = USER_ID;
		loadAdRequest(mAdslotId,mUserId);


	}

}

/*
 * Handles an ad request response for a FoxTbScreen. A non-empty body is parsed into a
 * FoxResponseBean and stored on the screen. When its data passes isSdkType, the data is kept, the
 * user id is appended to the activity URL, is_clicked is reset, and the image URL goes to either
 * the gif view or the image view. The button and ad icon are then updated. Empty bodies, rejected
 * data, empty image URLs, thrown exceptions and network errors each report onFailedToReceiveAd
 * when mFoxListener is set. The callback only fills the screen's fields and views, and
 * ScreenDialogShowCallback later reads mTmResponse from them.
 */
package ad.view.callback;

import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.view.View;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxTbScreen;
import com.selbevia.midunovel.view.R;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

/**
 * 信息流请求广告回调
 */
public class ScreenAdRequestCallback extends StringCallback {

    public final FoxTbScreen screenView;

    public ScreenAdRequestCallback(FoxTbScreen screenView) {
        this.screenView = screenView;
    }

    @Override
    @MainThread
    public void onSuccess(Response<String> response) {
        try {
            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {// 广告数据请求成功
                FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest——>onSuccess:" + response.body());
                // mTmResponse is overwritten before the data check below, so a response whose data
                // is rejected still replaces the previously stored bean.
                screenView.mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                // 判断广告数据
                if (screenView.mTmResponse != null && screenView.mTmResponse.getData() != null && screenView.mTmResponse.getData().isSdkType()) {
                    screenView.data = screenView.mTmResponse.getData();

                    // 拼接userId
                    if (!FoxBaseCommonUtils.isEmpty(screenView.data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(screenView.mUserId)) {
                        if (screenView.data.getActivityUrl().contains("?")) {
                            screenView.data.setActivityUrl(screenView.data.getActivityUrl() + "&userId=" + screenView.mUserId);
                        } else {
                            screenView.data.setActivityUrl(screenView.data.getActivityUrl() + "?userId=" + screenView.mUserId);
                        }
                    }

                    // Cleared only on the accepted path; a rejected or failed response leaves the
                    // previous value.
                    screenView.is_clicked = false;

                    // 下载图片显示
                    String imageUrl = screenView.data.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // The suffix test is case-sensitive: x.gif goes to the gif view, while
                        // x.GIF and other formats go to the image view. When both views exist,
                        // exactly one is left visible.
                        if (imageUrl.endsWith(".gif")) {// gif
                            if (screenView.mImageView != null)
                                screenView.mImageView.setVisibility(View.GONE);
                            if (screenView.mGifView != null) {
                                screenView.mGifView.setVisibility(View.VISIBLE);
                                screenView.mGifView.setGifUrl(FoxStringUtil.appandUrl(imageUrl));
                            }
                        } else {// 其他图片格式
                            if (screenView.mGifView != null)
                                screenView.mGifView.setVisibility(View.GONE);
                            if (screenView.mImageView != null) {
                                screenView.mImageView.setVisibility(View.VISIBLE);
                                screenView.mImageView.setImageUrl(FoxStringUtil.appandUrl(imageUrl), R.drawable.default_image_background);
                            }
                        }
                    } else {
                        // An empty image URL reports failure, yet the button and icon steps below
                        // still run for this data.
                        if (screenView.mFoxListener != null) {
                            screenView.mFoxListener.onFailedToReceiveAd();
                        }
                    }

                    // 按钮
                    if (screenView.mButton != null) screenView.mButton.setVisibility(View.VISIBLE);

                    // 广告角标
                    if (screenView.mAdIcon != null) {
                        // Icon visibility follows the ad's isVisibleOfIcon flag, and both branches
                        // set it, so an earlier ad's state does not carry over.
                        if (screenView.data != null && screenView.data.isVisibleOfIcon()) {
                            screenView.mAdIcon.setVisibility(View.VISIBLE);
                        } else {
                            screenView.mAdIcon.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (screenView.mFoxListener != null) {
                        screenView.mFoxListener.onFailedToReceiveAd();
                    }
                }
            } else {
                if (screenView.mFoxListener != null) {
                    screenView.mFoxListener.onFailedToReceiveAd();
                }
            }
        } catch (Exception e) {
            if (screenView.mFoxListener != null) {
                screenView.mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    @Override
    @MainThread
    public void onError(Response<String> response) {
        // The base class handling runs first, then the cause is logged and the failure is
        // reported. A null response logs an empty cause.
        super.onError(response);
        FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));
        if (screenView.mFoxListener != null) {
            screenView.mFoxListener.onFailedToReceiveAd();
        }
    }
}

/*
 * Handles an ad request response for a FoxWallView. A non-empty body is parsed into a
 * FoxResponseBean and stored on the view. When its data passes isSdkType, the data is kept, the
 * user id is appended to the activity URL, is_clicked is reset, and the image URL goes to either
 * the gif view or the image view. The close button and ad icon then follow the data's flags. The
 * wall view itself is not made visible here; the load callbacks do that. Empty bodies, rejected
 * data, empty image URLs, exceptions and network errors each report onFailedToReceiveAd when
 * mFoxListener is set.
 */
package ad.view.callback;

import android.text.TextUtils;
import android.view.View;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxWallView;
import com.selbevia.midunovel.view.R;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

/**
 * 入口处请求广告回调
 */
public class WallAdRequestCallback extends StringCallback {

    public final FoxWallView wallView;

    public WallAdRequestCallback(FoxWallView wallView) {
        this.wallView = wallView;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())){
                FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest——>onSuccess:" + response.body());
                // Stored before validation, so a response with rejected data still replaces the
                // previous bean.
                wallView.mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                // 判断广告数据
                if(wallView.mTmResponse != null && wallView.mTmResponse.getData() != null && wallView.mTmResponse.getData().isSdkType()) {
                    wallView.data = wallView.mTmResponse.getData();

                    // Example: page?a=1 plus user id u7 gives page?a=1&userId=u7, and page gives
                    // page?userId=u7. The id is appended unencoded, and nothing changes if either
                    // value is empty.
                    if (!FoxBaseCommonUtils.isEmpty(wallView.data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(wallView.mUserId)){
                        if (wallView.data.getActivityUrl().contains("?")){
                            wallView.data.setActivityUrl(wallView.data.getActivityUrl()+"&userId="+ wallView.mUserId);
                        }else{
                            wallView.data.setActivityUrl(wallView.data.getActivityUrl()+"?userId="+ wallView.mUserId);
                        }
                    }

                    // Only accepted data resets this flag; failures keep the previous value.
                    wallView.is_clicked = false;
                    // 下载图片显示
                    if (!TextUtils.isEmpty(wallView.data.getImageUrl())){
                        // Case-sensitive check: b.gif loads into the gif view, while b.GIF or any
                        // other URL loads into the image view, with the other view hidden.
                        if (wallView.data.getImageUrl().endsWith(".gif")) {
                            if (wallView.mImageView != null)
                                wallView.mImageView.setVisibility(View.GONE);
                            if(wallView.mGifView != null) {
                                wallView.mGifView.setVisibility(View.VISIBLE);
                                wallView.mGifView.setGifUrl(FoxStringUtil.appandUrl(wallView.data.getImageUrl()));
                            }
                        } else {
                            if(wallView.mGifView != null)
                                wallView.mGifView.setVisibility(View.GONE);
                            if(wallView.mImageView != null){
                                wallView.mImageView.setVisibility(View.VISIBLE);
                                wallView.mImageView.setImageUrl(FoxStringUtil.appandUrl(wallView.data.getImageUrl()),R.drawable.default_image_background);
                            }
                        }
                    } else {
                        // The failure is reported, yet the close button and ad icon below are
                        // still updated from this data.
                        if (wallView.mFoxListener != null) {
                            wallView.mFoxListener.onFailedToReceiveAd();
                        }

                    }
                    // 广告关闭按钮
                    if (wallView.mCloseView != null){
                        // The close button is shown only when isVisibleOfCloseButton is set;
                        // otherwise it is hidden, so no earlier state remains.
                        if (wallView.data != null && wallView.data.isVisibleOfCloseButton()){
                            wallView.mCloseView.setVisibility(View.VISIBLE);
                        }else {
                            wallView.mCloseView.setVisibility(View.GONE);
                        }
                    }
                    // 广告角标
                    if(wallView.mAdView != null) {
                        // The ad icon is handled the same way through isVisibleOfIcon.
                        if(wallView.data != null && wallView.data.isVisibleOfIcon()){
                            wallView.mAdView.setVisibility(View.VISIBLE);
                        }else {
                            wallView.mAdView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (wallView.mFoxListener != null) {
                        wallView.mFoxListener.onFailedToReceiveAd();
                    }
                }
            }else {
                if (wallView.mFoxListener != null) {
                    wallView.mFoxListener.onFailedToReceiveAd();
                }
            }
        }catch (Exception e){
            // Any exception thrown above, parse errors included, ends in a failure report; fields
            // already set keep their values.
            if (wallView.mFoxListener != null) {
                wallView.mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Runs the base class handling first, then logs the exception (empty for a null response)
        // and reports the failure.
        super.onError(response);
        FoxBaseLogger.jLog().d("FoxWallView——>loadAdRequest——>onError:" + (response!=null ? response.getException() : ""));
        if (wallView.mFoxListener != null) {
            wallView.mFoxListener.onFailedToReceiveAd();
        }
    }
}

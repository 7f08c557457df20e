/*
 * Handles an ad request response for a FoxStreamerView. A non-empty body is parsed into a
 * FoxResponseBean and stored on the view. When its data passes isSdkType, the data is kept, the
 * user id is appended to the activity URL, is_clicked is reset, the view is made visible, and the
 * image URL goes to either the gif view or the image view. The close button and ad icon then
 * follow the data's flags. Empty bodies, rejected data, empty image URLs, exceptions and network
 * errors each report onFailedToReceiveAd when mFoxListener is set. The image load callbacks later
 * read mTmResponse to report the ad.
 */
package ad.view.callback;

import android.text.TextUtils;
import android.view.View;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxStreamerView;
import com.selbevia.midunovel.view.R;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

/**
 * FoxStreamerView 请求广告回调
 */
public class StreamerAdRequestCallback extends StringCallback {

    public final FoxStreamerView streamerView;

    public StreamerAdRequestCallback(FoxStreamerView streamerView) {
        this.streamerView = streamerView;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())){
                FoxBaseLogger.jLog().d("FoxStreamerView——>loadAdRequest——>onSuccess:" + response.body());
                // mTmResponse is replaced before its data is checked, so rejected data still
                // overwrites the earlier bean that the load callbacks test.
                streamerView.mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                // 判断广告数据
                if(streamerView.mTmResponse != null && streamerView.mTmResponse.getData() != null && streamerView.mTmResponse.getData().isSdkType()) {
                    streamerView.data = streamerView.mTmResponse.getData();

                    // Example: page?a=1 with user id u7 becomes page?a=1&userId=u7, and page
                    // becomes page?userId=u7. The id is not encoded, and an empty URL or id leaves
                    // the URL unchanged.
                    if (!FoxBaseCommonUtils.isEmpty(streamerView.data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(streamerView.mUserId)){
                        if (streamerView.data.getActivityUrl().contains("?")){
                            streamerView.data.setActivityUrl(streamerView.data.getActivityUrl()+"&userId="+ streamerView.mUserId);
                        }else{
                            streamerView.data.setActivityUrl(streamerView.data.getActivityUrl()+"?userId="+ streamerView.mUserId);
                        }
                    }

                    // Reset only when the data is accepted; any failure path keeps the earlier
                    // value.
                    streamerView.is_clicked = false;

                    // 下载图片显示
                    if (!TextUtils.isEmpty(streamerView.data.getImageUrl())){
                        // The streamer is made visible before its image loads, and only when there
                        // is an image URL; otherwise its visibility is left as it was.
                        streamerView.setVisibility(View.VISIBLE);
                        // Case-sensitive suffix test: a.gif uses the gif view, a.GIF or a.png uses
                        // the image view, and the unused view is hidden.
                        if (streamerView.data.getImageUrl().endsWith(".gif")) {
                            if (streamerView.mImageView != null)
                                streamerView.mImageView.setVisibility(View.GONE);
                            if(streamerView.mGifView != null){
                                streamerView.mGifView.setVisibility(View.VISIBLE);
                                streamerView.mGifView.setGifUrl(FoxStringUtil.appandUrl(streamerView.data.getImageUrl()));
                            }
                        } else {
                            if(streamerView.mGifView != null)
                                streamerView.mGifView.setVisibility(View.GONE);
                            if(streamerView.mImageView != null){
                                streamerView.mImageView.setVisibility(View.VISIBLE);
                                streamerView.mImageView.setImageUrl(FoxStringUtil.appandUrl(streamerView.data.getImageUrl()),R.drawable.default_image_background);
                            }
                        }
                    }else {
                        // Failure is reported here, but the close button and icon updates below
                        // still run.
                        if (streamerView.mFoxListener != null) {
                            streamerView.mFoxListener.onFailedToReceiveAd();
                        }
                    }

                    // 广告关闭按钮
                    if (streamerView.mCloseView != null){
                        // Both branches set a visibility, so each accepted ad decides the close
                        // button afresh through isVisibleOfCloseButton.
                        if (streamerView.data != null && streamerView.data.isVisibleOfCloseButton()){
                            streamerView.mCloseView.setVisibility(View.VISIBLE);
                        }else {
                            streamerView.mCloseView.setVisibility(View.GONE);
                        }
                    }

                    // 广告角标
                    if(streamerView.mAdView != null) {
                        // The ad icon follows isVisibleOfIcon in the same way.
                        if(streamerView.data != null && streamerView.data.isVisibleOfIcon()){
                            streamerView.mAdView.setVisibility(View.VISIBLE);
                        }else {
                            streamerView.mAdView.setVisibility(View.GONE);
                        }
                    }
                }else {
                    if (streamerView.mFoxListener != null) {
                        streamerView.mFoxListener.onFailedToReceiveAd();
                    }
                }
            }else {
                if (streamerView.mFoxListener != null) {
                    streamerView.mFoxListener.onFailedToReceiveAd();
                }
            }
        }catch (Exception e){
            // An exception anywhere above, including a parse failure, is reported as a failure to
            // receive the ad.
            if (streamerView.mFoxListener != null) {
                streamerView.mFoxListener.onFailedToReceiveAd();
            }
        }
    }

    @Override
    public void onError(Response<String> response) {
        // After the base class handling, the request exception is logged (empty for a null
        // response) and the failure is reported.
        super.onError(response);
        FoxBaseLogger.jLog().d("FoxStreamerView——>loadAdRequest——>onError:" + (response!=null ? response.getException() : ""));
        if (streamerView.mFoxListener != null) {
            streamerView.mFoxListener.onFailedToReceiveAd();
        }
    }
}

/*
 * Handles the ad request for the splash ad view. An error, empty body, unparsable JSON, missing
 * data, non-SDK data, an empty image URL or any exception all notify the listener and move on via
 * gotoTargetClass. A usable response is stored on the view, gets the user id appended to its
 * landing URL and resets the click flag. Its image goes to the GIF view or the static image view,
 * and flags in the data decide whether the time label and ad badge are shown.
 */
package ad.view.callback;

import android.text.TextUtils;
import android.view.View;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxShView;
import com.selbevia.midunovel.view.R;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

public class ShViewLoadCallback extends StringCallback {
    public final FoxShView adView;

    public ShViewLoadCallback(FoxShView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // A null response logs an empty body instead of failing here.
        FoxBaseLogger.jLog().d("FoxNewShView——>loadAdRequest——>onError:" + (response != null ? response.body() : ""));

        if (adView.mAdListener != null) adView.mAdListener.onFailedToReceiveAd();
        // 这个地方也需要处理跳转
        adView.gotoTargetClass();

    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // A null response, a null body and an empty body all take the same failure path.
            if (response == null || (response != null && (response.body() == null || FoxBaseCommonUtils.isEmpty(response.body())))) {
                if (adView.mAdListener != null) adView.mAdListener.onFailedToReceiveAd();
                adView.gotoTargetClass();
                return;
            }


            FoxBaseLogger.jLog().d("FoxNewShView——>loadAdRequest——>onSuccess:" + response.body());
            // Parse errors throw into the catch below, which ends in the same failure path.
            adView.mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);

            // Only data flagged as SDK type is displayed; anything else counts as no ad.
            if (adView.mTmResponse == null || (adView.mTmResponse != null && (adView.mTmResponse.getData() == null || !adView.mTmResponse.getData().isSdkType()))) {
                if (adView.mAdListener != null) adView.mAdListener.onFailedToReceiveAd();
                adView.gotoTargetClass();
                return;
            }

            adView.data = adView.mTmResponse.getData();

            // 处理url拼装问题（需要注意是否包含问号）
            if (!FoxBaseCommonUtils.isEmpty(adView.data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(adView.mUserId)) {
                // Adds the user id with & when the URL already has a query, so a.html?x=1 becomes
                // a.html?x=1&userId=7, and with ? otherwise, so a.html becomes a.html?userId=7.
                // Nothing is added when either the URL or the user id is empty.
                if (adView.data.getActivityUrl().contains("?")) {
                    adView.data.setActivityUrl(adView.data.getActivityUrl() + "&userId=" + adView.mUserId);
                } else {
                    adView.data.setActivityUrl(adView.data.getActivityUrl() + "?userId=" + adView.mUserId);
                }
            }

            // Cleared for each new ad so its first click sends the click response again.
            adView.is_clicked = false;//重置
            String imageUrl = adView.data.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // The view is chosen by suffix alone, and endsWith is case-sensitive. A URL ending
                // in .gif goes to the GIF view, while anything else, including .GIF or a query
                // after .gif, goes to the static image view with a default placeholder.
                if (imageUrl.endsWith(".gif")) {
                    if (adView.mImageView != null) {
                        adView.mImageView.setVisibility(View.GONE);
                    }
                    if (adView.mGifView != null) {
                        adView.mGifView.setVisibility(View.VISIBLE);
                        adView.mGifView.setGifUrl(FoxStringUtil.appandUrl(imageUrl));
                    }
                } else {
                    if (adView.mGifView != null) {
                        adView.mGifView.setVisibility(View.GONE);
                    }
                    if (adView.mImageView != null) {
                        adView.mImageView.setVisibility(View.VISIBLE);
                        adView.mImageView.setImageUrl(FoxStringUtil.appandUrl(imageUrl),
                                R.drawable.default_image_background);
                    }
                }

                // 加上判断条件判定
                if (adView.mTimeView != null) {
                    // The countdown label's visibility follows the data's close-button flag.
                    if (adView.data != null && adView.data.isVisibleOfCloseButton()) {
                        adView.mTimeView.setVisibility(View.VISIBLE);
                    } else {
                        adView.mTimeView.setVisibility(View.GONE);
                    }
                }

                // 加上判断条件判定
                if (adView.mAdView != null) {
                    // The ad badge view follows the data's icon flag.
                    if (adView.data != null && adView.data.isVisibleOfIcon()) {
                        adView.mAdView.setVisibility(View.VISIBLE);
                    } else {
                        adView.mAdView.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no image URL there is nothing to show, so this is treated as a failed load.
                if (adView.mAdListener != null) adView.mAdListener.onFailedToReceiveAd();
                adView.gotoTargetClass();
            }
        } catch (Exception ex) {
            // Any exception during parsing or view setup ends in the same failure path, so the
            // flow still reaches the target destination.
            if (adView.mAdListener != null) adView.mAdListener.onFailedToReceiveAd();
            adView.gotoTargetClass();
        }
    }
}

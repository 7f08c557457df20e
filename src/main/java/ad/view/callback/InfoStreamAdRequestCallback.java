/*
 * Handles the HTTP reply to an info-stream ad request and reports the outcome to the view's
 * listener. A usable reply is parsed into the view's mTmResponse and mData, gets the user id
 * appended to its activity URL, resets the click flag, triggers onReceiveAd and is rendered by
 * dealViewUI. Any other outcome triggers onFailedToReceiveAd.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxInfoStreamView;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;

public class InfoStreamAdRequestCallback extends StringCallback {

    public final FoxInfoStreamView view;

    public InfoStreamAdRequestCallback(FoxInfoStreamView view) {
        this.view = view;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Logs the exception when a response exists; the failure is reported either way if a
        // listener is set.
        FoxBaseLogger.jLog().d("FoxInfoStreamView——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));
        if (null != view.mFoxListener) {
            view.mFoxListener.onFailedToReceiveAd();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            if (null != response && null != response.body() && !FoxBaseCommonUtils.isEmpty(response.body())) {
                FoxBaseLogger.jLog().d("FoxInfoStreamView——>loadAdRequest——>onSuccess:" + response.body());
                // mTmResponse is overwritten before any check, so it keeps even a rejected reply,
                // while mData keeps its old value.
                view.mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                if (null != view.mTmResponse && null != view.mTmResponse.getData() && view.mTmResponse.getData().isSdkType()) {
                    view.mData = view.mTmResponse.getData();
                    if (!FoxBaseCommonUtils.isEmpty(view.mData.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(view.mUserId)) {
                        // The separator depends on whether a query exists: with user "u7",
                        // "a/b?x=1" becomes "a/b?x=1&userId=u7" and "a/b" becomes "a/b?userId=u7".
                        if (view.mData.getActivityUrl().contains("?"))
                            view.mData.setActivityUrl(view.mData.getActivityUrl() + "&" + "userId=" + view.mUserId);
                        else
                            view.mData.setActivityUrl(view.mData.getActivityUrl() + "?" + "userId=" + view.mUserId);
                    }

                    view.is_clicked = false;
                    if (null != view.mFoxListener) {
                        view.mFoxListener.onReceiveAd();
                    }
                    view.dealViewUI(view.mData);
                } else {
                    if (null != view.mFoxListener) {
                        view.mFoxListener.onFailedToReceiveAd();
                    }
                }
            } else {
                if (null != view.mFoxListener) {
                    view.mFoxListener.onFailedToReceiveAd();
                }
            }

        } catch (Exception e) {
            // If dealViewUI throws, the listener has already received onReceiveAd and now also
            // receives a failure.
            if (null != view.mFoxListener) {
                view.mFoxListener.onFailedToReceiveAd();
            }
        }
    }

}

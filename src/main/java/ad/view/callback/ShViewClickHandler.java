/*
 * Click handler for the splash ad view. Once an ad response exists and the view is visible, it
 * stops the countdown, notifies the listener, stores the slot id under the view's key and opens
 * the ad's landing URL. It sends a click response at most once per loaded ad, then finishes the
 * hosting activity.
 */
package ad.view.callback;

import android.app.Activity;
import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.base.util.FoxBaseSPUtils;
import com.selbevia.midunovel.view.FoxActivity;
import com.selbevia.midunovel.view.FoxShView;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

public class ShViewClickHandler implements View.OnClickListener {
    public final FoxShView adView;

    public ShViewClickHandler(FoxShView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks that arrive before a response has been parsed, or while the view is hidden,
            // are ignored.
            if (adView.mTmResponse == null) return;
            if (adView.getVisibility() != View.VISIBLE) return;
            // Cancelling the pending tick keeps the countdown from firing a timeout and moving on
            // via gotoTargetClass while the landing page opens.
            if (adView.timerHandler != null && adView.timerRunnable != null) {
                adView.timerHandler.removeCallbacks(adView.timerRunnable);
            }

            if (adView.mAdListener != null) adView.mAdListener.onAdClick();

            if (adView.data != null) {
                if (!FoxBaseCommonUtils.isEmpty(adView.mkey)) {
                    FoxBaseSPUtils.getInstance().setString(adView.mkey, adView.mAdslotId + "");
                }
                FoxBaseLogger.jLog().d("FoxNewShView——>onAdClick" + adView.data.getActivityUrl());
                if (adView.mIntent == null) {
                    FoxActivity.starActivity(adView.mContext, adView.mkey, FoxStringUtil.appandUrl(adView.data.getActivityUrl()), 3);
                } else {
                    FoxActivity.starActivity(adView.mContext, adView.mkey, FoxStringUtil.appandUrl(adView.data.getActivityUrl()), adView.mIntent, 3);
                }
            }

            // is_clicked is reset when a new response loads, so repeated taps send the click
            // response only once per ad.
            if (!adView.is_clicked) {// 添加有效点击的逻辑判定
                adView.doResponse(1);
                adView.is_clicked = true;
            }

            // The host activity is finished only if the reference still yields one.
            Activity activity = adView.mActivity.get();
            if (activity != null) activity.finish();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }
}

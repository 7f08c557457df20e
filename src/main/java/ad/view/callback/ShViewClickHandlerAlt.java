/*
 * Handles taps on the splash ad view once a response is loaded and the view is visible. It cancels
 * the countdown, notifies the listener, saves the slot id under the view's key and opens the
 * landing URL, with or without the view's extra intent. It sends the click response only on the
 * first tap for the current ad, then closes the host activity.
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

public class ShViewClickHandlerAlt implements View.OnClickListener {
    public final FoxShView adView;

    public ShViewClickHandlerAlt(FoxShView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Taps before any response is parsed, or while the view is not visible, do nothing.
            if (adView.mTmResponse == null) return;
            if (adView.getVisibility() != View.VISIBLE) return;
            // Removing the queued tick stops the countdown from timing out and navigating to the
            // target while the landing page is opening.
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

            // The flag is cleared whenever a new ad response loads, so the click response goes out
            // once per ad.
            if (!adView.is_clicked) {// 添加有效点击的逻辑判定
                adView.doResponse(1);
                adView.is_clicked = true;
            }

            // The activity is finished only when the reference still returns one.
            Activity activity = adView.mActivity.get();
            if (activity != null) activity.finish();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }
}

/*
 * Finishes the ad shown before the H5 page, reaching the activity through the H5AdCallback that
 * created it. Either outcome hides the splash container and loads the page URL with the openid
 * parameter.
 */
package app.callback;

import android.content.pm.ActivityInfo;
import android.view.View;

import ad.listeners.AdCallback;
import app.data.AppPrefs;
import com.zallalio.fbagame.activity.BaseActivity;

public class WebPageAdLoadCallback implements AdCallback {
    public final H5AdCallback host;

    public WebPageAdLoadCallback(H5AdCallback host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String res) {
        host.activity.splashContainer.setVisibility(View.GONE);
        // After a shown ad, a screen value of "1" locks portrait and any other non-null value
        // locks landscape. A null value leaves the orientation unchanged, as does a failed ad.
        if (host.activity.screen != null) {
            if (host.activity.screen.equals("1")) {
                host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        host.activity.webView.loadUrl(host.activity.h5Url + "?openid=" + AppPrefs.getUnionId(((BaseActivity) host.activity).activity));
    }

    @Override
    public void onFailure(String errorMsg) {
        host.activity.splashContainer.setVisibility(View.GONE);
        host.activity.webView.loadUrl(host.activity.h5Url + "?openid=" + AppPrefs.getUnionId(((BaseActivity) host.activity).activity));
    }
}

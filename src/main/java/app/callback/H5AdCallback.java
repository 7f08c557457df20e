/*
 * Configures the H5 web screen from the ad settings reply, then either shows an ad or goes
 * straight to the page. Orientation, start page and title are applied first from the reply data.
 * An isshow of 1 hands the splash container to AdManager with a WebPageAdLoadCallback that loads
 * the page afterwards. Any other value hides the splash and loads the page at once.
 */
package app.callback;

import android.view.View;

import app.ad.AdManager;
import app.data.AppPrefs;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.H5AdBean;

public class H5AdCallback extends HttpCallback<H5AdBean> {
    public final H5WebviewActivity activity;

    public H5AdCallback(H5WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(H5AdBean H5AdBean) {

        if (H5AdBean != null) {
            if (H5AdBean.getData() != null) {
                if (H5AdBean.getData().getVertical() != null) {
                    H5WebviewActivity.setOrientation(activity, H5AdBean.getData().getVertical());
                }
                if (H5AdBean.getData().getStartpage() != null) {
                    // Constants.START_PAGE is a static field, so this value is seen outside this
                    // screen as well.
                    Constants.START_PAGE = H5AdBean.getData().getStartpage();
                }
                H5WebviewActivity.setUserTitle(activity, H5AdBean.getData().getBanner());

            }

            if (H5AdBean.getIsshow() == 1) {
                AdManager.getInstance().showAdByType(activity, Constants.AD_TYPE, 3, activity.splashContainer, new WebPageAdLoadCallback(this));
            } else {
                activity.splashContainer.setVisibility(View.GONE);
                // The page URL is the activity's h5Url with the union id appended as the openid
                // query parameter. H5WebViewClient compares loaded URLs against this same string.
                activity.webView.loadUrl(activity.h5Url + "?openid=" + AppPrefs.getUnionId(((BaseActivity) activity).activity));
            }

        }
    }

    @Override
    public void onFailure(String msg) {
        // A failed request skips the ad and loads the page directly.
        activity.splashContainer.setVisibility(View.GONE);
        activity.webView.loadUrl(activity.h5Url + "?openid=" + AppPrefs.getUnionId(((BaseActivity) activity).activity));

    }
}

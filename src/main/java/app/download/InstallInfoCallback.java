/*
 * Handles the install report answer: a response code of 200 or 501 records in AppPrefs that the
 * app has started, while a null result, any other code or a failure leaves the preference
 * unchanged.
 */
package app.download;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.InstallInfo;

import app.data.AppPrefs;
import app.net.api.HttpCallback;

/**
 * 装机统计
 */
public final class InstallInfoCallback extends HttpCallback<InstallInfo> {
    @Override
    public void onSuccess(InstallInfo result) {
        if (result != null && (result.getCode() == 200 || result.getCode() == 501)) {
            AppPrefs.setHasStarted(App.getAppContext(), true);
        }
    }

    @Override
    public void onFailure(String errorResponse) {

    }
}

/*
 * Handles a base response on the main screen. Status "1" clears the stored session by writing an
 * empty string through the application context; any other status, a null body or a failure leaves
 * the session unchanged.
 */
package app.callback;

import app.data.AppPrefs;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;

public class MainBaseCallback extends HttpCallback<BaseBean> {
    public final MainActivity activity;

    public MainBaseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getStatus().equals("1")) {
                AppPrefs.setSession(App.getAppContext(), "");
            }
        }
    }
    @Override
    public void onFailure(String errorMessage) {
    }
}

/*
 * Stores the avatar URL from a successful reply in app preferences. Nothing is written unless the
 * status is "1" and both the data and its logo are non-null, and failures are ignored.
 */
package app.callback;

import app.data.AppPrefs;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.model.GetHeadUrlBean;

public class HeadUrlCallback extends HttpCallback<GetHeadUrlBean> {
    public final MainActivity activity;

    public HeadUrlCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetHeadUrlBean info) {
        if (info.getStatus().equals("1") && info.getData() != null && info.getData().getLogo() != null) {
            AppPrefs.saveHeadUrl(activity, info.getData().getLogo());
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}

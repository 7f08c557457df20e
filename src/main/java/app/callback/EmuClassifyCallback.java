/*
 * Saves the emulator classification list to app preferences as JSON when the list request
 * succeeds; single-item results and failures are ignored.
 */
package app.callback;

import app.data.AppPrefs;
import app.data.JsonUtils;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.CommonListActivity;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import java.util.List;

public class EmuClassifyCallback extends HttpCallback<EmuClassifyInfo> {
    public final CommonListActivity activity;

    public EmuClassifyCallback(CommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EmuClassifyInfo info) {
    }

    @Override
    public void onListSuccess(List<EmuClassifyInfo> infos) {
        // The write uses the application context, reached through BaseActivity's activity field,
        // and stores the whole list as one JSON string.
        AppPrefs.setClassifyData(((BaseActivity) activity).activity.getApplication(), JsonUtils.toJson(infos));
    }

    @Override
    public void onFailure(String msg) {
    }
}

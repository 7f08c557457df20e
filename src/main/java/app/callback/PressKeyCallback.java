/*
 * Handles the key layout response for KeySettingActivity. Status "1" hands the data to the
 * activity through setPressKeyBean. Any other status finishes the screen and shows the server's
 * message in a toast. Failures are ignored.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.KeySettingActivity;
import com.zallalio.fbagame.model.PressKeyInfo;

public class PressKeyCallback extends HttpCallback<PressKeyInfo> {

    public final KeySettingActivity activity;

    public PressKeyCallback(KeySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PressKeyInfo pressKeyInfo) {
        if (pressKeyInfo.getStatus().equals("1")) {
            KeySettingActivity.setPressKeyBean(activity, pressKeyInfo.getData());
        } else {
            activity.finish();
            CustomToast.showShort(activity, pressKeyInfo.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}

/*
 * Hands the loaded simulator info straight to SimulatorActivity through setTreeInfo, with no null
 * or status check here; a failed request leaves the page as it is.
 */
package app.callback;

import com.zallalio.fbagame.activity.SimulatorActivity;
import com.zallalio.fbagame.model.SimulatorInfo;

import app.net.api.HttpCallback;

/**
 * 模拟器信息加载回调
 */
public class SimulatorInfoCallback extends HttpCallback<SimulatorInfo> {
    public final SimulatorActivity activity;

    public SimulatorInfoCallback(SimulatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SimulatorInfo response) {
        SimulatorActivity.setTreeInfo(activity, response);
    }

    @Override
    public void onFailure(String message) {
    }
}

/*
 * Shows the fetched cheat list on MatchGameSettingsUI when the reply status is "1". Any other
 * status, or a failed request, reveals the no-cheats layout instead.
 */
package app.callback;

import android.view.View;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.model.CheatsInfo;

public class CheatsInfoCallback extends HttpCallback<CheatsInfo> {
    public final MatchGameSettingsUI activity;

    public CheatsInfoCallback(MatchGameSettingsUI activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CheatsInfo data) {
        if (data.getStatus().equals("1")) {
            MatchGameSettingsUI.showCheats(activity, data.getData());
        } else {
            MatchGameSettingsUI.getNoCheatsLayout(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String error) {
        MatchGameSettingsUI.getNoCheatsLayout(activity).setVisibility(View.VISIBLE);
    }
}

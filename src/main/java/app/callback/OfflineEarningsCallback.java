/*
 * Picks one of two dialogs for MainActivity from an offline earnings reply. Status "1" with isdo 1
 * shows a non-cancelable earnings dialog. Every other outcome, a failed request included, falls
 * back to the sign dialog, shown at most once per day.
 */
package app.callback;

import android.app.Dialog;

import app.data.AppPrefs;
import app.download.GameUtils;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.model.OfflineBean;
import com.zallalio.fbagame.view.OfflineEarningsDialog;

public class OfflineEarningsCallback extends HttpCallback<OfflineBean> {
    public final MainActivity activity;

    public OfflineEarningsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OfflineBean resp) {
        if (resp.getStatus().equals("1")) {
            if (resp.getData().getIsdo() == 1) {
                Dialog dialog = new OfflineEarningsDialog(activity, resp.getData());
                // Back presses and outside taps cannot close this dialog.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                // Today's date is marked before the dialog opens, so any later reply on the same
                // day skips it.
                if (!AppPrefs.hasShownOn(activity, GameUtils.getTodayDate())) {
                    AppPrefs.setShownOn(activity, GameUtils.getTodayDate(), true);
                    MainActivity.showSignDialog(activity);
                }
            }
        } else {
            if (!AppPrefs.hasShownOn(activity, GameUtils.getTodayDate())) {
                AppPrefs.setShownOn(activity, GameUtils.getTodayDate(), true);
                MainActivity.showSignDialog(activity);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        if (!AppPrefs.hasShownOn(activity, GameUtils.getTodayDate())) {
            AppPrefs.setShownOn(activity, GameUtils.getTodayDate(), true);
            MainActivity.showSignDialog(activity);
        }
    }
}

/*
 * Grants a lucky-wheel spin after the ad in the look-ad dialog is clicked.
 */
package app.callback;

import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.util.LookAdDialog;

public class LookAdListener implements LookAdDialog.AdCallback {
    public final LuckyWheelAdClickListener clickHandler;

    public LookAdListener(LuckyWheelAdClickListener luckyWheelAdClickListener) {
        clickHandler = luckyWheelAdClickListener;
    }

    @Override
    public void onAdClick() {
        // One usable spin is set and shown, then the dialog closes. Auto-spinning is also set, so
        // the next tap on the wheel button goes straight to the draw request instead of showing
        // the dialog again.
        LuckyWheelActivity.setLuckNum(clickHandler.activity, 1);
        LuckyWheelActivity.getUsableNumText(clickHandler.activity).setText("" + LuckyWheelActivity.getLuckNum(clickHandler.activity));
        LuckyWheelActivity.getLookAdDialog(clickHandler.activity).dismiss();
        LuckyWheelActivity.setAutoSpinning(clickHandler.activity, true);
    }
}

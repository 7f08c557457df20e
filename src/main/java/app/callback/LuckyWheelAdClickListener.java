/*
 * Handles taps on the lucky wheel's draw button and decides whether to request a draw now or show
 * the look-ad dialog first.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.util.LookAdDialog;

import app.download.CustomToast;
import app.download.DownloadStatReporter;

/**
 * 抽奖页抽奖按钮监听
 * <p>
 */
public class LuckyWheelAdClickListener implements View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelAdClickListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is reported before any check, so taps made with no spins left are counted too.
        DownloadStatReporter.reportEvent(13, "", "", "", "");
        // A count of 0 stops with a toast. A count of exactly 5, or auto-spinning set by
        // LookAdListener, requests the draw directly; a count of 4 with no ad watched shows the
        // dialog instead.
        if (LuckyWheelActivity.getSpinCount(activity) == 0) {
            CustomToast.showShort(activity, "今日次数已用完!");
            return;
        }
        if (LuckyWheelActivity.getSpinCount(activity) == 5) {
            LuckyWheelActivity.callRequestLuck(activity);
        } else if (LuckyWheelActivity.isAutoSpinning(activity)) {
            LuckyWheelActivity.callRequestLuck(activity);
        } else {
            // The dialog is created once and kept on the activity. A new LookAdListener is set
            // before each show, so its callback always points at this listener.
            if (LuckyWheelActivity.getLookAdDialog(activity) == null) {
                LuckyWheelActivity.setLookAdDialog(activity, new LookAdDialog(activity));
            }

            LuckyWheelActivity.getLookAdDialog(activity).setCallback(new LookAdListener(this));
            LuckyWheelActivity.getLookAdDialog(activity).show();
        }
    }
}

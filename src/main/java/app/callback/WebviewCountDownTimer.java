/*
 * Waits out a countdown on the H5 web view page and then shows a TestDialog. Ticks do nothing, and
 * each completion creates and shows a new dialog.
 */
package app.callback;

import android.os.CountDownTimer;

import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.view.TestDialog;

public class WebviewCountDownTimer extends CountDownTimer {
    public final H5WebviewActivity activity;

    public WebviewCountDownTimer(H5WebviewActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        new TestDialog(activity).show();
    }
}

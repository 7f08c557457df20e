/*
 * Counts down the box page's progress bar and shows the ad layout when time runs out.
 */
package app.callback;

import android.os.CountDownTimer;
import android.view.View;

import com.zallalio.fbagame.activity.TampBoxActivity;

/**
 * 倒计时更新进度条，结束后显示广告
 * <p>
 */

public class TampBoxCountDownTimer extends CountDownTimer {

    public final TampBoxActivity activity;

    public TampBoxCountDownTimer(TampBoxActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick lowers progress by 5 while it is above 10, so 22 goes to 17, 12, then 7 and
        // stays there.
        if (activity.progress > 10) {
            activity.progress -= 5;
            activity.progressBar.setProgress(activity.progress);
        }
    }

    @Override
    public void onFinish() {
        // The timer stored on the activity is cancelled before the ad layout is made visible.
        TampBoxActivity.getTimer(activity).cancel();
        TampBoxActivity.getAdLayout(activity).setVisibility(View.VISIBLE);
    }
}

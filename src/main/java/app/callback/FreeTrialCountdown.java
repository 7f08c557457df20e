/*
 * Drives zaixianButton on the main screen as a countdown. Each tick shows the remaining time as
 * formatted by GameUtils, and when the timer ends the button switches to its claim state.
 */
package app.callback;

import android.os.CountDownTimer;
import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MainActivity;

public class FreeTrialCountdown extends CountDownTimer {
    public final MainActivity activity;

    public FreeTrialCountdown(MainActivity activity, long millisInFuture, long interval) {
        // millisInFuture is the total duration and interval is the spacing between ticks, both in
        // milliseconds, as CountDownTimer expects.
        super(millisInFuture, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // On finish, animLayout starts a rotate animation built with argument 5, the button gets
        // the claim text, red text and its drawable, zaixianLayout is shown and the none-icon is
        // hidden.
        activity.animLayout.startAnimation(activity.createRotateAnimation(5));
        activity.zaixianButton.setText("免费领");
        activity.zaixianButton.setTextColor(activity.getResources().getColor(R.color.home_red));
        activity.zaixianButton.setBackground(activity.getResources().getDrawable(R.mipmap.bg_btn_slzaixian));
        activity.zaixianLayout.setVisibility(View.VISIBLE);
        MainActivity.getZaixianNoneIcon(activity).setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.zaixianButton.setText(GameUtils.formatMinutesSeconds(millisUntilFinished));
    }
}

/*
 * Countdown for the free-claim label of NewMakeMoneyFragment: each tick writes the remaining time
 * as minutes and seconds, and finishing restores the fixed claim label.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import app.download.GameUtils;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;

public class FreeClaimTimer extends CountDownTimer {
    public final NewMakeMoneyFragment fragment;

    /**
     * Like any CountDownTimer, it does nothing until start() is called.
     */
    public FreeClaimTimer(NewMakeMoneyFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String left = GameUtils.formatMinutesSeconds(millisUntilFinished);
        NewMakeMoneyFragment.getClaimText(fragment).setText(left);
    }

    @Override
    public void onFinish() {
        NewMakeMoneyFragment.getClaimText(fragment).setText("免费领");
    }
}

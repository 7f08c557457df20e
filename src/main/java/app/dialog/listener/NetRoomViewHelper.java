/*
 * Runs a per-second countdown on one view, which must be a TextView. Each tick writes the whole
 * seconds left, or "GO" once under a second remains, and restarts a fade-in and a scale animation.
 * The listener's onStart runs on the first tick only.
 */
package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class NetRoomViewHelper extends CountDownTimer {

    /**
     * Defaults for the one-argument constructor: 4100 ms with a 1000 ms interval gives ticks near
     * 4100, 3100, 2100 and 1100 ms, shown as 4, 3, 2 and 1.
     */
    public static final int TOTAL_MILLIS = 4100;
    public static final int INTERVAL_MILLIS = 1000;
    public ScaleAnimation scaleAnimation;
    public AlphaAnimation alphaAnimation;
    public boolean started;
    public View view;
    public ProgressListener listener;

    public NetRoomViewHelper(View view) {
        this(TOTAL_MILLIS, INTERVAL_MILLIS, view);
    }

    public NetRoomViewHelper(long millisInFuture, long countDownInterval, View view) {
        super(millisInFuture, countDownInterval);
        this.view = view;

        //设置透明度变换
        alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);

        //设置缩放  宽缩放开始为0.1f,结束为1f,高缩放为0.1f到1f,缩放的基准为自身中心，
        scaleAnimation = new ScaleAnimation(0.1f, 1f, 0.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        // One reverse repeat makes the scale play from 0.1 to 1 and back again, about 1000 ms in
        // all.
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setAnimationListener(new AnimationFinishListener(this));

    }

    public static ProgressListener getFinishCallback(NetRoomViewHelper helper) {
        return helper.listener;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing here resets the flag, so restarting this timer does not call onStart again.
        if (!started) {
            started = true;

            if (listener != null) {
                listener.onStart();
            }
        }

        // 显示当前数字
        long seconds = millisUntilFinished / 1000;
        if (!String.valueOf(seconds).equals("0")) {
            ((TextView) view).setText(String.valueOf(seconds));
        } else {
            ((TextView) view).setText("GO");
        }

        view.setVisibility(View.VISIBLE);
        view.setEnabled(false);
        view.startAnimation(alphaAnimation);
        view.startAnimation(scaleAnimation);
    }

    @Override
    public void onFinish() {

    }

    public interface ProgressListener {
        public void onStart();

        public void onFinish();
    }
}

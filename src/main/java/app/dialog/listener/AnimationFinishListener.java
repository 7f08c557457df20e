/*
 * Forwards the end of an Android view animation to the finish callback held by a
 * NetRoomViewHelper, if one is set; start and repeat events are ignored.
 */
package app.dialog.listener;

import android.view.animation.Animation;

public class AnimationFinishListener implements Animation.AnimationListener {
    public final NetRoomViewHelper callback;

    public AnimationFinishListener(NetRoomViewHelper callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When no finish callback is set, the animation ends without notifying anyone.
        if (NetRoomViewHelper.getFinishCallback(callback) != null) {
            NetRoomViewHelper.getFinishCallback(callback).onFinish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }
}

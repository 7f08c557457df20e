/*
 * Tracks one falling view's animation for FallingLayout. It raises the layout's animation count
 * when the animation starts. At the end it lowers the count and posts a RemoveViewRunnable to the
 * layout's handler, which detaches the child from its parent.
 */
package app.dialog.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.zallalio.fbagame.view.FallingLayout;

public class ViewRemovingAnimationListener implements Animation.AnimationListener{
    public final FallingLayout host;
    public final ViewGroup parent;
    public final View child;
    public ViewRemovingAnimationListener(FallingLayout fallingLayout,
                                         ViewGroup viewGroup,
                                         View view) {
        this.host = fallingLayout;
        this.parent = viewGroup;
        this.child = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        FallingLayout.getAnimationCount(host).incrementAndGet();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // the view is removed on the next loop pass, outside the animation callback
        FallingLayout.getHandler(host).post(new RemoveViewRunnable(this));
        // The count drops right away, while the child stays attached until the posted runnable
        // runs.
        FallingLayout.getAnimationCount(host).decrementAndGet();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

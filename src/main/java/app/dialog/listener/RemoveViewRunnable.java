/*
 * Detaches the animated child from its parent once ViewRemovingAnimationListener posts it at the
 * end of the animation.
 */
package app.dialog.listener;

public class RemoveViewRunnable implements Runnable{
    public final ViewRemovingAnimationListener host;
    public RemoveViewRunnable(ViewRemovingAnimationListener viewRemovingAnimationListener) {
        this.host = viewRemovingAnimationListener;
    }

    @Override
    public void run() {
        host.parent.removeView(host.child);
    }
}

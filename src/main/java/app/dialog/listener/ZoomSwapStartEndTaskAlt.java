/*
 * Runs the same steps as ZoomSwapStartEndTask. It starts the release animator and ends the press
 * animator, skipping whichever of them is null.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.ZoomRelativeLayout;

public class ZoomSwapStartEndTaskAlt implements Runnable {
    public final ZoomRelativeLayout layout;

    public ZoomSwapStartEndTaskAlt(ZoomRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (ZoomRelativeLayout.getReleaseAnimator(layout) != null) {
            ZoomRelativeLayout.getReleaseAnimator(layout).start();
        }
        if (ZoomRelativeLayout.getPressAnimator(layout) != null) {
            ZoomRelativeLayout.getPressAnimator(layout).end();
        }
    }
}

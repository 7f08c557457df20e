/*
 * Swaps the animators the other way. It starts the release animator, then ends the press animator
 * so it jumps to its final values. Either step is skipped when that animator is null.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.ZoomRelativeLayout;

public class ZoomSwapStartEndTask implements Runnable {
    public final ZoomRelativeLayout layout;

    public ZoomSwapStartEndTask(ZoomRelativeLayout layout) {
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

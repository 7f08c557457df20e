/*
 * Swaps the ZoomRelativeLayout animators. It ends the release animator, which jumps it to its
 * final values, then starts the press animator. Either step is skipped when its animator is null.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.ZoomRelativeLayout;

public class ZoomSwapEndStartTask implements Runnable {
    public final ZoomRelativeLayout layout;

    public ZoomSwapEndStartTask(ZoomRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (ZoomRelativeLayout.getReleaseAnimator(layout) != null) {
            ZoomRelativeLayout.getReleaseAnimator(layout).end();
        }
        if (ZoomRelativeLayout.getPressAnimator(layout) != null) {
            ZoomRelativeLayout.getPressAnimator(layout).start();
        }
    }
}

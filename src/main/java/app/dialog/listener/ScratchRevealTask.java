package app.dialog.listener;

import com.zallalio.fbagame.view.YScratchView;

/**
 * Posted to the UI thread once enough is scratched: drops the mask and tells the listener.
 */
public class ScratchRevealTask implements Runnable {
    public final YScratchView view;

    public ScratchRevealTask(YScratchView view) {
        this.view = view;
    }

    @Override
    public void run() {
        YScratchView.setPaused(view, true);
        view.invalidate();
        if (view.scratchListener != null) {
            view.scratchListener.finish();
        }
    }
}

package app.dialog.listener;

import android.graphics.Bitmap;

import com.zallalio.fbagame.view.YScratchView;

/**
 * Runs off the UI thread when a finger lifts: counts the cleared pixels of the mask as the
 * scratched area, then lets the view reveal itself once enough is scratched.
 */
public class ScratchFinishTask implements Runnable {
    public final YScratchView view;

    public ScratchFinishTask(YScratchView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Bitmap mask = YScratchView.getMaskBitmap(view);
        if (view.finished || mask == null) {
            return;
        }
        int[] pixels = new int[mask.getWidth() * mask.getHeight()];
        mask.getPixels(pixels, 0, mask.getWidth(), 0, 0, mask.getWidth(), mask.getHeight());
        int cleared = 0;
        for (int pixel : pixels) {
            if (pixel >>> 24 == 0) {
                cleared++;
            }
        }
        view.scratchedArea = cleared;
        YScratchView.checkRevealedFor(view);
    }
}

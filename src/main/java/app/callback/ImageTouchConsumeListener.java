/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches
 * and takes no action on them.
 */
package app.callback;

import com.zallalio.fbagame.activity.ImageActivity;

public class ImageTouchConsumeListener implements android.view.View.OnTouchListener {

    public final ImageActivity activity;

    public ImageTouchConsumeListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        return true;
    }
}

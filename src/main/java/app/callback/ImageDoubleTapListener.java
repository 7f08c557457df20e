/*
 * Gesture listener for ImageActivity. Its onDoubleTap returns true, which consumes double taps
 * without any other action; all other gestures keep the default handling.
 */
package app.callback;

import android.view.GestureDetector;

import com.zallalio.fbagame.activity.ImageActivity;

public class ImageDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    public final ImageActivity activity;

    public ImageDoubleTapListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(android.view.MotionEvent e) {
        return true;
    }
}

/*
 * Consumes every touch on the view it is attached to by returning true, so that view's own touch
 * and click handling never runs.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.zallalio.fbagame.activity.SoftDetailActivity;

public class SoftDetailTouchBlocker implements View.OnTouchListener {

    public final SoftDetailActivity activity;

    public SoftDetailTouchBlocker(SoftDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

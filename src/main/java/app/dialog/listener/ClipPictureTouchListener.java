/*
 * Hands every touch on a bound clip-picture view to ClipPictureActivity.onViewTouched, so the
 * activity handles the gesture.
 */
package app.dialog.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zallalio.fbagame.view.ClipPictureActivity;
import com.zallalio.fbagame.view.ClipPictureActivity_ViewBinding;

public class ClipPictureTouchListener implements View.OnTouchListener {
    public final ClipPictureActivity_ViewBinding binding;
    public final ClipPictureActivity activity;

    public ClipPictureTouchListener(ClipPictureActivity_ViewBinding binding, ClipPictureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The activity's boolean is returned unchanged; true tells Android that the event was
        // consumed.
        return  activity.onViewTouched(v, event);
    }
}

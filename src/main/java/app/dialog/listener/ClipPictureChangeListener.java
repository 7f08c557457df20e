/*
 * Sizes and centres the activity's bitmap inside the clip circle once the ClipView layout is
 * ready. It builds a scale-then-translate matrix and applies it to srcPic. The clip view is
 * refreshed first so that its radius and centre reflect the finished layout.
 */
package app.dialog.listener;

import android.widget.ImageView;

import com.zallalio.fbagame.view.ClipPictureActivity;
import com.zallalio.fbagame.view.ClipView;

public class ClipPictureChangeListener implements ClipView.ClipViewCallback {
    public final ClipPictureActivity activity;

    public ClipPictureChangeListener(ClipPictureActivity clipPictureActivity) {
        this.activity = clipPictureActivity;
    }

    @Override
    public void onLayoutReady() {
        ClipPictureActivity.getClipView(this.activity).refresh();
        int radius = (int) ClipPictureActivity.getClipView(this.activity).getRadius();
        int circleCenterPX = (int) ClipPictureActivity.getClipView(this.activity).getCircleCenterPX();
        int circleCenterPY = (int) ClipPictureActivity.getClipView(this.activity).getCircleCenterPY();
        int width = ClipPictureActivity.getBitmap(this.activity).getWidth();
        int height = ClipPictureActivity.getBitmap(this.activity).getHeight();
        // Scales the bitmap so its width spans three radii; e.g. radius 200 and width 1200 give
        // scale = 600 / 1200 = 0.5.
        float scale = ((float) (radius * 3)) / ((float) width);
        // Without the MATRIX scale type, the ImageView would ignore the image matrix set below.
        this.activity.srcPic.setScaleType(ImageView.ScaleType.MATRIX);
        // The scale is posted before the translation, so the offsets computed below are not
        // themselves scaled.
        ClipPictureActivity.getMatrix(this.activity).postScale(scale, scale);
        // Shifts the scaled bitmap so that its centre lands on the circle centre. With scale 0.5,
        // a 1200x800 bitmap and centre (540, 960), the offset is (540 - 300, 960 - 200) = (240,
        // 760).
        ClipPictureActivity.getMatrix(this.activity).postTranslate(((float) circleCenterPX) - ((((float) width) * scale) / 2.0f), ((float) circleCenterPY) - ((((float) height) * scale) / 2.0f));
        this.activity.srcPic.setImageMatrix(ClipPictureActivity.getMatrix(this.activity));
        this.activity.srcPic.setImageBitmap(ClipPictureActivity.getBitmap(this.activity));
    }
}

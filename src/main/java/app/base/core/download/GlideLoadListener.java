package app.base.core.download;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallalio.fbagame.util.FloatWindowDialog;

/**
 * Shows the pop-up promotion's picture once it has loaded.
 */
public class GlideLoadListener extends SimpleTarget<Bitmap> {
    public final FloatWindowDialog dialog;

    public GlideLoadListener(FloatWindowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        dialog.imageView.setImageBitmap(resource);
    }
}

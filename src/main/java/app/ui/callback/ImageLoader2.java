package app.ui.callback;

import android.widget.ImageView;

/**
 * Receives the key picked in the key dialogs: loadImage for a button key, showImage for the
 * direction pad type.
 */
public interface ImageLoader2 {
    void loadImage(String mapName, ImageView view);

    void showImage(String mapName, ImageView view);
}

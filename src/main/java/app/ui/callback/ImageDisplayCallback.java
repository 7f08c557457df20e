/*
 * Callback contract for loading or showing an image URL into an ImageView.
 */
package app.ui.callback;

import android.widget.ImageView;

public interface ImageDisplayCallback {
    void loadImage(String url, ImageView imageView);
    void showImage(String url, ImageView imageView);
}

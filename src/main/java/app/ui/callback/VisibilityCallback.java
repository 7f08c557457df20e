/*
 * Single-method callback passing a boolean that reports whether something is visible.
 */
package app.ui.callback;

public interface VisibilityCallback {
    void onVisibility(boolean isVisible);
}

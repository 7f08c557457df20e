/*
 * Single-method callback with a no-argument onRefresh notification.
 */
package app.ui.callback;

public interface RefreshCallback {
    void onRefresh();
}

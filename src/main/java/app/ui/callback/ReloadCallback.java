/*
 * Single-method callback with a no-argument onReload notification.
 */
package app.ui.callback;

public interface ReloadCallback {
    void onReload();
}

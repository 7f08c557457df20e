/*
 * Single-method callback with a no-argument onSuccess notification, shaped like
 * CompletionCallback.
 */
package app.ui.callback;

public interface SuccessCallback {
    void onSuccess();
}

/*
 * Single-method callback with one no-argument success notification, onSuccess.
 */
package app.ui.callback;

public interface CompletionCallback {
    void onSuccess();
}

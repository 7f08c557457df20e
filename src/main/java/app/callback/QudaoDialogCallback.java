/*
 * Success hook of the dialog that H5QudaoClickListener creates. It dismisses that dialog, destroys
 * the WebView and finishes the H5 screen, in that order, and checks the dialog and the WebView for
 * null first.
 */
package app.callback;

import app.ui.callback.SuccessCallback;

public class QudaoDialogCallback implements SuccessCallback {
    public final H5QudaoClickListener listener;

    public QudaoDialogCallback(H5QudaoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (listener.activity.channelDialog != null) {
            listener.activity.channelDialog.dismiss();
        }
        if (listener.activity.webView != null) {
            listener.activity.webView.destroy();
        }
        listener.activity.finish();
    }
}

/*
 * Reward-video result callback created by QudaoAdClickListener; it takes no action on either
 * failure or success.
 */
package app.dialog.listener;

import ad.listeners.AdCallback;

public class QudaoAdCallback implements AdCallback {
    public final QudaoAdClickListener listener;

    public QudaoAdCallback(QudaoAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onSuccess(String adId) {
    }
}

package app.dialog.listener;

import app.ad.callback.AdCallback;

/**
 * Reward video callback whose load-failure and shown events are both ignored.
 */
public class QudaoAdCallback implements AdCallback {
    public final QudaoAdClickListener listener;

    public QudaoAdCallback(QudaoAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoadFailed(String message) {
    }

    @Override
    public void onAdShown(String adId) {
    }
}

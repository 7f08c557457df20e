/*
 * Wraps auth callbacks by requestCode. Each callback first goes to the listener that
 * ListenerRegistry.getAuthListener returns, if there is one. Complete, error and cancel are then
 * reported through ShareReporter.reportAuth with tag, provided GlobalContext has a context.
 * onStart is forwarded but never reported. Only completion passes the result map to the report;
 * error and cancel pass null.
 */
package app.share.dispatch;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.share.common.AppLogger;
import app.share.common.ErrorTexts;
import app.share.common.GlobalContext;
import app.share.common.ShareConstants;
import app.share.stats.event.ShareReporter;

import java.util.Map;

public class ReportingAuthListener implements UMAuthListener {

    public final ListenerRegistry registry;

    public final String tag;

    public final int requestCode;

    public ReportingAuthListener(ListenerRegistry registry, int requestCode, String tag) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.tag = tag;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
        // The lookup is repeated on every callback; a null result only skips forwarding.
        UMAuthListener listener = ListenerRegistry.getAuthListener(registry, requestCode);
        if (listener != null) {
            listener.onStart(media);
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int state, Map<String, String> data) {
        UMAuthListener listener = ListenerRegistry.getAuthListener(registry, requestCode);
        if (listener != null) {
            listener.onComplete(media, state, data);
        }

        if (GlobalContext.getContext() != null) {
            // Success carries an empty reason and the full result map.
            ShareReporter.reportAuth(GlobalContext.getContext(), media, "success", "", tag, data);
        }
    }

    @Override
    public void onError(SHARE_MEDIA media, int state, Throwable error) {
        UMAuthListener listener = ListenerRegistry.getAuthListener(registry, requestCode);
        if (listener != null) {
            listener.onError(media, state, error);
        }

        // The header plus AUTH_ERROR_HINT line is logged whether or not error is null; the message
        // itself is logged only when present.
        if (error != null) {
            AppLogger.logError(error.getMessage());
            AppLogger.logError(ShareConstants.ERROR_HEADER + ErrorTexts.AUTH_ERROR_HINT);
            AppLogger.logDebug(error.getMessage());
        } else {
            AppLogger.logError(ShareConstants.ERROR_HEADER + ErrorTexts.AUTH_ERROR_HINT);
        }

        // There is no failure report without an error, because the reason text is
        // error.getMessage().
        if (GlobalContext.getContext() != null && error != null) {
            ShareReporter.reportAuth(GlobalContext.getContext(), media, "fail", error.getMessage(), tag, null);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int state) {
        UMAuthListener listener = ListenerRegistry.getAuthListener(registry, requestCode);
        if (listener != null) {
            listener.onCancel(media, state);
        }

        if (GlobalContext.getContext() != null) {
            ShareReporter.reportAuth(GlobalContext.getContext(), media, "cancel", "", tag, null);
        }
    }
}

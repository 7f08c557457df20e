/*
 * Wraps share callbacks by requestCode; it reports first and forwards second. Result, error and
 * cancel go to ShareReporter.reportShare with tag when GlobalContext has a context. They then go
 * to the listener that ListenerRegistry.getShareListener returns, if there is one. onStart is only
 * forwarded. Errors are also logged after forwarding, so the caller's listener runs before the log
 * lines are written.
 */
package app.share.dispatch;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.share.common.AppLogger;
import app.share.common.ErrorTexts;
import app.share.common.GlobalContext;
import app.share.common.ShareConstants;
import app.share.stats.event.ShareReporter;

public class ReportingShareListener implements UMShareListener {

    public final ListenerRegistry registry;

    public final String tag;

    public final int requestCode;

    public ReportingShareListener(ListenerRegistry registry, int requestCode, String tag) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.tag = tag;
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        if (GlobalContext.getContext() != null) {
            ShareReporter.reportShare(GlobalContext.getContext(), media, "cancel", "", tag);
        }

        // The lookup happens on each callback; a null result leaves the report as the only effect.
        UMShareListener listener = ListenerRegistry.getShareListener(registry, requestCode);
        if (listener != null) {
            listener.onCancel(media);
        }
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable error) {
        // A failure report needs a non-null error for its message, but forwarding happens
        // regardless, even with null.
        if (GlobalContext.getContext() != null && error != null) {
            ShareReporter.reportShare(GlobalContext.getContext(), media, "fail", error.getMessage(), tag);
        }

        UMShareListener listener = ListenerRegistry.getShareListener(registry, requestCode);
        if (listener != null) {
            listener.onError(media, error);
        }

        // With a null error the literal text null is logged; the header plus SHARE_ERROR_HINT line
        // is logged in both branches.
        if (error != null) {
            AppLogger.logError(error.getMessage());
            AppLogger.logError(ShareConstants.ERROR_HEADER + ErrorTexts.SHARE_ERROR_HINT);
            AppLogger.logDebug(error.getMessage());
        } else {
            AppLogger.logError("null");
            AppLogger.logError(ShareConstants.ERROR_HEADER + ErrorTexts.SHARE_ERROR_HINT);
            AppLogger.logDebug("null");
        }
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        if (GlobalContext.getContext() != null) {
            // Success and cancel carry an empty reason string.
            ShareReporter.reportShare(GlobalContext.getContext(), media, "success", "", tag);
        }

        UMShareListener listener = ListenerRegistry.getShareListener(registry, requestCode);
        if (listener != null) {
            listener.onResult(media);
        }
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
        UMShareListener listener = ListenerRegistry.getShareListener(registry, requestCode);
        if (listener != null) {
            listener.onStart(media);
        }
    }
}

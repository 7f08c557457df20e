/*
 * Forwards each auth callback to the listener that ListenerRegistry.getExtendedAuthListener
 * returns for requestCode. For complete, error and cancel it then reports the outcome through
 * ShareReporter.reportExtendedAuth, along with flag and extra. The lookup runs on every callback
 * rather than once at construction. Reporting and result handling happen only when GlobalContext
 * holds a context. Completion also passes the result map to ListenerRegistry.handleResultData
 * before the report.
 */
package app.share.dispatch;

import android.content.Context;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.share.common.AppLogger;
import app.share.common.GlobalContext;
import app.share.stats.event.ShareReporter;

import java.util.Map;

public class ExtendedAuthListener implements UMAuthListener {

    public final boolean flag;

    public final ListenerRegistry registry;

    public final String extra;

    public final int requestCode;

    public ExtendedAuthListener(ListenerRegistry registry, int requestCode, boolean flag, String extra) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // A null lookup means the event is not passed on; onStart is never reported in any case.
        UMAuthListener listener = ListenerRegistry.getExtendedAuthListener(registry, requestCode);
        if (listener != null) {
            listener.onStart(share_media);
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
        UMAuthListener authListener = ListenerRegistry.getExtendedAuthListener(registry, requestCode);
        if (authListener != null) {
            authListener.onComplete(share_media, i, data);
        }

        if (GlobalContext.getContext() != null) {
            Context ctx = GlobalContext.getContext();
            boolean flag = this.flag;
            String extra = this.extra;
            // Result handling comes before the report and, like the report, is skipped entirely
            // when no context exists.
            ListenerRegistry.handleResultData(registry, share_media, data);
            ShareReporter.reportExtendedAuth(ctx, share_media, "success", flag, "", extra, data);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        UMAuthListener authListener = ListenerRegistry.getExtendedAuthListener(registry, requestCode);
        if (authListener != null) {
            authListener.onError(share_media, i, throwable);
        }

        // A null throwable logs the literal text null at both levels.
        if (throwable != null) {
            AppLogger.logError(throwable.getMessage());
            AppLogger.logDebug(throwable.getMessage());
        } else {
            AppLogger.logError("null");
            AppLogger.logDebug("null");
        }

        // A failure is reported only with a non-null throwable, because the report's reason is its
        // message.
        if (GlobalContext.getContext() != null && throwable != null) {
            ShareReporter.reportExtendedAuth(GlobalContext.getContext(), share_media, "fail", flag, throwable.getMessage(), extra, null);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        UMAuthListener listener = ListenerRegistry.getExtendedAuthListener(registry, requestCode);
        if (listener != null) {
            listener.onCancel(share_media, i);
        }

        if (GlobalContext.getContext() != null) {
            // Cancels are reported with an empty reason and null data.
            ShareReporter.reportExtendedAuth(GlobalContext.getContext(), share_media, "cancel", flag, "", extra, null);
        }
    }
}

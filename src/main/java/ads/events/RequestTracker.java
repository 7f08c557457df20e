/*
 * Tracks at most one outstanding request per instance: an id, its callback and its start time,
 * where an id of -1 means no request. setRequest replaces the current request, complete ends it
 * when the id matches, and checkTimeout ends it once the given time is at least timeoutMillis past
 * the start. Ending a request clears the state and notifies its callback. State is read and
 * written under LOCK, a static object shared by every tracker, and callbacks run only after the
 * lock is released.
 */
package ads.events;

import android.os.SystemClock;

public final class RequestTracker {
    public static final TagLogger LOG = new TagLogger("RequestTracker");
    public static final Object LOCK = new Object();
    public long timeoutMillis;
    public RequestCallback callback = null;
    public long currentRequestId = -1;
    public long startTime = 0;

    public RequestTracker(long j) {
        this.timeoutMillis = j;
    }

    private void reset() {
        this.currentRequestId = -1L;
        this.callback = null;
        this.startTime = 0L;
    }

    public void setRequest(long j, RequestCallback callback) {
        long j2;
        RequestCallback requestCallback;
        synchronized (LOCK) {
            RequestCallback requestCallback2 = this.callback;
            j2 = this.currentRequestId;
            this.currentRequestId = j;
            this.callback = callback;
            // The start time comes from SystemClock.elapsedRealtime, so the time passed to
            // checkTimeout must come from that same clock.
            this.startTime = SystemClock.elapsedRealtime();
            requestCallback = requestCallback2;
        }
        // The previous request is told, with its old id, that it was replaced, but only if it had
        // a callback. After a reset the callback is null, so no notice is sent.
        if (requestCallback != null) {
            requestCallback.onRequestReplaced(j2);
        }
    }

    public boolean hasPendingRequest() {
        boolean z;
        synchronized (LOCK) {
            z = this.currentRequestId != -1;
        }
        return z;
    }

    public boolean isRequest(long j) {
        boolean z;
        synchronized (LOCK) {
            z = this.currentRequestId != -1 && this.currentRequestId == j;
        }
        return z;
    }

    public boolean complete(long j, int i) {
        return complete(j, i, null);
    }

    public boolean complete(long j, int i, Object obj) {
        boolean z;
        RequestCallback requestCallback = null;
        synchronized (LOCK) {
            // A stale or unknown id returns false and leaves the current request as it is.
            if (this.currentRequestId != -1 && this.currentRequestId == j) {
                LOG.debug("request %d completed", Long.valueOf(this.currentRequestId));
                RequestCallback requestCallback2 = this.callback;
                reset();
                requestCallback = requestCallback2;
                z = true;
            } else {
                z = false;
            }
        }
        if (requestCallback != null) {
            requestCallback.onRequestFinished(j, i, obj);
        }
        return z;
    }

    public boolean checkTimeout(long j, int i) {
        boolean z;
        long j2 = 0;
        RequestCallback requestCallback = null;
        synchronized (LOCK) {
            // With timeoutMillis 5000 and startTime 1000, a check at 6000 times out because 5000
            // >= 5000, while a check at 5999 does not.
            if (this.currentRequestId != -1 && j - this.startTime >= this.timeoutMillis) {
                LOG.debug("request %d timed out", Long.valueOf(this.currentRequestId));
                j2 = this.currentRequestId;
                RequestCallback requestCallback2 = this.callback;
                reset();
                requestCallback = requestCallback2;
                z = true;
            } else {
                z = false;
            }
        }
        if (requestCallback != null) {
            requestCallback.onRequestFinished(j2, i, null);
        }
        return z;
    }
}

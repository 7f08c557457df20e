/*
 * Contract for a result that arrives later: a caller may wait with or without a timeout, register
 * a listener or a status callback, and cancel it.
 */
package app.api.result;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public interface PendingResult<R extends Result> {
    void setStatusCallback(StatusCallback callback);

    void setResultListener(ResultListener<R> listener);

    void setResultListenerWithTimeout(ResultListener<R> listener, long timeout, TimeUnit unit);

    R await();

    R await(long timeout, TimeUnit unit);

    void cancel();

    boolean isCanceled();

    public interface StatusCallback {
        void onStatus(Status status);
    }
}

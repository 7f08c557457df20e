/*
 * Factories for pending results that are already settled when they are returned, each bound to the
 * main looper. Status results use StatusPendingResult, which is either canceled or given a result.
 * Other result types use two private subclasses, whose createFailedResult either returns the
 * stored result or throws.
 */
package app.api.result;

import android.os.Looper;

import app.payload.Validation.Preconditions;

import com.google.android.gms.common.api.Status;

public final class PendingResults {

    public static PendingResult<Status> canceled() {
        StatusPendingResult result = new StatusPendingResult(Looper.getMainLooper());
        result.cancel();
        return result;
    }

    public static PendingResult<Status> immediate(Status result) {
        Preconditions.checkNotNull(result, "Result must not be null");
        StatusPendingResult pendingResult = new StatusPendingResult(Looper.getMainLooper());
        pendingResult.setResult(result);
        return pendingResult;
    }

    public static <R extends Result> PendingResult<R> canceled(R result) {
        Preconditions.checkNotNull(result, "Result must not be null");
        Preconditions.checkCondition(
                result.getStatus().ha() == 16, "Status code must be CommonStatusCodes.CANCELED");
        ImmediateResult<R> immResult = new ImmediateResult<R>(result);
        immResult.cancel();
        return immResult;
    }

    public static <R extends Result> PendingResult<R> failed(R result) {
        Preconditions.checkNotNull(result, "Result must not be null");
        FailedResult<R> failedResult = new FailedResult<R>();
        // The result is set directly, because FailedResult cannot build one from a status.
        failedResult.setResult(result);
        return failedResult;
    }

    private static final class ImmediateResult<R extends Result> extends AbstractPendingResult<R> {
        public final R result;

        public ImmediateResult(R result) {
            super(Looper.getMainLooper());
            this.result = result;
        }

        @Override
        public R createFailedResult(Status status) {
            // A status with the stored result's code, such as 16 for canceled(R), returns the
            // stored result; any other code throws.
            if (status.ha() != this.result.getStatus().ha()) {
                throw new UnsupportedOperationException("Creating failed results is not supported");
            }
            return result;
        }
    }

    private static final class FailedResult<R extends Result> extends AbstractPendingResult<R> {
        public FailedResult() {
            super(Looper.getMainLooper());
        }

        @Override
        public R createFailedResult(Status status) {
            // Always throws, so this class can only hold results passed to setResult.
            throw new UnsupportedOperationException("Creating failed results is not supported");
        }
    }
}

/*
 * Base for typed API calls bound to StatusApiKeys.CLIENT_KEY; ResultStatusTask serves calls whose
 * result is a Status itself.
 */
package ads.events;

import app.api.result.ApiCalls;
import app.api.result.GoogleApiClient;
import app.api.result.Result;

import com.google.android.gms.common.api.Status;

public abstract class ResultTask<R extends Result> extends ApiCalls.TypedApiCall<R, StatusApiClient> {
    public ResultTask(GoogleApiClient googleApiClient) {
        super(StatusApiKeys.CLIENT_KEY, googleApiClient);
    }

    abstract static class ResultStatusTask extends ResultTask {

        public ResultStatusTask(GoogleApiClient googleApiClient) {
            super(googleApiClient);

        }

        /**
         * The failure result is the failing Status, unchanged.
         */
        @Override
        public Result createFailure(Status status) {
            return asStatus(status);
        }

        public Status asStatus(final Status status) {
            return status;
        }

    }

}

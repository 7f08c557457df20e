/*
 * Declares the game request API: list, order, status and type constants; calls taking a
 * GoogleApiClient to register a listener, build inbox and send intents, accept or dismiss
 * requests, load requests and read counts; and the result interfaces those calls return. Accepting
 * or dismissing one or many requests always resolves to UpdateRequestsResult, which reports an
 * outcome per request id.
 */
package games.request;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.games.request.GameRequest;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Releasable;
import app.api.result.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface Requests {
    public static final String REQUESTS_TYPE = "requests";
    public static final int INVALID_VALUE = -1;
    /**
     * Constant groups reuse 0 and 1; for example, LIST_DEFAULT, ORDER_DEFAULT, STATUS_PENDING and
     * TYPE_SENT are all 0. A value's meaning therefore comes from the parameter it is passed in.
     */
    public static final int LIST_DEFAULT = 0;
    public static final int LIST_ALTERNATE = 1;
    public static final int ORDER_DEFAULT = 0;
    public static final int ORDER_ALTERNATE = 1;
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_READ = 1;
    public static final int STATUS_ALL = 2;
    public static final int TYPE_SENT = 0;
    public static final int TYPE_RECEIVED = 1;

    void registerRequestListener(GoogleApiClient client, GameRequestListener listener);

    void clearNotifications(GoogleApiClient client);

    Intent getInboxIntent(GoogleApiClient client);

    Intent getSendIntent(GoogleApiClient client, int type, byte[] payload, int recipientsListLabel, Bitmap icon, String description);

    ArrayList<GameRequest> getGameRequestsFromBundle(Bundle bundle);

    ArrayList<GameRequest> getGameRequestsFromIntent(Intent intent);

    PendingResult<UpdateRequestsResult> acceptRequest(GoogleApiClient client, String requestId);

    PendingResult<UpdateRequestsResult> acceptRequests(GoogleApiClient client, List<String> requestIds);

    PendingResult<UpdateRequestsResult> dismissRequest(GoogleApiClient client, String requestId);

    PendingResult<UpdateRequestsResult> dismissRequests(GoogleApiClient client, List<String> requestIds);

    PendingResult<LoadRequestsResult> loadRequests(GoogleApiClient client, int type, int statusFilter, int sortOrder);

    int getRequestCount(GoogleApiClient client);

    int getMaxPendingRequests(GoogleApiClient client);

    /**
     * DismissRequestsResult and SendRequestResult declare no members of their own and only combine
     * the supertypes in their extends clauses.
     */
    public static interface DismissRequestsResult
            extends Result {
    }

    public static interface UpdateRequestsResult
            extends Releasable, Result {
        public Set<String> getRequestIds();

        /**
         * Outcomes are looked up one id at a time, so callers pair this with getRequestIds to
         * cover every request in the result.
         */
        public int getRequestOutcome(String requestId);
    }

    public static interface LoadRequestsResult
            extends Releasable, Result {
        public GameRequestBuffer getRequestBuffer(int type);
    }

    public static interface SendRequestResult
            extends Releasable, Result {
    }
}

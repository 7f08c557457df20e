/*
 * Implements PlayerSearchApi in two ways. Intent, query and current-player lookups are answered at
 * once by the client object obtained from SnapshotsClientHelper.getClient. Each load or search
 * instead builds an operation object, enqueues it on the given GoogleApiClient and returns the
 * PendingResult from enqueue. The nested abstract callbacks differ only in how a completion Status
 * becomes a Result: each createResult delegates to wrapStatus, which builds one specific result
 * type.
 */
package app.games.snapshot.calls;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import games.player.PlayerSearchApi;
import games.player.SnapshotsClientHelper;

public final class PlayerClientImpl implements PlayerSearchApi {

    /**
     * Base of every player-list operation shown: IntOp, IntBooleanOp, BooleanOp3, NearbyOp,
     * StringArrayOp and both PlayedWith ops extend it.
     */
    abstract static class PlayerListCallback extends SnapshotsClientHelper.ApiCallBase {

        public PlayerListCallback(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        // The second parameter is unused; it only selects this constructor.
        public PlayerListCallback(GoogleApiClient googleApiClient, RemoveSnapshotCall removeSnapshotCall) {
            this(googleApiClient);
        }

        /**
         * createResult satisfies the base contract with the general Result type, while wrapStatus
         * returns the same object under its narrower PlayerSearchResults type.
         */
        @Override
        public Result createResult(Status status) {
            return wrapStatus(status);
        }

        public PlayerSearchResults wrapStatus(Status status) {
            // The result keeps a reference to this callback as well as the status.
            return new BufferedDataResult(this, status);
        }
    }


    abstract static class PlayerResultWrapperCallback extends SnapshotsClientHelper.ApiCallBase {

        /**
         * Unlike PlayerListCallback, this and the callback bases below take no client and build
         * the base with null.
         */
        protected PlayerResultWrapperCallback() {
            super(null);
        }

        @Override
        public Result createResult(Status status) {
            return wrapStatus(status);
        }

        public PlayerSearchRequests wrapStatus(Status status) {
            // Completion yields a PlayerResultWrapper that only reports the status.
            return new PlayerResultWrapper(this, status);
        }
    }


    abstract static class PlayerCallback extends SnapshotsClientHelper.ApiCallBase {

        protected PlayerCallback() {
            super(null);
        }

        @Override
        public Result createResult(Status status) {
            return wrapStatus(status);
        }

        public PlayerSearchPeople wrapStatus(Status status) {
            // Completion status is wrapped in a StatusResultD tied to this callback.
            return new StatusResultD(this, status);
        }
    }


    abstract static class PlayerLoadCallback extends SnapshotsClientHelper.ApiCallBase {

        protected PlayerLoadCallback() {
            super(null);
        }

        @Override
        public Result createResult(Status status) {
            return wrapStatus(status);
        }

        public PlayerSearchSuggestions wrapStatus(Status status) {
            // Completion status is wrapped in a StatusResultE tied to this callback.
            return new StatusResultE(this, status);
        }
    }

    abstract static class PlayerResultCallback extends SnapshotsClientHelper.ApiCallBase {

        protected PlayerResultCallback() {
            super(null);
        }

        @Override
        public Result createResult(Status status) {
            return wrapStatus(status);
        }

        public SearchOptions wrapStatus(Status status) {
            // Completion status is wrapped in a BooleanResult tied to this callback.
            return new BooleanResult(this, status);
        }
    }


    abstract static class StatusCallback extends SnapshotsClientHelper.ApiCallBase {

        protected StatusCallback() {
            super(null);
        }

        @Override
        public Result createResult(Status status) {
            return wrapStatus(status);
        }

        /**
         * The Status itself is the result, so no wrapper object is created.
         */
        public Status wrapStatus(Status status) {
            return status;
        }
    }

    @Override
    public Intent createPlayerIntent(GoogleApiClient googleApiClient, Player player) {
        // The Player is first converted to a PlayerEntity before it is passed to createIntent.
        return SnapshotsClientHelper.getClient(googleApiClient).createIntent(new PlayerEntity(player));
    }

    @Override 
    public PendingResult<PlayerSearchResults> loadPlayers(GoogleApiClient googleApiClient, int i) {
        // IntOp will call the visitor's loadPlayers with flags true and false.
        return googleApiClient.enqueue(new IntOp(this, googleApiClient, i));
    }

    @Override 
    public PendingResult<PlayerSearchResults> loadPlayersForced(GoogleApiClient googleApiClient, int i, boolean force) {
        return googleApiClient.enqueue(new IntBooleanOp(this, googleApiClient, i, force));
    }

    @Override 
    public PendingResult<PlayerSearchResults> searchPlayers(GoogleApiClient googleApiClient, String query) {
        return googleApiClient.enqueue(new RemoveSnapshotCall(this, googleApiClient, query));
    }

    @Override 
    public PendingResult<PlayerSearchResults> searchPlayersForced(GoogleApiClient googleApiClient, String query, boolean force) {
        // CommitFlagCall carries both the query and the force flag, while searchPlayers uses
        // RemoveSnapshotCall with the query alone.
        return googleApiClient.enqueue(new CommitFlagCall(this, googleApiClient, query, force));
    }

    @Override 
    public PendingResult<PlayerSearchResults> loadPlayersWithCache(GoogleApiClient googleApiClient, boolean force) {
        return googleApiClient.enqueue(new BooleanOp3(this, googleApiClient, force));
    }

    @Override 
    public String getSearchQuery(GoogleApiClient googleApiClient) {
        return SnapshotsClientHelper.getClient(googleApiClient).getSearchQuery();
    }

    @Override 
    public Intent createSearchIntent(GoogleApiClient googleApiClient) {
        return SnapshotsClientHelper.getClient(googleApiClient).getSearchIntent();
    }

    @Override 
    public PendingResult<PlayerSearchResults> loadRecentPlayers(GoogleApiClient googleApiClient, int i) {
        // Recent players are loaded from the "played_with" collection; see PlayedWithIntOp.
        return googleApiClient.enqueue(new PlayedWithIntOp(this, googleApiClient, i));
    }

    @Override 
    public PendingResult<PlayerSearchResults> loadRecentPlayersForced(GoogleApiClient googleApiClient, int i, boolean force) {
        return googleApiClient.enqueue(new PlayedWithBoolOp(this, googleApiClient, i, force));
    }

    @Override 
    public Player getCurrentPlayer(GoogleApiClient googleApiClient) {
        // Answered directly by the client with no queued operation, so no PendingResult is
        // involved.
        return SnapshotsClientHelper.getClient(googleApiClient).getCurrentPlayer();
    }
}

/*
 * Implements Snapshots. Loads are queued as IndexCall operations, and their completion Status is
 * turned by CountRequest into a DataHolderResult. Resolving and closing act at once on the visitor
 * returned by SnapshotsClientHelper.getVisitor and do nothing when it is null. The snapshot intent
 * comes from the client returned by getClient.
 */
package app.games.snapshot.calls;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import games.player.SnapshotsClientHelper;
import app.play.services.sdk.games.multiplayer.SnapshotRef;
import app.play.services.sdk.games.multiplayer.Snapshots;
import app.play.services.sdk.games.snapshot.SnapshotCallVisitor;

public final class SnapshotIndexRequest implements Snapshots {

    /**
     * Shared base for snapshot-load operations such as StringValueOp; every completion becomes a
     * DataHolderResult.
     */
    abstract static class CountRequest extends SnapshotsClientHelper.ApiCallBase {
        public CountRequest(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        // The second parameter is unused; it only selects this constructor.
        public CountRequest(GoogleApiClient googleApiClient, IndexCall indexCall) {
            this(googleApiClient);
        }

        @Override
        public Result createResult(Status status) {
            return toResult(status);
        }

        /**
         * createResult delegates here so subclasses can obtain the result typed as SnapshotsResult
         * rather than plain Result.
         */
        public Snapshots.SnapshotsResult toResult(Status status) {
            return new DataHolderResult(this, status);
        }
    }


    @Override
    public PendingResult<SnapshotsResult> loadSnapshots(GoogleApiClient googleApiClient) {
        // The one-argument form delegates with 0 as the int argument, so both overloads enqueue
        // the same IndexCall.
        return loadSnapshots(googleApiClient, 0);
    }

    @Override
    public PendingResult<SnapshotsResult> loadSnapshots(GoogleApiClient googleApiClient, int i) {
        return googleApiClient.enqueue(new IndexCall(this, googleApiClient, i));
    }

    @Override
    public void resolveSnapshot(GoogleApiClient googleApiClient, SnapshotRef snapshotRef) {
        // The false argument is passed through to getVisitor; when no visitor comes back, the
        // snapshot is not registered and no error is raised.
        SnapshotCallVisitor visitor = SnapshotsClientHelper.getVisitor(googleApiClient, false);
        if (visitor != null) {
            // The visitor receives the value returned by registerListener, not the SnapshotRef
            // itself.
            visitor.setListener(googleApiClient.registerListener(snapshotRef));
        }
    }

    @Override
    public Intent createSnapshotIntent(GoogleApiClient googleApiClient) {
        return SnapshotsClientHelper.getClient(googleApiClient).getIntent();
    }

    @Override
    public void closeSnapshots(GoogleApiClient googleApiClient) {
        SnapshotCallVisitor visitor = SnapshotsClientHelper.getVisitor(googleApiClient, false);
        // As with resolveSnapshot, a missing visitor makes the close a silent no-op.
        if (visitor != null) {
            visitor.close();
        }
    }
}

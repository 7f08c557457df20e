/*
 * Implements the turn-based multiplayer API on top of a GoogleApiClient. Intent getters and
 * getMaxMatches read straight from the helper bound to the client; match loads, creation, turns,
 * rematch, leave and cancel build an op and return the PendingResult from execute or enqueue.
 * Decline, dismiss, clear, accept and listener registration look up a visitor with
 * SnapshotsClientHelper.find and do nothing when it returns null. Several methods only adapt
 * arguments and delegate, and the nested callback bases map a bare Status to a typed Result.
 */
package app.games.snapshot.calls;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import java.util.List;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import games.player.SnapshotsClientHelper;
import app.games.multiplayer.turnbased.MatchEventListener;
import app.games.multiplayer.turnbased.MatchListener;
import app.games.multiplayer.turnbased.TurnBasedMultiplayer;
import app.games.snapshot.SnapshotCallVisitor;

public final class TurnBasedClientImpl implements TurnBasedMultiplayer {
    @Override
    public Intent getMatchIntent(GoogleApiClient googleApiClient) {
        return SnapshotsClientHelper.of(googleApiClient).getMatchIntent();
    }

    /**
     * Fixes the flag to true, so this equals getMatchIntentWithFlag with the same two ints and
     * true.
     */
    @Override
    public Intent getMatchIntentWithLimit(GoogleApiClient googleApiClient, int i, int j) {
        return SnapshotsClientHelper.of(googleApiClient).getMatchIntentWithFlag(i, j, true);
    }

    /**
     * Both ints and the flag reach the helper unchanged.
     */
    @Override
    public Intent getMatchIntentWithFlag(GoogleApiClient googleApiClient, int i, int j,
                                                         boolean flag) {
        return SnapshotsClientHelper.of(googleApiClient).getMatchIntentWithFlag(i, j, flag);

    }

    /**
     * One of the two methods here that use enqueue instead of execute, the other being
     * loadMatchesByTag; i and the ids array go to IntArrayOp unchanged.
     */
    @Override
    public PendingResult<TurnBasedMultiplayer.BundleHolder> loadMatchesByIds(GoogleApiClient googleApiClient, int i,
                                                          int ids[]) {
        IntArrayOp intarrayop = new IntArrayOp(this, googleApiClient, i, ids);
        return googleApiClient.enqueue(intarrayop);
    }

    /**
     * The listener is handed to AchievementsOp; unlike registerMatchListener, this method does not
     * pass it through googleApiClient.registerListener.
     */
    @Override
    public PendingResult<TurnBasedMultiplayer.MatchResult> loadMatchByCallback(GoogleApiClient googleApiClient, MatchListener matchlistener) {
        AchievementsOp achievementsOp = new AchievementsOp(this, googleApiClient, matchlistener);
        return googleApiClient.execute(achievementsOp);
    }

    @Override
    public PendingResult<TurnBasedMultiplayer.TurnResult> createMatch(GoogleApiClient googleApiClient, String s, byte data[],
                                                                String s1) {
        // Creates a match with no participant results; the cast makes null the whole varargs array
        // rather than a one-element array holding null.
        return createMatchWithParticipants(googleApiClient, s, data, s1, (ParticipantResult[]) null);

    }

    @Override
    public PendingResult<TurnBasedMultiplayer.TurnResult> createMatchWithResults(GoogleApiClient googleApiClient, String s, byte data[],
                                                                            String s1, List<ParticipantResult> list) {

        // A null list becomes a null array, not an empty one; a list of two results becomes a
        // two-element array in the same order.
        ParticipantResult results[] = list != null ? (ParticipantResult[]) list.toArray(new ParticipantResult[list.size()]) : null;

        return createMatchWithParticipants(googleApiClient, s, data, s1, results);
    }

    @Override
    public PendingResult<TurnBasedMultiplayer.TurnResult> createMatchWithParticipants(GoogleApiClient googleApiClient, String s, byte data[],
                                                                                String s1, ParticipantResult... results) {
        // All three create methods end here, so results may be null or empty.
        ParticipantResultsOp participantresultsop = new ParticipantResultsOp(this, googleApiClient, s, data, s1, results);
        return googleApiClient.execute(participantresultsop);
    }

    @Override
    public PendingResult<TurnBasedMultiplayer.TurnResult> takeTurn(GoogleApiClient googleApiClient, String s, byte data[], List<ParticipantResult> list) {
        // Same conversion as createMatchWithResults: a null list stays null, otherwise order is
        // kept.
        ParticipantResult results[] = null;
        if (list != null) {
            results = (ParticipantResult[]) list.toArray(new ParticipantResult[list.size()]);
        }
        return takeTurnWithResults(googleApiClient, s, data, results);

    }

    @Override
    public PendingResult<TurnBasedMultiplayer.TurnResult> takeTurnWithResults(GoogleApiClient googleApiClient, String s, byte data[],
                                                                         ParticipantResult... results) {
        // takeTurn and finishMatch both end here, so data and results may each be null.
        ByteArrayResultsOp bytearrayresultsop = new ByteArrayResultsOp(this, googleApiClient, s, data, results);

        return googleApiClient.execute(bytearrayresultsop);

    }

    @Override
    public PendingResult<TurnBasedMultiplayer.BundleHolder> loadMatchesByIdList(GoogleApiClient googleApiClient, int ids[]) {
        // Passes 0 as the int argument, so this also ends in IntArrayOp and goes through enqueue.
        return loadMatchesByIds(googleApiClient, 0, ids);

    }

    @Override
    public void registerMatchListener(GoogleApiClient googleApiClient, MatchEventListener matcheventlistener) {
        // find is called with false and may return null; then the listener is silently not
        // registered. The visitor receives the value returned by registerListener, not the
        // listener itself.
        SnapshotCallVisitor snapshotCallVisitor = SnapshotsClientHelper.find(googleApiClient, false);
        if (snapshotCallVisitor != null) {
            snapshotCallVisitor.registerMatchListener(googleApiClient.registerListener(matcheventlistener));

        }
    }

    @Override
    public void declineMatch(GoogleApiClient googleApiClient, String s) {
        // Silently skipped when no visitor is found; the constant 1 is passed along with the id.
        SnapshotCallVisitor snapshotCallVisitor = SnapshotsClientHelper.find(googleApiClient, false);
        if (snapshotCallVisitor != null) {
            snapshotCallVisitor.declineMatch(s, 1);

        }
    }

    /**
     * Uses of() rather than find(), so unlike the void methods there is no null check here.
     */
    @Override
    public int getMaxMatches(GoogleApiClient googleApiClient) {
        return SnapshotsClientHelper.of(googleApiClient).getMaxMatches();
    }

    @Override
    public void dismissMatch(GoogleApiClient googleApiClient, String s) {
        // Same null skip and constant 1 as declineMatch, but the visitor's dismissMatch is called.
        SnapshotCallVisitor snapshotcallvisitor = SnapshotsClientHelper.find(googleApiClient, false);
        if (snapshotcallvisitor != null) {
            snapshotcallvisitor.dismissMatch(s, 1);

        }
    }

    @Override
    public PendingResult<TurnBasedMultiplayer.MatchResult> loadMatchById(GoogleApiClient googleApiClient, String s) {
        // The id goes once to StringRemoveOp, and the PendingResult is typed as MatchResult.
        StringRemoveOp stringremoveop = new StringRemoveOp(this, googleApiClient, s);
        return googleApiClient.execute(stringremoveop);
    }

    @Override
    public void clearMatches(GoogleApiClient googleApiClient) {
        // Takes no argument beyond the client and is skipped when no visitor is found.
        SnapshotCallVisitor snapshotCallVisitor = SnapshotsClientHelper.find(googleApiClient, false);
        if (snapshotCallVisitor != null) {
            snapshotCallVisitor.clearMatches();
        }

    }

    @Override
    public PendingResult<TurnBasedMultiplayer.RematchResult> rematchMatch(GoogleApiClient googleApiClient, String s) {
        // The id goes once to StringOp2, unlike leaveMatch, which passes it twice.
        StringOp2 stringop2 = new StringOp2(this, googleApiClient, s);
        return googleApiClient.execute(stringop2);

    }

    @Override
    public PendingResult<TurnBasedMultiplayer.IdResult> leaveMatch(GoogleApiClient googleApiClient, String s) {
        // The id is passed twice, before and after the client.
        StringOp3 stringop3 = new StringOp3(this, s, googleApiClient, s);
        return googleApiClient.execute(stringop3);
    }

    @Override
    public PendingResult<TurnBasedMultiplayer.TurnResult> finishMatch(GoogleApiClient googleApiClient, String s) {
        // Finishing is sent as a turn with no data and no results: both are null when
        // takeTurnWithResults builds its op.
        byte data[] = null;
        ParticipantResult results[] = null;
        return takeTurnWithResults(googleApiClient, s, data, results);

    }

    @Override
    public PendingResult<TurnBasedMultiplayer.MatchResult> cancelMatch(GoogleApiClient googleApiClient, String s) {
        // Typed as MatchResult like loadMatchById, but built as StringActionOp.
        StringActionOp stringactionop = new StringActionOp(this, googleApiClient, s);
        return googleApiClient.execute(stringactionop);
    }

    @Override
    public PendingResult<TurnBasedMultiplayer.TagMatchResult> loadMatchesByTag(GoogleApiClient googleApiClient, String s) {
        // The second enqueue path; the tag string goes to ResolveCall unchanged.
        ResolveCall resolvecall = new ResolveCall(this, googleApiClient, s);
        return googleApiClient.enqueue(resolvecall);
    }

    @Override
    public void acceptInvite(GoogleApiClient googleApiClient, String s) {
        // Skipped when no visitor is found; the visitor receives only the id.
        SnapshotCallVisitor snapshotcallvisitor = SnapshotsClientHelper.find(googleApiClient, false);
        if (snapshotcallvisitor != null) {
            snapshotcallvisitor.acceptInvite(s);

        }
    }

    @Override
    public PendingResult<TurnBasedMultiplayer.RematchResult> loadMatchByKey(GoogleApiClient googleApiClient, String s, String s1) {
        // Both strings go to TwoStringOp in the order given.
        TwoStringOp twostringop = new TwoStringOp(this, googleApiClient, s, s1);
        return googleApiClient.execute(twostringop);
    }

    /**
     * Base for ops whose result is an IdResult; it keeps the id so the result can return it.
     */
    abstract static class IdResultCallback extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            // Delegates to the typed toResult, so overriding toResult also changes what wrapStatus
            // returns.
            return toResult(status);
        }

        public TurnBasedMultiplayer.IdResult toResult(Status status) {
            // The wrapper is built around this callback and the status, not a copy of the id.
            NamedResultWrapper namedresultwrapper = new NamedResultWrapper(this, status);
            return namedresultwrapper;
        }

        public final String id;

        public IdResultCallback(String s, GoogleApiClient googleApiClient) {
            super(googleApiClient);
            id = s;
        }

        /**
         * Static access to the final id field, which is set once in the constructor.
         */
        public static String getId(TurnBasedClientImpl.IdResultCallback idresultcallback) {
            return idresultcallback.id;
        }

    }

    /**
     * Base for bundle-typed ops; every result it builds is a BundleResult whose bundle is empty.
     */
    abstract static class BundleResultCallback extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            return toResult(status);
        }

        public TurnBasedMultiplayer.BundleHolder toResult(Status status) {
            BundleResult bundleresult = new BundleResult(this, status);
            return bundleresult;
        }

        public BundleResultCallback(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        /**
         * The AchievementsOp argument is not used here, nor in the matching two-argument
         * constructors of the four callback bases below.
         */
        public BundleResultCallback(GoogleApiClient googleApiClient, AchievementsOp achievementsOp) {
            this(googleApiClient);
        }
    }

    /**
     * Maps a Status to a MatchResultD, a TagMatchResult whose getMatch returns null.
     */
    abstract static class TurnBasedMatchCallback extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            return toResult(status);
        }

        public TurnBasedMatchCallback(GoogleApiClient googleapiclient) {
            super(googleapiclient);
        }

        public TurnBasedMatchCallback(GoogleApiClient googleapiclient, AchievementsOp achievementsOp) {
            this(googleapiclient);
        }

        public TurnBasedMultiplayer.TagMatchResult toResult(Status status) {
            MatchResultD matchresultd = new MatchResultD(this, status);
            return matchresultd;
        }
    }

    /**
     * Maps a Status to a MatchResultF, the TurnResult type returned by the create and turn
     * methods; its getMatch returns null.
     */
    abstract static class MatchesResultCallback extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            return toResult(status);
        }

        public TurnBasedMultiplayer.TurnResult toResult(Status status) {
            MatchResultF matchresultf = new MatchResultF(this, status);
            return matchresultf;
        }

        public MatchesResultCallback(GoogleApiClient googleApiClient) {
            super(googleApiClient);

        }

        public MatchesResultCallback(GoogleApiClient googleApiClient, AchievementsOp achievementsOp) {
            this(googleApiClient);
        }
    }

    /**
     * Maps a Status to a MatchResultC, a RematchResult whose getMatch returns null.
     */
    abstract static class MatchResultCallback extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            return toResult(status);
        }

        public TurnBasedMultiplayer.RematchResult toResult(Status status) {
            MatchResultC matchresultc = new MatchResultC(this, status);
            return matchresultc;
        }

        public MatchResultCallback(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        public MatchResultCallback(GoogleApiClient googleApiClient, AchievementsOp achievementsOp) {
            this(googleApiClient);
        }
    }

    /**
     * Maps a Status to a MatchResultB, a MatchResult whose getMatch returns null.
     */
    abstract static class MatchBufferCallback extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            return toResult(status);
        }

        public TurnBasedMultiplayer.MatchResult toResult(Status status) {
            MatchResultB matchresultb = new MatchResultB(this, status);
            return matchresultb;
        }

        public MatchBufferCallback(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        public MatchBufferCallback(GoogleApiClient googleApiClient, AchievementsOp achievementsOp) {
            this(googleApiClient);
        }

    }
}

/*
 * Implements the achievement API by turning each call into a request object and handing it to the
 * client. Loaders and incrementAchievementSteps return the client's PendingResult, while reveal,
 * increment, set-steps and unlock build the same kind of op but drop that result. Only
 * loadAchievements goes through enqueue; every other op uses execute. The two nested callback
 * bases choose the Result type when only a Status is available: StringCallback2 yields a
 * StringResult that echoes the id it was built with, and InboxResultCallback yields a
 * BufferedListResult with an empty buffer.
 */
package app.games.snapshot.calls;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import games.player.SnapshotsClientHelper;
import games.achievement.AchievementApi;

public final class InvitationClientImpl2 implements AchievementApi {
    /**
     * The intent comes straight from the helper bound to the client; no request object is built.
     */
    @Override
    public Intent createAchievementsIntent(GoogleApiClient googleapiclient) {
        return SnapshotsClientHelper.of(googleapiclient).getAchievementsIntent();
    }

    /**
     * The only method here that uses enqueue rather than execute; the flag goes to BooleanOp
     * unchanged.
     */
    @Override
    public PendingResult<AchievementsResult> loadAchievements(GoogleApiClient googleapiclient,
                                                          boolean flag) {
        BooleanOp booleanop = new BooleanOp(this, googleapiclient, flag);
        return googleapiclient.enqueue(booleanop);
    }

    @Override
    public PendingResult<AchievementIdResult> loadAchievementWithSteps(GoogleApiClient googleapiclient, String s, int i) {
        // The id goes into the op twice, before and after the client, with the step count last;
        // every Named op built in this class takes this same argument order.
        NamedIntOp4 namedintop4 = new NamedIntOp4(this, s, googleapiclient, s, i);
        return googleapiclient.execute(namedintop4);
    }

    @Override
    public PendingResult<AchievementIdResult> loadAchievement(GoogleApiClient googleapiclient,
                                                         String s) {
        NamedStringOp2 namedstringop2 = new NamedStringOp2(this, s, googleapiclient, s);

        return googleapiclient.execute(namedstringop2);

    }

    /**
     * Same arguments as loadAchievement, but built as NamedStringOp instead of NamedStringOp2.
     */
    @Override
    public PendingResult<AchievementIdResult> loadAchievementById(GoogleApiClient googleapiclient,
                                                             String s) {
        NamedStringOp namedstringop = new NamedStringOp(this, s, googleapiclient, s);

        return googleapiclient.execute(namedstringop);

    }

    /**
     * The PendingResult from execute is dropped, so the caller cannot see whether the reveal
     * succeeded.
     */
    @Override
    public void revealAchievement(GoogleApiClient googleapiclient, String s) {
        NamedLoadOp namedloadop = new NamedLoadOp(this, s, googleapiclient, s);
        googleapiclient.execute(namedloadop);
    }

    /**
     * Same dropped-result pattern as revealAchievement; the step count goes to NamedIntOp3.
     */
    @Override
    public void incrementAchievement(GoogleApiClient googleapiclient, String s, int i) {
        NamedIntOp3 namedintop3 = new NamedIntOp3(this, s, googleapiclient, s, i);
        googleapiclient.execute(namedintop3);
    }

    /**
     * Result is dropped as in incrementAchievement, but the op is NamedIntOp, so the two void int
     * methods differ only in the op class.
     */
    @Override
    public void setAchievementSteps(GoogleApiClient googleapiclient, String s, int i) {
        NamedIntOp namedintop = new NamedIntOp(this, s, googleapiclient, s, i);
        googleapiclient.execute(namedintop);
    }

    /**
     * Result is dropped; the id alone is passed, twice, to NamedSimpleOp.
     */
    @Override
    public void unlockAchievement(GoogleApiClient googleapiclient, String s) {
        NamedSimpleOp namedsimpleop = new NamedSimpleOp(this, s, googleapiclient, s);
        googleapiclient.execute(namedsimpleop);
    }

    /**
     * Unlike incrementAchievement, this returns the PendingResult, and it builds NamedIntOp2.
     */
    @Override
    public PendingResult<AchievementIdResult> incrementAchievementSteps(
            GoogleApiClient googleapiclient, String s, int i) {

        NamedIntOp2 namedintop2 = new NamedIntOp2(this, s, googleapiclient, s, i);
        return googleapiclient.execute(namedintop2);

    }

    /**
     * Base for ops whose result is an AchievementIdResult; it stores the id so that result can
     * report it back.
     */
    abstract static class StringCallback2 extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            // Routes the generic wrapStatus through the typed toResult, so a subclass that
            // overrides toResult also changes what wrapStatus returns.
            return toResult(status);
        }

        /**
         * Converts a Status to the appropriate Result type.
         *
         * @param status The Status to convert.
         * @return Returns a Result object of the appropriate type.
         */
        public AchievementIdResult toResult(Status status) {
            // The result keeps a reference to this callback rather than the id, so
            // getAchievementId reads value from here.
            StringResult stringResult = new StringResult(this, status);
            return stringResult;
        }

        public final String value;

        public StringCallback2(String s, GoogleApiClient googleapiclient) {
            super(googleapiclient);
            value = s;
        }

        /**
         * Static accessor used by StringResult.getAchievementId; value is final, so it always
         * returns the id given at construction.
         */
        public static String getValue(InvitationClientImpl2.StringCallback2 stringCallback) {
            return stringCallback.value;
        }


    }

    /**
     * Base for ops that produce an AchievementsResult; it holds no state beyond what the
     * superclass keeps for the client.
     */
    abstract static class InboxResultCallback extends SnapshotsClientHelper.ApiCallBase {
        @Override
        public Result wrapStatus(Status status) {
            return toResult(status);
        }

        /**
         * Converts a Status to the appropriate Result type.
         *
         * @param status The Status to convert.
         * @return Returns a Result object of the appropriate type.
         */
        public AchievementsResult toResult(Status status) {
            // Every result from here carries an empty achievement buffer regardless of status.
            BufferedListResult bufferedlistresult = new BufferedListResult(this, status);

            return bufferedlistresult;
        }

        public InboxResultCallback(GoogleApiClient googleapiclient) {
            super(googleapiclient);
        }

        /**
         * The BooleanOp argument is not used; this constructor just delegates to the
         * single-argument one.
         */
        public InboxResultCallback(GoogleApiClient googleapiclient, BooleanOp booleanop) {
            this(googleapiclient);
        }
    }


}

/*
 * AchievementIdResult that answers getAchievementId from the InvitationClientImpl2.StringCallback2
 * it was built with, alongside the final Status.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;

import games.achievement.AchievementApi;

public class StringResult
        implements AchievementApi.AchievementIdResult {
    public final InvitationClientImpl2.StringCallback2 callback;
    public final Status status;

    public StringResult(InvitationClientImpl2.StringCallback2 stringCallback, Status status) {
        callback = stringCallback;
        this.status = status;
    }

    /**
     * Reads the id through the callback's static accessor, so it reports the id given to the op
     * even when the status is a failure.
     */
    @Override
    public String getAchievementId() {
        return InvitationClientImpl2.StringCallback2.getValue(callback);
    }

    @Override
    public Status getStatus() {
        return status;
    }

}

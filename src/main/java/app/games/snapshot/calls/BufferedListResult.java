/*
 * AchievementsResult built by InvitationClientImpl2.InboxResultCallback, keeping that callback and
 * the Status it ended with; its achievement buffer is always empty.
 */
package app.games.snapshot.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import games.achievement.AchievementApi;
import games.achievement.AchievementBuffer;

public class BufferedListResult implements AchievementApi.AchievementsResult {
    public final InvitationClientImpl2.InboxResultCallback callback;
    public final Status status;

    public BufferedListResult(InvitationClientImpl2.InboxResultCallback impl, Status status) {
        callback = impl;
        this.status = status;
    }

    /**
     * A fresh empty AchievementBuffer is built on each call from DataHolder.empty with the
     * constant 14, independent of whether the status reports success.
     */
    @Override
    public AchievementBuffer getAchievementBuffer() {
        return new AchievementBuffer(DataHolder.empty(14));
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Left empty because no buffer is held between calls.
     */
    @Override
    public void release() {

    }

}

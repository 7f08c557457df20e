/*
 * Declares the quest API: selector, state and sort constants; calls that take a GoogleApiClient to
 * accept quests, claim milestones, load one or many quests or build intents; and the result types
 * those calls deliver through PendingResult. LoadQuestsResult is also Releasable and returns a
 * QuestBuffer, while the single-quest and claim results return Quest and Milestone objects
 * directly.
 */
package games.quest;

import android.content.Intent;

import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Releasable;
import app.api.result.Result;

public interface Quests {
    public static final String QUEST_TYPE = "quest";
    public static final int SELECT_OPEN = 1;
    public static final int STATE_ACCEPTED = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int SORT_EXPIRING = 101;
    public static final int STATE_CLAIMED = 5;
    public static final int SORT_BY_NAME = 102;
    public static final int STATE_CANCELLED = 6;
    public static final int SORT_BY_DATE = 103;
    /**
     * Sort values overlap selector values: SORT_REVERSE and SELECT_OPEN are both 1. A value's
     * meaning therefore depends on the parameter it fills, selectors or sortOrder in
     * loadSelectedQuests.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_REVERSE = 1;
    // Every selector value declared above.
    public static final int[] ALL_SELECTORS = new int[]{1, 2, 3, 4, 101, 5, 102, 6, 103};

    void registerQuestUpdateListener(GoogleApiClient client, QuestUpdateListener listener);

    void clearNotifications(GoogleApiClient client);

    PendingResult<ClaimMilestoneResult> claimMilestone(GoogleApiClient client, String questId, String milestoneId);

    Intent getQuestIntent(GoogleApiClient client, String questId);

    void acceptQuest(GoogleApiClient client, String questId);

    PendingResult<LoadQuestResult> loadQuest(GoogleApiClient client, String questId);

    /**
     * questIds is varargs, so callers may pass any number of ids, including none.
     */
    PendingResult<LoadQuestsResult> loadQuests(GoogleApiClient client, boolean forceReload, String ... questIds);

    PendingResult<LoadQuestsResult> loadSelectedQuests(GoogleApiClient client, int[] selectors, int sortOrder, boolean forceReload);

    Intent getQuestsIntent(GoogleApiClient client, int[] selectors);

    public static interface ClaimMilestoneResult
            extends Result {
        public Milestone getMilestone();

        public Quest getQuest();
    }

    public static interface LoadQuestsResult
            extends Releasable, Result {
        public QuestBuffer getQuests();
    }

    public static interface LoadQuestResult
            extends Result {
        public Quest getQuest();
    }

}

package games.achievement;

import android.content.Intent;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Releasable;
import app.api.result.Result;

/**
 * An API for getting information about recorded achievements.
 */
public interface AchievementApi {
    /**
     * Fire-and-forget variant; unlockAchievementForResult is the form that reports an outcome.
     */
    void unlockAchievement(GoogleApiClient apiClient, String id);

    /**
     * stepCount adds to the current progress, unlike setAchievementSteps, which sets it.
     */
    PendingResult<AchievementIdResult> incrementAchievementSteps(GoogleApiClient apiClient, String id, int stepCount);

    void revealAchievement(GoogleApiClient apiClient, String id);

    Intent createAchievementsIntent(GoogleApiClient apiClient);

    PendingResult<AchievementIdResult> loadAchievementById(GoogleApiClient apiClient, String id);

    /**
     * Same increment as incrementAchievementSteps but without a result to wait on.
     */
    void incrementAchievement(GoogleApiClient apiClient, String id, int stepCount);

    /**
     * @param forceReload Indicates if the buffer request should bypass the cache
     */
    PendingResult<AchievementsResult> loadAchievements(GoogleApiClient apiClient, boolean forceReload);

    /**
     * Sets progress to stepCount rather than adding to it.
     */
    void setAchievementSteps(GoogleApiClient apiClient, String id, int stepCount);

    PendingResult<AchievementIdResult> unlockAchievementForResult(GoogleApiClient apiClient, String id);

    PendingResult<AchievementIdResult> setAchievementStepsForResult(GoogleApiClient apiClient, String id, int stepCount);

    /**
     * The result returned when requesting or modifying an individual achievement.
     */
    interface AchievementIdResult extends Result {
        /**
         * Gets the id of the Achievement associated with this result.
         */
        public String getAchievementId();
    }

    /**
     * The result returned when requesting achievements for the player.
     */
    interface AchievementsResult extends Releasable, Result {

        /**
         * Get the list of achievements for the player.
         *
         * @return the list of achievements
         */
        public AchievementBuffer getAchievementBuffer();
    }

}

/*
 * Declares player lookup operations on a GoogleApiClient: the load and search methods return
 * PendingResult<PlayerSearchResults>, while getSearchQuery, getCurrentPlayer and the two intent
 * builders return their values directly. PlayerSearchResults extends Releasable and Result and
 * hands back a RequestBase through getSearchResult.
 */
package games.player;

import android.content.Intent;

import com.google.android.gms.games.Player;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Releasable;
import app.api.result.Result;

public interface PlayerSearchApi {
    /**
     * As an interface field this is implicitly public static final, so implementations and callers
     * share this one key string.
     */
    String EXTRA_PLAYER_SEARCH_RESULTS = "player_search_results";

    PendingResult<PlayerSearchResults> loadPlayersForced(GoogleApiClient apiClient, int searchValue, boolean requestedAlways);

    PendingResult<PlayerSearchResults> loadPlayers(GoogleApiClient apiClient, int searchValue);

    PendingResult<PlayerSearchResults> loadPlayersWithCache(GoogleApiClient apiClient, boolean requestedAlways);

    PendingResult<PlayerSearchResults> searchPlayers(GoogleApiClient apiClient, String searchQuery);

    String getSearchQuery(GoogleApiClient apiClient);

    PendingResult<PlayerSearchResults> loadRecentPlayers(GoogleApiClient apiClient, int searchValue);

    PendingResult<PlayerSearchResults> searchPlayersForced(GoogleApiClient apiClient, String searchQuery, boolean requestedAlways);

    Intent createPlayerIntent(GoogleApiClient apiClient, Player searchQuery);

    Player getCurrentPlayer(GoogleApiClient apiClient);

    Intent createSearchIntent(GoogleApiClient apiClient);

    PendingResult<PlayerSearchResults> loadRecentPlayersForced(GoogleApiClient apiClient, int rating, boolean enabledCount);

    public interface PlayerSearchResults extends Releasable, Result {
        RequestBase getSearchResult();
    }

    /**
     * Four marker interfaces here extend Result and add no methods of their own.
     */
    public interface PlayerSearchMatches extends Result {
    }

    public interface PlayerSearchRequests extends Result {
    }

    public interface PlayerSearchPeople extends Result {
    }

    public interface PlayerSearchSuggestions extends Result {
    }

    /**
     * Besides Result, exposes two boolean queries, isConnected and isEnabled.
     */
    public interface SearchOptions extends Result {
        boolean isConnected();

        boolean isEnabled();
    }
}

package places.api.data;

import app.data.buffer.Freezable;

import java.util.List;

/**
 * Represents an auto complete prediction. Use {@link #getPlaceId()} to get Place ID and {@link
 * #getPlaceTypes()} to check the place type.
 */
public interface AutocompletePrediction extends Freezable<AutocompletePrediction> {
    /**
     * Returns a fully-qualified place string, suitable for presenting to users to identify a place.
     *
     * @return The fully-qualified place description.
     */
    String getDescription();

    /**
     * Return the string's matched substrings. You can get the highlighted position by calling
     * {@link AutocompletePrediction.MatchedSubstring#getOffset()} and {@link AutocompletePrediction.MatchedSubstring#getLength()}
     *
     * @return A list containing matched substrings.
     */
    List<? extends MatchedSubstring> getMatchedSubstrings();

    /**
     * The place ID for the place this prediction matches. You can use {@link PlacesApi#getPlaceById}
     * to retrieve place information.
     *
     * @return The place Id.
     */
    String getPlaceId();

    /**
     * Returns a list of place type values from {@link Place}.
     */
    List<Integer> getPlaceTypes();

    /**
     * A matched span within the description: offset and length locate the highlighted characters,
     * so offset plus length should not exceed the description's length.
     */
    interface MatchedSubstring {
        /**
         * @return Returns the length of the matched substring.
         */
        int getLength();

        /**
         * @return Returns the offset into the prediction's description of the matched substring.
         */
        int getOffset();
    }
}

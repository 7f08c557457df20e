/*
 * Holds the shared static entry points: two client keys, two Api objects each built from an
 * Options instance and its key, and one instance each of PlacesApi and PlaceDetectionApi.
 */
package places.api.data;

import ads.events.LikelihoodClientImpl;
import ads.events.PlaceDetectionApiImpl;
import ads.events.PlacesApiImpl;
import ads.events.PlacesClientImpl;
import app.api.result.Api;

public class Places {
    /**
     * Keep the keys above the Api fields. Static fields initialize in textual order, so moving the
     * keys below would pass null to the Api constructors.
     */
    public static final Api.ClientKey<PlacesClientImpl> PLACES_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey<LikelihoodClientImpl> LIKELIHOOD_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api<PlacesOptions> PLACES_API = new Api<>(new PlacesClientImpl.Options(null, null), Places.PLACES_CLIENT_KEY);
    public static final Api<PlacesOptions> LIKELIHOOD_API = new Api<>(new LikelihoodClientImpl.Options(null, null), Places.LIKELIHOOD_CLIENT_KEY);
    public static final PlacesApi PLACES_IMPL = new PlacesApiImpl();
    public static final PlaceDetectionApi LIKELIHOOD_IMPL = new PlaceDetectionApiImpl();
}

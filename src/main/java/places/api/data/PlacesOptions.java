package places.api.data;

import app.api.result.Api;

/**
 * API Options for connecting to the Places API.
 */
public final class PlacesOptions implements Api.ApiOptions.Optional {
    public final String clientName;
    /**
     * Copies the client name out of the builder; the name may be null if it was never set.
     */
    public PlacesOptions(PlacesOptionsBuilder builder) {
        this.clientName = PlacesOptionsBuilder.getClientName(builder);
    }
    /**
     * A builder used to create a PlacesOptions.
     */
    public static class PlacesOptionsBuilder {
        public String clientName;

        public static String getClientName(PlacesOptionsBuilder builder) {
            return builder.clientName;
        }

        public PlacesOptions build() {
            return new PlacesOptions(this);
        }
    }
}

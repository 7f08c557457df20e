package places.api.data;

import app.data.buffer.Freezable;

/**
 * The likelihood that the device is at a place.
 */
public interface PlaceLikelihood extends Freezable<PlaceLikelihood> {
    /**
     * Returns the likelihood that the device is at the place.
     *
     * @return the likelihood that the device is at the place.
     */
    float getLikelihood();

    /**
     * Returns the place this likelihood belongs to.
     *
     * @return the place.
     */
    Place getPlace();
}

package app.maps.wrapper;

/**
 * Callback for when a {@link StreetViewPanorama} is ready for use.
 *
 */
public interface StreetViewReadyCallback {
  /**
   * Called when the streetViewPanorama is ready to be used.
   *
   * @param panorama Streetview panorama.
   */
  public void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}

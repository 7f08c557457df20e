package app.maps.wrapper;

/**
 * Callback which is triggered when the map is ready to be used.
 */
public interface OnMapReadyCallback {

  /**
   * This callback is triggered when the map is ready to be used.
   */
  public void onMapReady(MapWrapper googleMap);
}

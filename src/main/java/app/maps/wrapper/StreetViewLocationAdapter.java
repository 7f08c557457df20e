/*
 * Turns each binder location event from the listener stub into a call on the panorama's
 * LocationCallback, passing the StreetViewPanoramaLocation along as received.
 */
package app.maps.wrapper;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import app.maps.listeners.StreetViewLocationListener;

/**
 * This class wraps an implementation of {@link StreetViewPanorama.LocationCallback} in a {@link
 * StreetViewLocationListener}.
 */
public class StreetViewLocationAdapter extends StreetViewLocationListener.Stub {
  public final StreetViewPanorama streetViewPanorama;
  public final StreetViewPanorama.LocationCallback locationCallback;

  /**
   * The argument named cameraListener is stored as locationCallback, the target of every forwarded
   * location event.
   */
  public StreetViewLocationAdapter(StreetViewPanorama streetViewPanorama,
                            StreetViewPanorama.LocationCallback cameraListener) {
    this.streetViewPanorama = streetViewPanorama;
    this.locationCallback = cameraListener;
  }

  @Override
  public void onLocationChanged(StreetViewPanoramaLocation location) {
    // The binder method onLocationChanged is routed to the callback's onLocationChange.
    locationCallback.onLocationChange(location);
  }
}

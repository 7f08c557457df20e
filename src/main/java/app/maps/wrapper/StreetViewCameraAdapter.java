/*
 * Turns each binder camera event from the listener stub into a call on the panorama's
 * CameraCallback, passing the StreetViewPanoramaCamera along as received.
 */
package app.maps.wrapper;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import app.maps.listeners.StreetViewCameraListener;

/**
 * This class wraps an implementation of {@link StreetViewPanorama.CameraCallback} in a {@link
 * StreetViewCameraListener}.
 */
public class StreetViewCameraAdapter extends StreetViewCameraListener.Stub {
  public final StreetViewPanorama streetViewPanorama;
  public final StreetViewPanorama.CameraCallback cameraCallback;

  /**
   * Both references are final, so the panorama and callback pair is fixed for this adapter's life.
   */
  public StreetViewCameraAdapter(StreetViewPanorama streetViewPanorama,
                          StreetViewPanorama.CameraCallback cameraCallback) {
    this.streetViewPanorama = streetViewPanorama;
    this.cameraCallback = cameraCallback;
  }

  @Override
  public void onCameraChanged(StreetViewPanoramaCamera camera) {
    // The binder method onCameraChanged is routed to the callback's onCameraChange.
    cameraCallback.onCameraChange(camera);
  }
}

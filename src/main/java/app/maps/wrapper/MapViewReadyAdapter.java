/*
 * Turns a MapReadyListener binder callback into an OnMapReadyCallback call, wrapping the delegate
 * in a MapWrapper.
 */
package app.maps.wrapper;

import android.os.RemoteException;

import com.google.android.gms.maps.MapView;

import app.maps.listeners.MapDelegate;
import app.maps.listeners.MapReadyListener;

public class MapViewReadyAdapter extends MapReadyListener.Stub {

  public final MapView.MapViewDelegate viewCallback;
  public final OnMapReadyCallback mapReadyCallback;

  public MapViewReadyAdapter(MapView.MapViewDelegate apiAvailibilityCallback, OnMapReadyCallback callback) {
    this.viewCallback = apiAvailibilityCallback;
    this.mapReadyCallback = callback;
  }

  @Override
  public void onMapReady(MapDelegate mapDelegate) throws RemoteException {
    // Each call builds a new MapWrapper, which rejects a null delegate through
    // Preconditions.checkNotNull before the callback runs.
    mapReadyCallback.onMapReady(new MapWrapper(mapDelegate));
  }
}

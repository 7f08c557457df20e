/*
 * Bridges a MapReadyListener binder callback to an OnMapReadyCallback, so the caller receives a
 * MapWrapper around the map delegate.
 */
package app.maps.wrapper;

import android.os.RemoteException;

import com.google.android.gms.maps.MapFragment;

import app.maps.listeners.MapDelegate;
import app.maps.listeners.MapReadyListener;

public class MapFragmentReadyAdapter extends MapReadyListener.Stub {

  public final MapFragment.MapFragmentDelegate fragmentCallback;
  public final OnMapReadyCallback mapReadyCallback;

  public MapFragmentReadyAdapter(
      MapFragment.MapFragmentDelegate fragmentCallback, OnMapReadyCallback callback) {
    this.fragmentCallback = fragmentCallback;
    this.mapReadyCallback = callback;
  }

  @Override
  public void onMapReady(MapDelegate mapDelegate) throws RemoteException {
    // Each call builds a new MapWrapper, whose constructor runs Preconditions.checkNotNull on the
    // delegate before the callback sees it.
    mapReadyCallback.onMapReady(new MapWrapper(mapDelegate));
  }
}

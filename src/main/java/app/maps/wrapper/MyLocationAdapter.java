/*
 * Delivers my-location updates to a MapWrapper.OnMyLocationChangeListener through two entry
 * points: one receives a Location directly, the other receives it inside a BinderWrapper and
 * unwraps it first.
 */
package app.maps.wrapper;

import android.location.Location;

import app.lib.gms.core.maps.listeners.MyLocationListener;
import app.lib.gms.core.wrapper.BinderWrapper;
import app.lib.gms.core.wrapper.ObjectWrapper;

/**
 * Adapts a {@link MapWrapper.OnMyLocationChangeListener} into a {@link MyLocationListener}.
 */
public class MyLocationAdapter extends MyLocationListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.OnMyLocationChangeListener listener;

    public MyLocationAdapter(MapWrapper owner, MapWrapper.OnMyLocationChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onMyLocationChange(Location location) {
        this.listener.onMyLocationChange(location);
    }

    /**
     * Unwraps the location and forwards it to the listener.
     */
    @Override
    public void onMyLocationChangeWrapped(BinderWrapper wrapper) {
        // The unwrapped object is cast to Location, so any other type inside the wrapper fails
        // with ClassCastException before the listener runs.
        this.listener.onMyLocationChange((Location) ObjectWrapper.unwrap(wrapper));
    }
}

/*
 * Lets the remote map side switch an app-supplied LocationSource on and off: activate hands the
 * source a LocationListenerAdapter around the remote listener, and deactivate forwards straight
 * through.
 */
package app.maps.wrapper;

import app.lib.gms.core.maps.listeners.LocationListener;
import app.lib.gms.core.maps.listeners.LocationSourceListener;

/**
 * Adapts a {@link LocationSource} into a {@link LocationSourceListener}.
 */
public class LocationSourceAdapter extends LocationSourceListener.Stub {

    public final MapWrapper owner;
    public final LocationSource listener;

    public LocationSourceAdapter(MapWrapper owner, LocationSource listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void activate(LocationListener listener) {
        // A new adapter is built on every activate, so each activation gives the source a distinct
        // listener object.
        this.listener.activate(new LocationListenerAdapter(this, listener));
    }

    @Override
    public void deactivate() {
        this.listener.deactivate();
    }
}

/*
 * Supplies info-window views for markers to the remote map through a MapWrapper.InfoWindowAdapter,
 * wrapping each MarkerDelegate in a MarkerWrapper and returning the adapter's result as a
 * BinderWrapper via ObjectWrapper.
 */
package app.maps.wrapper;

import app.lib.gms.core.maps.listeners.InfoWindowAdapterListener;
import app.maps.parcel.MarkerWrapper;
import app.lib.gms.core.maps.parcel.bridge.MarkerDelegate;
import app.lib.gms.core.wrapper.BinderWrapper;
import app.lib.gms.core.wrapper.ObjectWrapper;

/**
 * Adapts a {@link MapWrapper.InfoWindowAdapter} into a {@link InfoWindowAdapterListener}.
 */
public class TileProviderAdapter extends InfoWindowAdapterListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.InfoWindowAdapter listener;

    public TileProviderAdapter(MapWrapper owner, MapWrapper.InfoWindowAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public BinderWrapper getInfoContents(MarkerDelegate delegate) {
        // A fresh MarkerWrapper is built per call, so the adapter sees a different wrapper object
        // each time, even for the same marker.
        return ObjectWrapper.wrap(this.listener.getInfoContents(new MarkerWrapper(delegate)));
    }

    @Override
    public BinderWrapper getInfoWindow(MarkerDelegate delegate) {
        return ObjectWrapper.wrap(this.listener.getInfoWindow(new MarkerWrapper(delegate)));
    }
}

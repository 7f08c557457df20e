package app.maps.wrapper;

import app.lib.gms.core.maps.listeners.MarkerClickListener;
import app.maps.parcel.MarkerWrapper;
import app.lib.gms.core.maps.parcel.bridge.MarkerDelegate;

/**
 * Adapts a {@link MapWrapper.OnMarkerClickListener} into a {@link MarkerClickListener}.
 */
public class MarkerClickAdapter extends MarkerClickListener.Stub {

    /**
     * The owner is stored but never read in this class.
     */
    public final MapWrapper owner;
    public final MapWrapper.OnMarkerClickListener listener;

    public MarkerClickAdapter(MapWrapper owner, MapWrapper.OnMarkerClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Adapts the newly-clicked marker.
     *
     * @param delegate Marker delegate of the newly-clicked marker.
     *
     * @return the listener's result.
     */
    @Override
    public boolean onMarkerClick(MarkerDelegate delegate) {
        // A fresh wrapper is made on every click, so wrappers for the same marker are separate
        // objects. The listener's return value is passed straight back as the click result.
        return this.listener.onMarkerClick(new MarkerWrapper(delegate));
    }
}

package app.maps.wrapper;

import app.lib.gms.core.maps.listeners.PolylineClickListener;
import app.maps.parcel.MarkerWrapper;
import app.lib.gms.core.maps.parcel.bridge.MarkerDelegate;

/**
 * Adapts a {@link MapWrapper.OnInfoWindowClickListener} into a {@link PolylineClickListener}.
 */
public class PolylineClickAdapter extends PolylineClickListener.Stub {

    /**
     * The owner is stored but not read by this class.
     */
    public final MapWrapper owner;
    public final MapWrapper.OnInfoWindowClickListener listener;

    public PolylineClickAdapter(MapWrapper owner, MapWrapper.OnInfoWindowClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Forwards the info window click of a marker.
     *
     * @param delegate delegate of the marker whose info window has been clicked.
     */
    @Override
    public void onPolylineClick(MarkerDelegate delegate) {
        // The delegate is wrapped as a MarkerWrapper and passed to the info window click callback.
        this.listener.onInfoWindowClick(new MarkerWrapper(delegate));
    }
}

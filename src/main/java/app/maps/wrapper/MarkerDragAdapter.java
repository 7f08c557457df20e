package app.maps.wrapper;

import app.lib.gms.core.maps.listeners.MarkerDragListener;
import app.maps.parcel.MarkerWrapper;
import app.lib.gms.core.maps.parcel.bridge.MarkerDelegate;

/**
 * Adapts a {@link MapWrapper.OnMarkerDragListener} into a {@link MarkerDragListener}.
 */
public class MarkerDragAdapter extends MarkerDragListener.Stub {

    /**
     * The owner is kept alongside the listener; only the listener is used for callbacks.
     */
    public final MapWrapper owner;
    public final MapWrapper.OnMarkerDragListener listener;

    public MarkerDragAdapter(MapWrapper owner, MapWrapper.OnMarkerDragListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Called when drag completes.
     *
     * @param delegate delegate of marker that has finished being dragged.
     */
    @Override
    public void onMarkerDragEnd(MarkerDelegate delegate) {
        // Each callback creates a new MarkerWrapper for the delegate, so the identity of wrappers
        // is not stable across start, drag and end.
        this.listener.onMarkerDragEnd(new MarkerWrapper(delegate));
    }

    /**
     * Called when drag starts.
     *
     * @param delegate delegate of marker that has started being dragged.
     */
    @Override
    public void onMarkerDragStart(MarkerDelegate delegate) {
        this.listener.onMarkerDragStart(new MarkerWrapper(delegate));
    }

    /**
     * Called while a marker is being dragged.
     *
     * @param delegate delegate of the marker that is being dragged.
     */
    @Override
    public void onMarkerDrag(MarkerDelegate delegate) {
        this.listener.onMarkerDrag(new MarkerWrapper(delegate));
    }
}

package app.maps.wrapper;

import com.google.android.gms.maps.model.LatLng;

import app.maps.listeners.MapLongClickListener;

/**
 * Adapts a {@link MapWrapper.OnMapLongClickListener} into a {@link MapLongClickListener}.
 */
public class MapLongClickAdapter extends MapLongClickListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.OnMapLongClickListener listener;

    public MapLongClickAdapter(MapWrapper owner, MapWrapper.OnMapLongClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Forwards long click to listener.
     *
     * @param latlng the geographical location interacted with.
     */
    @Override
    public void onMapLongClick(LatLng latlng) {
        // The long-clicked coordinates are forwarded as received.
        this.listener.onMapLongClick(latlng);
    }
}

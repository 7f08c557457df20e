package app.maps.wrapper;

import com.google.android.gms.maps.model.LatLng;

import app.maps.listeners.MapClickListener;

/**
 * Adapts a {@link MapWrapper.OnMapClickListener} into a {@link MapClickListener}.
 */
public class MapClickAdapter extends MapClickListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.OnMapClickListener listener;

    public MapClickAdapter(MapWrapper owner, MapWrapper.OnMapClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Forwards map click to listener.
     *
     * @param latlng the geographical location interacted with.
     */
    @Override
    public void onMapClick(LatLng latlng) {
        // The clicked coordinates are forwarded as received.
        this.listener.onMapClick(latlng);
    }
}

/*
 * Bridges camera change events from the remote listener interface to a
 * MapWrapper.OnCameraChangeListener, handing each CameraPosition over unchanged.
 */
package app.maps.wrapper;

import com.google.android.gms.maps.model.CameraPosition;

import app.lib.gms.core.maps.listeners.CameraChangeListener;

/**
 * Adapts a {@link MapWrapper.OnCameraChangeListener} into an {@link CameraChangeListener}.
 */
public class CameraChangeAdapter extends CameraChangeListener.Stub {

    public final MapWrapper owner;
    public final MapWrapper.OnCameraChangeListener listener;

    public CameraChangeAdapter(MapWrapper owner, MapWrapper.OnCameraChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Forwards camera change listener callback.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        // Nothing is copied or checked here, so whatever CameraPosition the remote caller
        // supplies, null included, reaches the listener as is.
        this.listener.onCameraChange(position);
    }
}

package app.maps.wrapper;

import app.lib.gms.core.maps.listeners.MapStateListener;
import app.maps.parcel.IndoorBuilding;
import maps.model.internal.bridge.IndoorBuildingDelegate;

/**
 * Adapts a {@link MapWrapper.OnMapLoadedListener} into an {@link MapStateListener}.
 */
public class CameraAnimationCallbackAdapter extends MapStateListener.Stub {

    /**
     * The owner is stored but unused here.
     */
    public final MapWrapper owner;
    public final MapWrapper.OnMapLoadedListener listener;

    public CameraAnimationCallbackAdapter(MapWrapper owner, MapWrapper.OnMapLoadedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Callback for when the map is loaded.
     */
    @Override
    public void onMapLoaded() {
        this.listener.onMapLoaded();
    }

    /**
     * Callback for when the map is focused on an indoor building.
     *
     * @param delegate the indoor building delegate that has been focused.
     */
    @Override
    public void onIndoorBuildingFocused(IndoorBuildingDelegate delegate) {
        // The building delegate is wrapped in a new IndoorBuilding on every focus change before
        // being forwarded.
        this.listener.onIndoorBuildingFocused(new IndoorBuilding(delegate));
    }
}

package app.maps.wrapper;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlayOptions;

import app.payload.Preconditions;
import app.maps.listeners.MapDelegate;
import app.maps.parcel.Circle;
import app.maps.parcel.GroundOverlay;
import app.maps.parcel.IndoorBuilding;
import app.maps.parcel.MarkerWrapper;
import app.maps.parcel.PolygonWrapper;
import app.maps.parcel.PolylineWrapper;
import app.maps.parcel.TileOverlay;
import app.maps.util.ObjectWrapper;
import maps.model.internal.bridge.GroundOverlayDelegate;
import maps.model.internal.bridge.IndoorBuildingDelegate;
import maps.model.internal.bridge.MarkerDelegate;
import maps.model.internal.bridge.TileOverlayDelegate;

/**
 * Thin facade over a MapDelegate: each call forwards to the delegate and rethrows any
 * RemoteException unchecked as RuntimeRemoteException, so callers never handle checked remote
 * errors.
 */
public final class MapWrapper {
    /**
     * Constant for {@link #getMapType()}
     *
     * @see #setMapType
     */
    public static final int MAP_TYPE_NONE = 0;

    /**
     * Constant for {@link #getMapType()}
     *
     * @see #setMapType
     */
    public static final int MAP_TYPE_NORMAL = 1;

    /**
     * Constant for {@link #getMapType()}
     *
     * @see #setMapType
     */
    public static final int MAP_TYPE_SATELLITE = 2;

    /**
     * Constant for {@link #getMapType()}
     *
     * @see #setMapType
     */
    public static final int MAP_TYPE_TERRAIN = 3;

    /**
     * Constant for {@link #getMapType()}
     *
     * @see #setMapType
     */
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraChangeListener {

        /**
         * Called with the camera's current position.
         */
        void onCameraChange(CameraPosition cameraPosition);
    }

    /**
     * Both callbacks share one listener; it is wrapped by CameraAnimationCallbackAdapter in
     * setOnMapLoadedListener.
     */
    public interface OnMapLoadedListener {
        void onMapLoaded();

        void onIndoorBuildingFocused(IndoorBuilding indoorBuildingFocused);
    }

    public interface OnMapClickListener {

        /**
         * Called when the map is clicked.
         *
         * @param latLng the position of the tap as a {@link LatLng}
         */
        void onMapClick(LatLng latLng);
    }

    /**
     * Called when the user makes a long press gesture.
     *
     * @see #setOnMapLongClickListener
     */
    public interface OnMapLongClickListener {
        /**
         * Called when the map is long pressed.
         *
         * @param latLng the position of the tap as a {@link LatLng}
         */
        void onMapLongClick(LatLng latLng);
    }

    /**
     * @see #setOnMarkerClickListener
     */
    public interface OnMarkerClickListener {
        /**
         * Called when a marker has been clicked (or tapped).
         *
         * @param marker The {@link MarkerWrapper} that was clicked.
         * @return whether the click event was handled.
         */
        boolean onMarkerClick(MarkerWrapper marker);
    }

    /**
     * Handles info window interaction events.
     *
     * @see #setOnInfoWindowClickListener
     */
    public interface OnInfoWindowClickListener {
        /**
         * Called when an info window has been clicked.
         *
         * @param marker The {@link MarkerWrapper} whose info window was clicked.
         */
        void onInfoWindowClick(MarkerWrapper marker);
    }

    /**
     * Callbacks for when the user performs actions with a marker.
     *
     * @see #setOnMarkerDragListener
     */
    public interface OnMarkerDragListener {

        /**
         * Called when the marker begins being dragged.
         *
         * @param marker The marker that was tapped and begun dragging.
         */
        void onMarkerDragStart(MarkerWrapper marker);

        /**
         * Called while the marker is being dragged.
         *
         * @param marker The marker that is being dragged.
         */
        void onMarkerDrag(MarkerWrapper marker);

        /**
         * Called when the marker has finished being dragged.
         *
         * @param marker The marker that was tapped and ceases dragging.
         */
        void onMarkerDragEnd(MarkerWrapper marker);
    }

    /**
     * Implement this interface to handle camera move events.
     */
    public interface OnCameraMoveListener {

        void onCameraMove();
    }

    /**
     * Provides custom {@link View}s for markers' info windows.
     *
     * @see #setInfoWindowAdapter
     */
    public interface InfoWindowAdapter {

        /**
         * Provides a {@link View} to be used as the contents of the info window.
         *
         * @param marker The marker to be displayed.
         */
        View getInfoContents(MarkerWrapper marker);

        /**
         * Provides a {@link View} to be used as the info window.
         *
         * @param marker The marker to be displayed.
         */
        View getInfoWindow(MarkerWrapper marker);
    }


    /**
     * Callback once the rendered bitmap is available.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    /**
     * Set once in the constructor and checked non-null there, so every method may call it without
     * a null test.
     */
    public final MapDelegate delegate;
    /**
     * Lazily filled by getUiSettings; stays null until that method is first called.
     */
    public UiSettings uiSettings;

    /**
     * Use this interface for notification of when an animation has finished.
     *
     * @see #animateCamera(CameraUpdateHandle, CancelableCallback)
     */
    public interface CancelableCallback {

        /**
         * Method called when the animation completes.
         */
        void onFinish();

        /**
         * Method called when the animation is stopped before completion.
         */
        void onCancel();
    }

    /**
     * wraps an {@link CancelableCallback} in a {@link app.maps.wrapper.CancelableCallback}
     */
    private static final class CancelableCallbackAdapter extends app.maps.wrapper.CancelableCallback.Stub {
        public final CancelableCallback callback;

        /**
         * The callback is stored as given, with no null check; animateCamera only builds this
         * adapter for a non-null callback, so calls never hit a null.
         */
        public CancelableCallbackAdapter(CancelableCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCancel() {
            callback.onCancel();
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }
    }

    /**
     * Use this interface to handle "My Location" button clicks.
     *
     * @see #setOnMyLocationButtonClickListener
     */
    public interface OnMyLocationButtonClickListener {
        /**
         * Called when the "My Location" button has been clicked.
         *
         * @return whether this listener has consumed the event.
         */
        boolean onMyLocationButtonClick();
    }

    /**
     * Callback for location changes.
     *
     * @see #setOnMyLocationChangeListener
     */
    @Deprecated
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public final float getMaxZoomLevel() {
        try {
            return delegate.getMaxZoomLevel();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getMinZoomLevel() {
        try {
            return delegate.getMinZoomLevel();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Deprecated
    public final Location getMyLocation() {
        try {
            return delegate.getMyLocation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A new Projection is built on every call; it wraps whatever projection delegate the map
     * returns at that moment.
     */
    public final Projection getProjection() {
        try {
            return new Projection(delegate.getProjection());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * If the delegate throws, the field stays null and the next call tries again.
     */
    public final UiSettings getUiSettings() {
        try {
            // Created on first use and cached.
            if (this.uiSettings == null) {
                this.uiSettings = new UiSettings(delegate.getUiSettings());
            }
            return this.uiSettings;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isMyLocationEnabled() {
        try {
            return delegate.isMyLocationEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isTrafficEnabled() {
        try {
            return delegate.isTrafficEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isBuildingsEnabled() {
        try {
            return delegate.isBuildingsEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isIndoorEnabled() {
        try {
            return delegate.isIndoorEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Removes all markers, polylines, polygons, overlays, etc from the map.
     */
    public final void clear() {
        try {
            delegate.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the basemap type.
     *
     * @param type May be one of the following:
     *             <ul>
     *             <li>{@link #MAP_TYPE_NORMAL}</li>
     *             <li>{@link #MAP_TYPE_SATELLITE}</li>
     *             <li>{@link #MAP_TYPE_TERRAIN}</li>
     *             <li>{@link #MAP_TYPE_HYBRID}</li>
     *             <li>{@link #MAP_TYPE_NONE}</li>
     *             </ul>
     */
    public final void setMapType(int type) {
        try {
            delegate.setMapType(type);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Enables or disables the my-location layer.
     *
     * @param enabled true to enable the my-location layer; false to disable it.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        try {
            delegate.setMyLocationEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether traffic should be displayed on the map.
     *
     * @param enabled {@code true} to show traffic information, {@code false} to hide it.
     */
    public final void setTrafficEnabled(boolean enabled) {
        try {
            delegate.setTrafficEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Enables or disables the indoor map.
     *
     * @param enabled True to enable the indoor map, false to disable.
     * @return the result reported by the map delegate.
     */
    public final boolean setIndoorEnabled(boolean enabled) {
        try {
            return delegate.setIndoorEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns null when no building has focus, so callers must check before use.
     */
    public IndoorBuilding getFocusedBuilding() {
        try {
            IndoorBuildingDelegate del = delegate.getFocusedBuilding();
            IndoorBuilding building = null;
            if (del != null) {
                building = new IndoorBuilding(del);
            }
            return building;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Moves the map according to the update with an animation.
     *
     * @param update   The change that should be applied to the camera.
     * @param callback The callback to be notified when the animation has finished or
     *                 canceled; may be {@code null}.
     */
    public final void animateCamera(CameraUpdateHandle update, CancelableCallback callback) {
        // A null callback is passed through as null instead of being wrapped, since the adapter
        // would dereference it on finish or cancel.
        try {
            delegate.animateCamera(update.getUpdate(),
                    (callback == null ? null : new CancelableCallbackAdapter(callback)));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Moves the map according to the update with an animation of the given duration.
     *
     * @param update     The change that should be applied to the camera.
     * @param durationMs The duration of the animation in milliseconds.
     * @param callback   The callback to be notified when the animation has finished or
     *                   canceled; may be {@code null}.
     */
    public final void animateCamera(CameraUpdateHandle update, int durationMs,
                                    CancelableCallback callback) {
        try {
            delegate.animateCamera(update.getUpdate(), durationMs,
                    callback == null ? null : new CancelableCallbackAdapter(callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Moves the camera according to the update.
     */
    public final void moveCamera(CameraUpdateHandle update) {
        try {
            delegate.moveCamera(update.getUpdate());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for info window rendering.
     *
     * @param adapter The callback to use. To unset, use <code>null</code>.
     */
    public final void setInfoWindowAdapter(final InfoWindowAdapter adapter) {
        try {
            if (adapter == null) {
                delegate.setInfoWindowAdapter(null);
            } else {
                // The adapter is built with a reference to this wrapper and the caller's adapter;
                // passing null clears the delegate's adapter instead of wrapping null.
                delegate.setInfoWindowAdapter(new TileProviderAdapter(this, adapter));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the locationSource that provides location data for the my-location layer.
     *
     * @param locationSource Source of location data. May be {@code null} to clear this property.
     */
    public final void setLocationSource(LocationSource locationSource) {
        try {
            if (locationSource == null) {
                delegate.setLocationSource(null);
            } else {
                delegate.setLocationSource(new LocationSourceAdapter(this, locationSource));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * Sets a callback for camera change events.
     *
     * @param listener The callback to be invoked when the camera changes.
     *                 To unset, use <code>null</code>.
     */
    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCameraChangeListener(null);
            } else {
                delegate.setOnCameraChangeListener(new CameraChangeAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Animates the movement of the camera according to the update.
     *
     * @param update The change that should be applied to the camera.
     */
    public final void animateCamera(CameraUpdateHandle update) {
        try {
            delegate.animateCamera(update.getUpdate());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for marker click events.
     *
     * @param listener The callback to be invoked when a marker has been clicked.
     *                 To unset, use <code>null</code>.
     */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMarkerClickListener(null);
            } else {
                delegate.setOnMarkerClickListener(new MarkerClickAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for map loaded events
     *
     * @param listener The callback to be invoked.
     *                 To unset, use <code>null</code>.
     */
    public final void setOnMapLoadedListener(OnMapLoadedListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMapLoadedListener(null);
            } else {
                // The map-loaded listener is wrapped by CameraAnimationCallbackAdapter; keep this
                // pairing if the adapter classes are renamed.
                delegate.setOnMapLoadedListener(new CameraAnimationCallbackAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void resetMinMaxZoom() {
        try {
            delegate.resetMinMaxZoom();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the padding for the map data.
     *
     * @param leftPx   the left padding in pixels
     * @param topPx    the top padding in pixels
     * @param rightPx  the right padding in pixels
     * @param bottomPx the bottom padding in pixels
     */
    public final void setPadding(int leftPx, int topPx, int rightPx, int bottomPx) {
        try {
            delegate.setPadding(leftPx, topPx, rightPx, bottomPx);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for marker drag events.
     *
     * @param listener The listener to call back on. To unset, use <code>null</code>.
     */
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMarkerDragListener(null);
            } else {
                delegate.setOnMarkerDragListener(new MarkerDragAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for "My Location" button clicks.
     *
     * @param listener the callback that is run. To unset, use <code>null</code>.
     */
    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMyLocationButtonClickListener(null);
            } else {
                delegate.setOnMyLocationButtonClickListener(new MyLocationButtonAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for location change events.
     *
     * @param listener The callback to be invoked when the location changes. To unset, use
     *                 <code>null</code>.
     */
    @Deprecated
    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMyLocationChangeListener(null);
            } else {
                delegate.setOnMyLocationChangeListener(new MyLocationAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setOnCameraMoveListener(final OnCameraMoveListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCameraMoveListener(null);
            } else {
                // The camera-move listener is wrapped by OnMapLoadedAdapter; the adapter name does
                // not match the listener type.
                delegate.setOnCameraMoveListener(new OnMapLoadedAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for long press events.
     *
     * @param listener The callback to be invoked when the map is long pressed.
     *                 To unset, use <code>null</code>.
     */
    public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMapLongClickListener(null);
            } else {
                delegate.setOnMapLongClickListener(new MapLongClickAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for info window click events.
     *
     * @param listener The callback to be invoked when an info window is clicked.
     *                 To unset, use <code>null</code>.
     */
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnInfoWindowClickListener(null);
            } else {
                // Info-window clicks are wrapped by PolylineClickAdapter; the adapter name does
                // not match the listener type.
                delegate.setOnInfoWindowClickListener(new PolylineClickAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback for map click events.
     *
     * @param listener The callback to be invoked when the map is clicked.
     *                 To unset, use <code>null</code>.
     */
    public final void setOnMapClickListener(OnMapClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMapClickListener(null);
            } else {
                delegate.setOnMapClickListener(new MapClickAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Takes a snapshot of the map without a reusable bitmap.
     *
     * @param callback the callback to invoke once the bitmap is available.
     */
    public final void snapshot(SnapshotReadyCallback callback) {
        // Passing a null bitmap leaves bitmap allocation to the delegate.
        snapshot(callback, null);
    }


    /**
     * Sets whether the map should display Buildings.
     *
     * @param enabled True to enable Building display, false to disable.
     */
    public final void setBuildingsEnabled(boolean enabled) {
        try {
            delegate.setBuildingsEnabled(enabled);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Takes a snapshot of the map.
     *
     * @param callback the callback to invoke once the bitmap is available.
     * @param bitmap   bitmap to pass to the map, or null.
     */
    public final void snapshot(SnapshotReadyCallback callback, Bitmap bitmap) {
        // Only a non-null bitmap is wrapped; null reaches the delegate as null.
        ObjectWrapper wrappedBitmap =
                (ObjectWrapper) ((bitmap != null) ? ObjectWrapper.wrap(bitmap) : null);

        try {
            // The callback is wrapped as given; a null callback is not filtered here.
            delegate.snapshot(new SnapshotReadyAdapter(this, callback), wrappedBitmap);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the style for the map using the JSON string provided.
     *
     * @param mapStyle the JSON string specifying the map's style
     */
    public final void setMapStyle(String mapStyle) {
        try {
            delegate.setMapStyle(mapStyle);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            return delegate.getCameraPosition();

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getMapType() {
        try {
            return delegate.getMapType();

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null marker from the delegate is returned as null rather than wrapped.
     */
    public final MarkerWrapper addMarker(MarkerOptions options) {
        try {
            MarkerDelegate delegate = this.delegate.addMarker(options);
            if (delegate != null) {
                return new MarkerWrapper(delegate);
            } else {
                return null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Circle, polygon and polyline results are wrapped without a null check, unlike markers and
     * overlays.
     */
    public final Circle addCircle(CircleOptions options) {
        try {
            return new Circle(delegate.addCircle(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final PolygonWrapper addPolygon(PolygonOptions options) {
        try {
            return new PolygonWrapper(delegate.addPolygon(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final PolylineWrapper addPolyline(PolylineOptions options) {
        try {
            return new PolylineWrapper(delegate.addPolyline(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Null from the delegate yields null; callers must check before using the overlay.
     */
    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        try {
            GroundOverlayDelegate delegate = this.delegate.addGroundOverlay(options);
            if (delegate != null) {
                return new GroundOverlay(delegate);
            } else {
                return null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        try {
            TileOverlayDelegate delegate = this.delegate.addTileOverlay(options);
            if (delegate != null) {
                return new TileOverlay(delegate);
            } else {
                return null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public MapDelegate getDelegate() {
        return delegate;
    }

    /**
     * Fails fast on a null delegate so no method later fails on first use.
     */
    public MapWrapper(MapDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}

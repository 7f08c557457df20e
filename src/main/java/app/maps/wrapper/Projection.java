package app.maps.wrapper;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

import app.maps.listeners.IProjectionDelegate;
import app.maps.util.ObjectWrapper;

/**
 * A projection used to translate between on screen location and geographic coordinates.
 */
public final class Projection {

    /**
     * The delegate is not null-checked here; a null one fails on the first conversion call.
     */
    public final IProjectionDelegate delegate;

    public Projection(IProjectionDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Converts a {@link LatLng} to a location on the screen.
     *
     * @param location The location to convert.
     * @return The screen Point.
     */
    public Point toScreenLocation(LatLng location) {
        try {
            // The delegate returns the Point wrapped in an ObjectWrapper; unwrapping and casting
            // restores it, so a non-Point result throws ClassCastException.
            return (Point) ObjectWrapper.unwrap(delegate.toScreenLocation(location));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Converts a location on the screen to a {@link LatLng} value.
     *
     * @param point The {@link Point} on the screen
     * @return The corresponding {@link LatLng}
     */
    public LatLng fromScreenLocation(Point point) {
        try {
            // The Point is wrapped in an ObjectWrapper before crossing to the delegate, mirroring
            // toScreenLocation.
            return delegate.fromScreenLocation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a {@link com.google.android.gms.maps.model.VisibleRegion} that represents the area visible through the container
     * view.
     */
    public VisibleRegion getVisibleRegion() {
        try {
            return delegate.getVisibleRegion();
        } catch (RemoteException e1) {
            throw new RuntimeRemoteException(e1);
        }
    }
}

package app.maps.wrapper;

import android.graphics.Point;
import android.os.RemoteException;

import app.payload.Preconditions;
import app.maps.listeners.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * CameraUpdateFactory is used to create camera updates that change the camera on the map.
 *
 * <p>For the full configurability use {@link #newCameraPosition(CameraPosition)}.
 */
public final class CameraUpdateFactory {

    /**
     * Shared by every factory method and null until setDelegate is called; any factory call before
     * that fails in getDelegate.
     */
    public static ICameraUpdateFactoryDelegate delegate;

    /**
     * Returns a camera update that zooms in.
     */
    public static CameraUpdateHandle zoomIn() {
        try {
            return new CameraUpdateHandle(getDelegate().zoomIn());
        } catch (RemoteException localRemoteException) {
            throw new RuntimeRemoteException(localRemoteException);
        }
    }

    /**
     * Returns a camera update that zooms out.
     */
    public static CameraUpdateHandle zoomOut() {
        try {
            return new CameraUpdateHandle(getDelegate().zoomOut());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Returns a camera update that changes the zoom level by the given amount.
     *
     * @param zoom the change of the zoom level.
     */
    public static CameraUpdateHandle zoomBy(float zoom) {
        try {
            return new CameraUpdateHandle(getDelegate().zoomBy(zoom));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Returns a camera update that changes the zoom level by the given amount around a pixel
     * position.
     *
     * @param zoom the change of the zoom level.
     * @param focus the pixel position that will be the target of this change.
     */
    public static CameraUpdateHandle zoomByAtPoint(float zoom, Point focus) {
        // Only the point's x and y coordinates are passed on; a null focus throws before the
        // delegate is reached.
        try {
            return new CameraUpdateHandle(getDelegate().zoomByAt(zoom, focus.x, focus.y));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Returns a camera update to a certain zoom level.
     *
     * @param zoom the new zoom level.
     */
    public static CameraUpdateHandle zoomTo(float zoom) {
        try {
            return new CameraUpdateHandle(getDelegate().zoomTo(zoom));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Returns a camera update that scrolls the map by the given pixel distances.
     */
    public static CameraUpdateHandle scrollBy(float xPixel, float yPixel) {
        try {
            return new CameraUpdateHandle(getDelegate().scrollBy(xPixel, yPixel));
        } catch (RemoteException localRemoteException) {
            throw new RuntimeRemoteException(localRemoteException);
        }
    }

    /**
     * Returns a camera update that moves the camera to the given camera position.
     */
    public static CameraUpdateHandle newCameraPosition(CameraPosition cameraPosition) {
        try {
            return new CameraUpdateHandle(getDelegate().newCameraPosition(cameraPosition));
        } catch (RemoteException localRemoteException) {
            throw new RuntimeRemoteException(localRemoteException);
        }
    }

    /**
     * Returns a camera update that moves the camera to the given geographical position.
     */
    public static CameraUpdateHandle newLatLng(LatLng latLng) {
        try {
            return new CameraUpdateHandle(getDelegate().newLatLng(latLng));
        } catch (RemoteException localRemoteException) {
            throw new RuntimeRemoteException(localRemoteException);
        }
    }

    /**
     * Returns a camera update that moves the camera to the given geographical position and zoom
     * level.
     */
    public static CameraUpdateHandle newLatLngZoom(LatLng latLng, float zoom) {
        try {
            return new CameraUpdateHandle(getDelegate().newLatLngZoom(latLng, zoom));
        } catch (RemoteException localRemoteException) {
            throw new RuntimeRemoteException(localRemoteException);
        }
    }

    /**
     * Returns a camera update representing a new geographical bounding box for the camera.
     *
     * @param bounds the geographical bounding box to set the camera to.
     * @param padding padding, in screen pixels, around the bounding box.
     */
    public static CameraUpdateHandle newLatLngBounds(LatLngBounds bounds, int padding) {
        try {
            return new CameraUpdateHandle(getDelegate().newLatLngBounds(bounds, padding));
        } catch (RemoteException localRemoteException) {
            throw new RuntimeRemoteException(localRemoteException);
        }
    }

    /**
     * Returns a camera update representing a new geographical bounding box and size of the map
     * view.
     *
     * @param bounds the geographical bounding box to set the camera to.
     * @param width width of the map view, in pixels.
     * @param height height of the map view, in pixels.
     * @param padding padding, in screen pixels, around the bounding box.
     */
    public static CameraUpdateHandle newLatLngBoundsWithSize(
            LatLngBounds bounds, int width, int height, int padding) {
        try {
            return new CameraUpdateHandle(
                    getDelegate().newLatLngBoundsSized(bounds, width, height, padding));
        } catch (RemoteException localRemoteException) {
            throw new RuntimeRemoteException(localRemoteException);
        }
    }

    /**
     * Returns the delegate that creates the camera updates.
     */
    public static ICameraUpdateFactoryDelegate getDelegate() {
        // Throws with a clear message when setDelegate has not been called yet, instead of failing
        // later with a bare null dereference.
        return Preconditions.checkNotNull(CameraUpdateFactory.delegate, "CameraUpdateFactory is not initialized");
    }

    /**
     * Sets the delegate that creates the camera updates.
     */
    public static void setDelegate(ICameraUpdateFactoryDelegate delegate) {
        // A null delegate is rejected here, so a working delegate cannot be cleared by passing
        // null.
        CameraUpdateFactory.delegate = Preconditions.checkNotNull(delegate);
    }
}

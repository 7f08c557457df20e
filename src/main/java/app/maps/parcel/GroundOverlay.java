/*
 * Client-side handle for one image overlay laid on the map, forwarding every call to the non-null
 * GroundOverlayDelegate supplied at construction. Placement is described through several setters
 * (position, anchor, width, height, bearing and bounds), all passed to the delegate with no local
 * checks or storage. The image comes from a CameraUpdate built by BitmapDescriptorFactory, and
 * only its BinderWrapper crosses to the delegate. Remote failures become RuntimeRemoteException,
 * and equality and hashing are answered remotely.
 */
package app.maps.parcel;

import android.os.RemoteException;

import maps.model.internal.bridge.GroundOverlayDelegate;
import app.payload.Validation.Preconditions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class GroundOverlay {
    /**
     * Sole state; final and non-null once the constructor's check passes.
     */
    public final GroundOverlayDelegate delegate;

    public GroundOverlay(GroundOverlayDelegate groundOverlay) {
        this.delegate = (GroundOverlayDelegate) Preconditions.checkNotNull(groundOverlay);
    }

    public float getBearing() {
        try {
            return this.delegate.getBearing();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setBearing(float bearing) {
        try {
            this.delegate.setBearing(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * u and v travel together in one remote call, so the anchor changes as a pair rather than in
     * two separate steps.
     */
    public void setAnchor(float u, float v) {
        try {
            this.delegate.setAnchor(u, v);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPosition(LatLng position) {
        try {
            this.delegate.setPosition(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sent as one LatLngBounds in a single call; no check against the current position, width or
     * height is made here.
     */
    public void setBounds(LatLngBounds bounds) {
        try {
            this.delegate.setBounds(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Only the BinderWrapper inside the CameraUpdate is sent; a null image throws
     * NullPointerException here, before any remote call is made.
     */
    public void setImage(CameraUpdate image) {
        try {
            this.delegate.setImage(image.getRemote());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            this.delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public LatLngBounds getBounds() {
        try {
            return this.delegate.getBounds();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setWidth(float width) {
        try {
            this.delegate.setWidth(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getHeight() {
        try {
            return this.delegate.getHeight();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setHeight(float height) {
        try {
            this.delegate.setHeight(height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwarded unchecked; any range rule for the value belongs to the delegate.
     */
    public void setTransparency(float transparency) {
        try {
            this.delegate.setTransparency(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GroundOverlay)) {
            return false;
        }
        try {
            return this.delegate.equalsRemote(((GroundOverlay) o).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getWidth() {
        try {
            return this.delegate.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getTransparency() {
        try {
            return this.delegate.getTransparency();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Only asks the delegate to take the overlay off; this handle keeps its delegate reference
     * afterwards.
     */
    public void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

/*
 * Wraps a remote PolylineDelegate so that points, width, color, z-index, visibility and the
 * geodesic flag can be set and read as plain calls. Each call is forwarded once to the delegate,
 * and a RemoteException is rethrown as the unchecked RuntimeRemoteException. No value is cached
 * locally. Equality and hashing come from the remote side, as in the polygon and marker wrappers.
 */
package app.maps.parcel;

import android.os.RemoteException;

import app.payload.Preconditions;
import app.lib.core.services.maps.parcel.bridge.PolylineDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

public final class PolylineWrapper {
  /**
   * This field is public and final so equals can read another wrapper's delegate. It is assigned
   * once in the constructor.
   */
  public final PolylineDelegate delegate;

  public PolylineWrapper(PolylineDelegate remote) {
    Preconditions.checkNotNull(remote);
    this.delegate = remote;
  }

  public void remove() {
    try {
      delegate.remove();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public String getId() {
    try {
      return delegate.getId();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * The list goes to the delegate without a copy made here, and an empty list is passed through
   * the same way.
   */
  public void setPoints(List<LatLng> points) {
    try {
      delegate.setPoints(points);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public List<LatLng> getPoints() {
    try {
      return delegate.getPoints();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Unlike PolygonWrapper, the line thickness here is called width, not stroke width, and the line
   * color is called color, not stroke color.
   */
  public void setWidth(float width) {
    try {
      delegate.setWidth(width);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public float getWidth() {
    try {
      return delegate.getWidth();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setColor(int color) {
    try {
      delegate.setColor(color);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public int getColor() {
    try {
      return delegate.getColor();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setZIndex(float zIndex) {
    try {
      delegate.setZIndex(zIndex);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public float getZIndex() {
    try {
      return delegate.getZIndex();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setVisible(boolean visible) {
    try {
      delegate.setVisible(visible);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public boolean isVisible() {
    try {
      return delegate.isVisible();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Only the flag is forwarded; how the line is drawn with it is decided by the delegate.
   */
  public void setGeodesic(boolean geodesic) {
    try {
      delegate.setGeodesic(geodesic);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public boolean isGeodesic() {
    try {
      return delegate.isGeodesic();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Null and objects of other types give false without a remote call.
    if (!(other instanceof PolylineWrapper)) {
      return false;
    }
    try {
      return delegate.isEqualTo(((PolylineWrapper) other).delegate);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int hashCode() {
    try {
      // The hash comes from the remote side so it matches the remote isEqualTo, and it can throw
      // RuntimeRemoteException.
      return delegate.hashCodeRemote();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}

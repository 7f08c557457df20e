/*
 * Mirrors a remote PolygonDelegate as a polygon object with outline points, holes, fill and stroke
 * styling, z-index, visibility and a geodesic flag. Each method makes one delegate call and turns
 * RemoteException into the unchecked RuntimeRemoteException. Nothing is cached, so every read goes
 * back to the delegate. Equality and hashing are also delegated, which keeps them consistent with
 * each other.
 */
package app.maps.parcel;

import android.os.RemoteException;

import app.payload.Preconditions;
import app.lib.core.services.maps.parcel.bridge.PolygonDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

public final class PolygonWrapper {
  /**
   * This field is final and public so equals can reach the other wrapper's delegate. It stays
   * fixed for the wrapper's lifetime.
   */
  public final PolygonDelegate delegate;

  public PolygonWrapper(PolygonDelegate remote) {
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
   * This wrapper does not copy the list before passing it to the delegate.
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
   * Each inner list gives the points of one hole, and an empty outer list is passed through
   * unchanged.
   */
  public void setHoles(List<? extends List<LatLng>> holes) {
    try {
      delegate.setHoles(holes);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * The result is typed List<List<LatLng>>, even though setHoles accepts any subtype of
   * List<LatLng>.
   */
  public List<List<LatLng>> getHoles() {
    try {
      return delegate.getHoles();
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

  /**
   * Colors are plain int values forwarded without conversion. The setters take the same form that
   * getFillColor and getStrokeColor return.
   */
  public void setFillColor(int color) {
    try {
      delegate.setFillColor(color);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public int getFillColor() {
    try {
      return delegate.getFillColor();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setStrokeColor(int color) {
    try {
      delegate.setStrokeColor(color);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public int getStrokeColor() {
    try {
      return delegate.getStrokeColor();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Width is forwarded without a check, so a negative value reaches the delegate as it is.
   */
  public void setStrokeWidth(float width) {
    try {
      delegate.setStrokeWidth(width);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public float getStrokeWidth() {
    try {
      return delegate.getStrokeWidth();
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

  @Override
  public boolean equals(Object other) {
    // Returns false for null or any non-polygon without contacting the delegate.
    if (!(other instanceof PolygonWrapper)) {
      return false;
    }
    try {
      return delegate.isEqualTo(((PolygonWrapper) other).delegate);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int hashCode() {
    try {
      // The hash comes from the remote side to stay consistent with the remote equality check, and
      // it can throw RuntimeRemoteException.
      return delegate.hashCodeRemote();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}

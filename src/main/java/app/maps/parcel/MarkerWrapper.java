/*
 * Presents a remote MarkerDelegate as a marker object. Each setter, getter and action is forwarded
 * unchanged to the delegate held since construction, and any RemoteException is rethrown as the
 * unchecked RuntimeRemoteException. The wrapper keeps no state of its own, so every getter is a
 * fresh remote round trip. equals and hashCode are also answered by the delegate, so wrappers
 * compare by the remote marker and not by Java identity.
 */
package app.maps.parcel;

import android.os.RemoteException;

import app.payload.Preconditions;
import app.lib.core.services.maps.parcel.bridge.MarkerDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerWrapper {
  /**
   * This field is exposed so equals can pass the other marker's delegate to isEqualTo. It is
   * final, so one wrapper always addresses one remote marker.
   */
  public final MarkerDelegate delegate;

  public MarkerWrapper(MarkerDelegate remote) {
    Preconditions.checkNotNull(remote);
    this.delegate = remote;
  }

  /**
   * After this call the wrapper still holds the same delegate, and later calls go to it as before.
   */
  public void remove() {
    try {
      delegate.remove();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setPosition(LatLng position) {
    try {
      delegate.setPosition(position);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public LatLng getPosition() {
    try {
      return delegate.getPosition();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setTitle(String title) {
    try {
      delegate.setTitle(title);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public String getTitle() {
    try {
      return delegate.getTitle();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setSnippet(String snippet) {
    try {
      delegate.setSnippet(snippet);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public String getSnippet() {
    try {
      return delegate.getSnippet();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setDraggable(boolean draggable) {
    try {
      delegate.setDraggable(draggable);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public boolean isDraggable() {
    try {
      return delegate.isDraggable();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * The info window state is not tracked in this wrapper. isInfoWindowShown reads it back from the
   * delegate each time.
   */
  public void showInfoWindow() {
    try {
      delegate.showInfoWindow();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void hideInfoWindow() {
    try {
      delegate.hideInfoWindow();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public boolean isInfoWindowShown() {
    try {
      return delegate.isInfoWindowShown();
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

  public String getId() {
    try {
      return delegate.getId();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Both anchor coordinates are passed through with no range check in this wrapper.
   */
  public void setAnchor(float anchorU, float anchorV) {
    try {
      delegate.setAnchor(anchorU, anchorV);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setInfoWindowAnchor(float anchorU, float anchorV) {
    try {
      delegate.setInfoWindowAnchor(anchorU, anchorV);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setAlpha(float alpha) {
    try {
      delegate.setAlpha(alpha);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public float getAlpha() {
    try {
      return delegate.getAlpha();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Degrees are forwarded as given, with no normalization here, so 370 reaches the delegate as
   * 370.
   */
  public void setRotation(float degrees) {
    try {
      delegate.setRotation(degrees);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public float getRotation() {
    try {
      return delegate.getRotation();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setFlat(boolean flat) {
    try {
      delegate.setFlat(flat);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public boolean isFlat() {
    try {
      return delegate.isFlat();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * The descriptor is unwrapped with getRemote before the remote call. A null descriptor therefore
   * raises NullPointerException here, not a RuntimeRemoteException.
   */
  public void setIcon(CameraUpdate descriptor) {
    try {
      delegate.setIcon(descriptor.getRemote());
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Null and non-marker objects return false with no remote call.
    if (!(other instanceof MarkerWrapper)) {
      return false;
    }
    try {
      return delegate.isEqualTo(((MarkerWrapper) other).delegate);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int hashCode() {
    try {
      // The hash comes from the remote side so it agrees with isEqualTo. Like equals, it can throw
      // RuntimeRemoteException, which matters when markers are used as map keys.
      return delegate.hashCodeRemote();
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
}

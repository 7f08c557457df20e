/*
 * Wraps a remote GroundOverlayDelegate as a local object. Every property read or write is one call
 * to the delegate, and a RemoteException from it is rethrown as the unchecked
 * RuntimeRemoteException, so callers need no checked handling. Equality and hashing are also
 * decided by the remote side, so wrappers around different delegate instances can still compare
 * equal.
 */
package app.maps.parcel;

import android.os.RemoteException;

import app.payload.Preconditions;
import app.lib.core.services.maps.parcel.bridge.GroundOverlayDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class GroundOverlayWrapper {
  /**
   * This field is public and final so equals can pass another wrapper's delegate to isEqualTo. It
   * is assigned once in the constructor.
   */
  public final GroundOverlayDelegate delegate;

  public GroundOverlayWrapper(GroundOverlayDelegate remote) {
    Preconditions.checkNotNull(remote);
    this.delegate = remote;
  }

  public void remove() {
    try {
      delegate.remove();
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  public String getId() {
    try {
      return delegate.getId();
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  public void setZIndex(float zIndex) {
    try {
      delegate.setZIndex(zIndex);
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  public float getZIndex() {
    try {
      return delegate.getZIndex();
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  public void setVisible(boolean visible) {
    try {
      delegate.setVisible(visible);
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  public boolean isVisible() {
    try {
      return delegate.isVisible();
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  public void setClickable(boolean clickable) {
    try {
      delegate.setClickable(clickable);
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  public boolean isClickable() {
    try {
      return delegate.isClickable();
    } catch (RemoteException re) {
      throw new RuntimeRemoteException(re);
    }
  }

  @Override
  public boolean equals(Object other) {
    // A null or an object of another type returns false without any remote call.
    if (!(other instanceof GroundOverlayWrapper)) {
      return false;
    }
    try {
      return delegate.isEqualTo(((GroundOverlayWrapper) other).delegate);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int hashCode() {
    try {
      // The hash comes from the remote side so it stays consistent with the remote isEqualTo used
      // by equals. Like any other call here, it can throw RuntimeRemoteException.
      return delegate.hashCodeRemote();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void clearCache() {
    try {
      delegate.clearCache();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}

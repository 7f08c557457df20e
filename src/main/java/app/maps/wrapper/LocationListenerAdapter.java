/*
 * Relays location updates from a LocationSource to a remote LocationListener;
 * LocationSourceAdapter creates one instance per activate call and passes itself as owner.
 */
package app.maps.wrapper;

import android.location.Location;
import android.os.RemoteException;

import app.lib.gms.core.maps.listeners.LocationListener;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Adapts a {@link LocationListener} into a {@link LocationSource.OnLocationChangedListener}.
 */
public class LocationListenerAdapter implements LocationSource.OnLocationChangedListener {

    public final LocationSourceAdapter owner;
    public final LocationListener listener;

    public LocationListenerAdapter(LocationSourceAdapter owner, LocationListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The remote call can throw a checked RemoteException; this method declares no throws
        // clause, so it is rethrown as the unchecked RuntimeRemoteException.
        try {
            this.listener.onLocationChanged(location);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

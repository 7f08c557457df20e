/*
 * Client-side handle for one floor of an indoor building, as built by IndoorBuilding.getLevels
 * from a binder. Names are read from, and activation is sent to, the non-null IndoorLevelDelegate,
 * with remote failures rethrown as RuntimeRemoteException.
 */
package app.maps.parcel;

import android.os.RemoteException;

import maps.model.internal.bridge.IndoorLevelDelegate;
import app.payload.Validation.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class IndoorLevel {
    public final IndoorLevelDelegate delegate;

    public IndoorLevel(IndoorLevelDelegate indoorLevel) {
        this.delegate = (IndoorLevelDelegate) Preconditions.checkNotNull(indoorLevel);
    }

    public String getName() {
        try {
            return this.delegate.getName();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getShortName() {
        try {
            return this.delegate.getShortName();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A single remote request with no result; nothing on this handle changes.
     */
    public void activate() {
        try {
            this.delegate.activate();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndoorLevel)) {
            return false;
        }
        try {
            return this.delegate.equalsRemote(((IndoorLevel) o).delegate);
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
}

/*
 * Client-side handle for an indoor building, forwarding its queries to a non-null
 * IndoorBuildingDelegate. getLevels is the one method that does more than forward: it turns the
 * delegate's raw binders into IndoorLevel handles in the same order. Remote failures become
 * RuntimeRemoteException.
 */
package app.maps.parcel;

import android.os.IBinder;
import android.os.RemoteException;

import maps.model.internal.bridge.IndoorBuildingDelegate;
import maps.model.internal.bridge.IndoorLevelDelegate;
import app.payload.Validation.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public final class IndoorBuilding {
    public final IndoorBuildingDelegate delegate;

    public IndoorBuilding(IndoorBuildingDelegate indoorBuilding) {
        this.delegate = (IndoorBuildingDelegate) Preconditions.checkNotNull(indoorBuilding);
    }

    public int getActiveLevelIndex() {
        try {
            return this.delegate.getActiveLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getDefaultLevelIndex() {
        try {
            return this.delegate.getDefaultLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Builds a new list on each call, sized to the binder count; for example three binders give
     * three IndoorLevel wrappers in the same order, and an empty binder list gives an empty list.
     */
    public List<IndoorLevel> getLevels() {
        try {
            List<IBinder> levels = this.delegate.getLevels();
            List<IndoorLevel> wrapped = new ArrayList<>(levels.size());
            for (IBinder binder : levels) {
                // asInterface turns each raw IBinder into an IndoorLevelDelegate, which the
                // IndoorLevel constructor then checks for null.
                wrapped.add(new IndoorLevel(IndoorLevelDelegate.Stub.asInterface(binder)));
            }
            return wrapped;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isUnderground() {
        try {
            return this.delegate.isUnderground();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndoorBuilding)) {
            return false;
        }
        try {
            return this.delegate.equalsRemote(((IndoorBuilding) o).delegate);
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

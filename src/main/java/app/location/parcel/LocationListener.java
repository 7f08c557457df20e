/*
 * Binder interface that passes a Location, possibly null, across processes under the descriptor
 * "com.google.android.gms.location.ILocationListener". asInterface returns the in-process object
 * when one is registered and otherwise wraps the binder in Proxy. Proxy sends transaction 1, and
 * Stub.onTransact unpacks it and calls onLocationChanged on the implementing subclass. Both sides
 * must agree on the descriptor, the code 1 and the presence int that precedes the Location.
 */
package app.location.parcel;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LocationListener extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

    public static abstract class Stub extends Binder implements LocationListener {

        private static class Proxy implements LocationListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onLocationChanged(Location location) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.location.ILocationListener");
                    // The int written first lets a null travel: 1 means a Location follows and 0
                    // means none, and onTransact treats any nonzero value as present.
                    if (location != null) {
                        data.writeInt(1);
                        location.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes the call one-way, so no reply parcel is passed and the caller
                    // does not wait.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Registering under the descriptor is what lets queryLocalInterface in asInterface
            // return this object directly to callers in the same process.
            attachInterface(this, "com.google.android.gms.location.ILocationListener");
        }

        public static LocationListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
            // The instanceof check guards the cast; a local object of any other type registered
            // under this descriptor still gets a Proxy.
            return (local == null || !(local instanceof LocationListener)) ? new Proxy(iBinder) : (LocationListener) local;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Location location = null;
            switch (code) {
                case 1:
                    // Checks the token Proxy wrote, so a parcel for a different interface fails
                    // here instead of being read as a Location.
                    data.enforceInterface("com.google.android.gms.location.ILocationListener");
                    if (data.readInt() != 0) {
                        location = Location.CREATOR.createFromParcel(data);
                    }
                    onLocationChanged(location);
                    return true;
                case IBinder.INTERFACE_TRANSACTION: // interface descriptor request
                    reply.writeString("com.google.android.gms.location.ILocationListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}

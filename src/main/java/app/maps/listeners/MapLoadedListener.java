/*
 * Delivers a parameterless "map loaded" notification across a Binder boundary. It follows the same
 * Stub and Proxy split as the other listeners: Stub.asInterface either returns the in-process Stub
 * or wraps a foreign binder in Proxy. Proxy.onMapLoaded sends transaction code 1 carrying only the
 * interface token. Stub.onTransact checks that token and then invokes the concrete onMapLoaded.
 */
package app.maps.listeners;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MapLoadedListener extends IInterface {
    void onMapLoaded() throws RemoteException;

    public abstract class Stub extends Binder implements MapLoadedListener {
        private static class Proxy
                implements MapLoadedListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public void onMapLoaded()
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token is the whole payload; no argument follows it.
                    _data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
                    // Two-way call (flags 0), so the caller waits until the remote onMapLoaded has
                    // finished and replied.
                    remote.transact(1, _data, _reply, 0);
                    // Surfaces any exception the remote implementation wrote into the reply.
                    _reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool whether or not transact
                    // succeeded.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }


        public Stub() {
            // Without this registration, queryLocalInterface would not find this object, and even
            // local callers would be routed through Proxy.
            attachInterface(this, "com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        }

        public static MapLoadedListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
            // When the binder belongs to this process, the implementation is returned directly.
            if (iInterface != null && (iInterface instanceof MapLoadedListener)) {
                return (MapLoadedListener) iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);

                // interface transaction: report the descriptor
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
                    return true;

                case 1:
                    // Fails the transaction when the incoming token is not this descriptor.
                    data.enforceInterface("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
                    onMapLoaded();
                    // Tells the Proxy side that no exception occurred, which lets its
                    // readException return normally.
                    reply.writeNoException();
                    return true;
            }
        }
    }
}

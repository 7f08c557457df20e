/*
 * Passes a map-ready notification over Binder. Its one argument is itself a Binder object rather
 * than plain data. Proxy.onMapReady writes the MapDelegate's binder into the parcel and sends
 * transaction code 1. Stub.onTransact reads the binder back and turns it into a MapDelegate
 * through MapDelegate.Stub.asInterface, so the receiver can make calls back through it.
 * Stub.asInterface picks between the in-process Stub and a Proxy, as in the other listeners.
 */
package app.maps.listeners;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MapReadyListener extends IInterface {
    void onMapReady(MapDelegate MapDelegate) throws RemoteException;

    abstract class Stub extends Binder implements MapReadyListener {

        public static MapReadyListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMapReadyCallback");
            // A same-process match is returned directly; only foreign binders are wrapped.
            if (iInterface != null && (iInterface instanceof MapReadyListener)) {
                return (MapReadyListener) iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int i1)
                throws RemoteException {
            switch (i) {
                default:
                    return super.onTransact(i, parcel, parcel1, i1);

                // interface transaction: report the descriptor
                case 1598968902:
                    // The descriptor written here must match the one attached in the Stub
                    // constructor.
                    parcel1.writeString("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                    return true;

                case 1:
                    // Refuses the call if the incoming token is not this descriptor.
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                    // Reads the binder written by writeStrongBinder in Proxy and hands it to
                    // MapDelegate.Stub.asInterface before calling the implementation.
                    onMapReady(MapDelegate.Stub.asInterface(parcel.readStrongBinder()));
                    parcel1.writeNoException();
                    return true;
            }
        }

        private static class Proxy
                implements MapReadyListener {
            /**
             * Binder that all calls from this proxy are sent to.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onMapReady(MapDelegate MapDelegate)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                    // A null MapDelegate is sent as a null binder instead of failing before the
                    // transaction.
                    IBinder iBinder = null;
                    if (MapDelegate != null)
                        iBinder = MapDelegate.asBinder();
                    _data.writeStrongBinder(iBinder);
                    // Blocking call with code 1; the receiving onTransact dispatches on that same
                    // code.
                    remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote onMapReady reported.
                    _reply.readException();
                } finally {
                    // Both parcels are returned to the pool on every path, including when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }


        public Stub() {
            // Registers the descriptor, so asInterface resolves local binders to this object
            // without using Proxy.
            attachInterface(this, "com.google.android.gms.maps.internal.IOnMapReadyCallback");
        }
    }


}

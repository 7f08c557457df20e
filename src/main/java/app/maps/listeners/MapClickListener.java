/*
 * Sends a map click position across a Binder boundary, keyed by the descriptor string used
 * throughout the file. A caller holding an IBinder goes through Stub.asInterface. That returns the
 * Stub itself when the binder lives in this process, and otherwise wraps the binder in Proxy.
 * Proxy.onMapClick writes the LatLng into a Parcel and sends transaction code 1. Stub.onTransact
 * reads that same layout back and calls the concrete onMapClick. The descriptor, the code 1 and
 * the presence flag before the LatLng must match on both sides.
 */
package app.maps.listeners;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MapClickListener extends IInterface {
    void onMapClick(LatLng latLng) throws RemoteException;

    public abstract class Stub extends Binder implements MapClickListener {
        private static class Proxy
                implements MapClickListener {
            /**
             * Binder of the remote implementation; every call made through this proxy goes out
             * over it.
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
            public void onMapClick(LatLng latLng)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapClickListener");
                    // The leading int is a presence flag: 1 means a LatLng follows and 0 means the
                    // caller passed null, so the receiver knows whether to read one.
                    if (latLng != null) {
                        _data.writeInt(1);
                        latLng.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a blocking two-way call, so _reply holds the remote
                    // outcome once transact returns.
                    remote.transact(1, _data, _reply, 0);
                    // Rethrows an exception that the remote side recorded; it pairs with
                    // writeNoException in onTransact.
                    _reply.readException();
                } finally {
                    // Runs even when transact throws, so both pooled parcels go back to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }


        public Stub() {
            // Registering the descriptor lets asInterface find this object through
            // queryLocalInterface within the same process.
            attachInterface(this, "com.google.android.gms.maps.internal.IOnMapClickListener");
        }

        public static MapClickListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMapClickListener");
            // A local hit is returned as is, so same-process calls skip parcelling entirely.
            if (iInterface != null && (iInterface instanceof MapClickListener)) {
                return (MapClickListener) iInterface;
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
                    parcel1.writeString("com.google.android.gms.maps.internal.IOnMapClickListener");
                    return true;

                case 1:
                    // Rejects data whose token differs from the one Proxy writes.
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IOnMapClickListener");
                    LatLng _arg0 = null;
                    // Mirrors the Proxy layout: a flag of 0 leaves _arg0 null, and any other value
                    // makes it read a LatLng.
                    if (parcel.readInt() != 0) {
                        _arg0 = com.google.android.gms.maps.model.LatLng.CREATOR.a(parcel);
                    }
                    onMapClick(_arg0);
                    parcel1.writeNoException();
                    return true;
            }
        }
    }
}

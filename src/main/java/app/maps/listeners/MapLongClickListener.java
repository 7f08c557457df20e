/*
 * Carries a map long-press position between processes over Binder, using the descriptor repeated
 * in every call below. Stub.asInterface is the entry point: a null binder gives null, an
 * in-process Stub is returned directly, and anything else is wrapped in Proxy.
 * Proxy.onMapLongClick encodes an optional LatLng behind an int flag and sends transaction code 1.
 * Stub.onTransact decodes the same flag-and-value layout before calling the concrete
 * onMapLongClick, so the two methods must change together.
 */
package app.maps.listeners;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MapLongClickListener extends IInterface {

    void onMapLongClick(LatLng latLng) throws RemoteException;

    public abstract class Stub extends Binder implements MapLongClickListener {
        private static class Proxy
                implements MapLongClickListener {
            /**
             * The remote binder handed to the constructor; asBinder returns it, and transact goes
             * through it.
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
            public void onMapLongClick(LatLng latLng)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapLongClickListener");
                    // A null position is encoded as a lone 0; a non-null one as 1 followed by the
                    // LatLng's own parcel form.
                    if (latLng != null) {
                        _data.writeInt(1);
                        latLng.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 1 must equal the case label in onTransact; flags 0 block until the
                    // remote side replies.
                    remote.transact(1, _data, _reply, 0);
                    // Throws here if the receiving onMapLongClick reported an exception.
                    _reply.readException();
                } finally {
                    // The parcels are released in finally so that an exception from transact
                    // cannot leak them.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }


        public Stub() {
            // Makes this object discoverable by queryLocalInterface under the descriptor that
            // Proxy writes as its token.
            attachInterface(this, "com.google.android.gms.maps.internal.IOnMapLongClickListener");
        }

        public static MapLongClickListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMapLongClickListener");
            // The instanceof check guards against a local interface registered under this
            // descriptor that is not this type.
            if (iInterface != null && (iInterface instanceof MapLongClickListener)) {
                return (MapLongClickListener) iInterface;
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
                    parcel1.writeString("com.google.android.gms.maps.internal.IOnMapLongClickListener");
                    return true;

                case 1:
                    // Rejects the transaction unless its token matches this descriptor.
                    parcel.enforceInterface("com.google.android.gms.maps.internal.IOnMapLongClickListener");
                    LatLng _arg0;
                    // A flag of 0 gives a null position; any nonzero flag reads a LatLng through
                    // LatLng.CREATOR.a.
                    if (parcel.readInt() != 0) {
                        _arg0 = com.google.android.gms.maps.model.LatLng.CREATOR.a(parcel);
                    } else {
                        _arg0 = null;
                    }
                    onMapLongClick(_arg0);
                    // Clears the reply's exception slot, so the Proxy's readException succeeds.
                    parcel1.writeNoException();
                    return true;
            }
        }
    }


}
